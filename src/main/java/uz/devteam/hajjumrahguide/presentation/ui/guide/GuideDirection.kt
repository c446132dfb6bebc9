/*
 * Navigation action to a guide entry's page, with the title and text under the keys title and
 * content. GuideTest shows the page's toolbar taking that title.
 */
package uz.devteam.hajjumrahguide.presentation.ui.guide

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import uz.devteam.hajjumrahguide.R

/** From the guide list to an entry's page. */
data class GuideDirection(val title: String, val description: String) : NavDirections {
    override fun getActionId() = R.id.guideToContent

    override fun getArguments() = bundleOf("title" to title, "content" to description)
}
