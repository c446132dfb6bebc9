/*
 * Shows each home section as a card from item_card, with the section's imgUrl loaded into
 * imageItem and its title in textTitle, and hands a tapped section to the listener. AppFragment
 * implements that listener and turns the section's id into a destination, so the card itself
 * carries no routing.
 */
package uz.devteam.hajjumrahguide.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import common.loadImage
import model.HomeItem
import uz.devteam.hajjumrahguide.R

/** The home screen's sections. */
class HomeAdapter(private val context: Context, private val listener: Listener) :
    ListAdapter<HomeItem, ItemHolder>(SameItems()) {
    interface Listener {
        fun onItemClick(item: HomeItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        // The !! makes a layout without imageItem or textTitle fail at bind time with a
        // NullPointerException instead of leaving the card blank.
        holder.itemView.findViewById<ImageView>(R.id.imageItem)!!.loadImage(item.imgUrl)
        holder.itemView.findViewById<TextView>(R.id.textTitle)!!.text = item.title
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
