package uz.devteam.hajjumrahguide.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A row of one of the app's lists. */
class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

/** Rows are the same when their items are equal. */
class SameItems<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
