/*
 * Row data for one place. As a data class, its equality and copy cover all three fields.
 */
package uz.devteam.hajjumrahguide.data.model

data class PlaceItem(val title: String?, val description: String?, val url: String?)
