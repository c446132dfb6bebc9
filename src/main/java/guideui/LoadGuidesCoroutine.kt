package guideui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import uz.devteam.hajjumrahguide.presentation.ui.guide.GuideViewModel

/** Publishes the guide entries. */
class LoadGuidesCoroutine(private val viewModel: GuideViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.guide().collect { viewModel.mutableGuides.value = ArrayList(it) }
    }
}
