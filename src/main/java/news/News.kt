package news

/**
 * The news server's answer: the news list, newest first.
 */
class News(@JvmField val news: ArrayList<NewsItem>?) {
    data class NewsItem(@JvmField val title: String?, @JvmField val content: String?, @JvmField val image: String?)
}
