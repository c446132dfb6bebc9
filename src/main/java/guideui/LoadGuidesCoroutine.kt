/*
 * Runs inside a coroutine the caller launches. It collects the repository's guide flow and sets
 * mutableGuides to a new ArrayList copy of each list.
 */
package guideui

import kotlinx.coroutines.CoroutineScope
import uz.devteam.hajjumrahguide.presentation.ui.guide.GuideViewModel

/** Publishes the guide entries. */
class LoadGuidesCoroutine(private val viewModel: GuideViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.guide().collect { viewModel.mutableGuides.value = ArrayList(it) }
    }
}
