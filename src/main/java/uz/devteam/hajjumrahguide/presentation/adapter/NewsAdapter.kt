/*
 * Binds news items to rows that show the item's image and title, with two actions per row: a tap
 * on the row and a tap on its share button. Each action reports the bound item to the matching
 * listener method. NewsTest shows the share path producing the title, a blank line and the body,
 * and the row tap opening the news detail page.
 */
package uz.devteam.hajjumrahguide.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import common.loadImage
import news.News.NewsItem
import uz.devteam.hajjumrahguide.R

/** The news list; each row opens its news or shares it. */
class NewsAdapter(private val context: Context, private val listener: Listener) :
    ListAdapter<NewsItem, ItemHolder>(SameItems()) {
    /**
     * There are two callbacks because the share button has its own click listener, so a tap on it
     * is handled by the button and does not reach the row's listener.
     */
    interface Listener {
        fun onNewsClick(news: NewsItem)
        fun onNewsShare(news: NewsItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val news = getItem(position)
        holder.itemView.findViewById<ImageView>(R.id.imageItem)!!.loadImage(news.image)
        holder.itemView.findViewById<TextView>(R.id.textTitle)!!.text = news.title
        holder.itemView.setOnClickListener { listener.onNewsClick(news) }
        // buttonShare must exist in item_news. Like the other two lookups, this one runs again on
        // every bind.
        holder.itemView.findViewById<View>(R.id.buttonShare)!!.setOnClickListener { listener.onNewsShare(news) }
    }
}
