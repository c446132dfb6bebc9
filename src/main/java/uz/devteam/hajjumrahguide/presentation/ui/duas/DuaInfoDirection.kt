/*
 * Navigation action to a dua's page. It carries the title, image and text under the bundle keys
 * title, image and content, and the destination must read them by those exact names.
 */
package uz.devteam.hajjumrahguide.presentation.ui.duas

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import uz.devteam.hajjumrahguide.R

/** From the duas list to a dua's page. */
data class DuaInfoDirection(val title: String, val imageUrl: String, val description: String) : NavDirections {
    override fun getActionId() = R.id.duasToDua

    override fun getArguments() = bundleOf("title" to title, "image" to imageUrl, "content" to description)
}
