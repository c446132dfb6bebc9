/*
 * Lists the historical places as cards from the same item_card layout as the home sections, with
 * each place's url as the image and its title as the text. A tap hands the place to the listener.
 * PlacesTest expects three rows, and a tap on the second opens that place's page.
 */
package uz.devteam.hajjumrahguide.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import common.loadImage
import uz.devteam.hajjumrahguide.R
import uz.devteam.hajjumrahguide.data.model.PlaceItem

/** The historical places. */
class PlacesAdapter(private val context: Context, private val listener: Listener) :
    ListAdapter<PlaceItem, ItemHolder>(SameItems()) {
    interface Listener {
        fun onPlaceClick(place: PlaceItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_card, parent, false))

    /**
     * Binding reads only url and title, but every compared field still counts for diffing, because
     * SameItems compares whole items with ==.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val place = getItem(position)
        holder.itemView.findViewById<ImageView>(R.id.imageItem)!!.loadImage(place.url)
        holder.itemView.findViewById<TextView>(R.id.textTitle)!!.text = place.title
        holder.itemView.setOnClickListener { listener.onPlaceClick(place) }
    }
}
