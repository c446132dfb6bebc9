/*
 * Binds guide entries to plain text rows and reports a tap on a row to the listener given at
 * construction. The root of the inflated item_text layout is cast straight to a TextView and given
 * the entry's text. Lists arrive through ListAdapter.submitList and are diffed with SameItems, so
 * an entry whose fields change counts as one row removed and a new one inserted.
 */
package uz.devteam.hajjumrahguide.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import model.GuideItem
import uz.devteam.hajjumrahguide.R

/** The guide's entries, in reading order. */
class GuideAdapter(private val context: Context, private val listener: Listener) :
    ListAdapter<GuideItem, ItemHolder>(SameItems()) {
    interface Listener {
        fun onItemClick(item: GuideItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false))

    /**
     * The click lambda captures the item bound at this moment, and each bind replaces the
     * listener, so a recycled row always reports the item it shows now.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as TextView).text = item.text
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }
}
