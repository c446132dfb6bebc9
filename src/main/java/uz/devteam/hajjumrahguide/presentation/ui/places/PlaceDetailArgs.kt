/*
 * Navigation action to a place's page. The description travels under the key text and the url
 * under the key image, so the bundle names differ from the field names.
 */
package uz.devteam.hajjumrahguide.presentation.ui.places

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import uz.devteam.hajjumrahguide.R

/** From the places list to a place's page. */
data class PlaceDetailArgs(val title: String, val description: String, val url: String) : NavDirections {
    override fun getActionId() = R.id.placesToPlace

    override fun getArguments() = bundleOf("title" to title, "text" to description, "image" to url)
}
