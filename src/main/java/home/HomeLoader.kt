package home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import uz.devteam.hajjumrahguide.presentation.ui.app.AppViewModel

/** Publishes the home sections. */
class HomeLoader(private val viewModel: AppViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.homeItems().collect { viewModel.mutableItems.value = ArrayList(it) }
    }
}
