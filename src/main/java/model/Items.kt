/*
 * Row data for the home, guide and dua lists. As data classes, their equality compares every
 * constructor field, including the dua's mutable isPlaying.
 */
package model

data class HomeItem(val id: Int?, val title: String?, val imgUrl: String?)

data class GuideItem(val id: Int?, val text: String?, val uri: String?)

data class DuaItem(val id: Int?, val title: String?, val filename: String?, var isPlaying: Boolean = false)
