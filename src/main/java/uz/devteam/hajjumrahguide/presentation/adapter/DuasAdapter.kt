/*
 * Binds each DuaItem to an item_dua row: the title, a stop or play icon from isPlaying, and two
 * click targets that pass the item to the Listener. ListAdapter diffs submitted lists with
 * SameItems off the main thread and rebinds only the rows it finds changed.
 */
package uz.devteam.hajjumrahguide.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import model.DuaItem
import uz.devteam.hajjumrahguide.R

/** The duas; a row shows whether its audio is playing. */
class DuasAdapter(private val context: Context, private val listener: Listener) :
    ListAdapter<DuaItem, ItemHolder>(SameItems()) {
    interface Listener {
        fun onItemClick(item: DuaItem)
        fun onItemInfo(item: DuaItem)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_dua, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.findViewById<TextView>(R.id.textTitle)!!.text = item.title
        // The icon reflects isPlaying only when the row is bound. Flipping the flag on an item
        // already shown does not redraw it until that row is bound again.
        holder.itemView.findViewById<ImageView>(R.id.imageItem)!!
            .setImageResource(if (item.isPlaying) R.drawable.ic_stop else R.drawable.ic_play)
        // Each bind sets new listeners that capture the item now at this position, so a recycled
        // row never reports its old item.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
        holder.itemView.findViewById<View>(R.id.buttonInfo)!!.setOnClickListener { listener.onItemInfo(item) }
    }
}
