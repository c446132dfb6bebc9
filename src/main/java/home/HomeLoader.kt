/*
 * Runs inside a coroutine the caller launches. It collects the home sections and sets mutableItems
 * to a new ArrayList copy of each list.
 */
package home

import kotlinx.coroutines.CoroutineScope
import uz.devteam.hajjumrahguide.presentation.ui.app.AppViewModel

/** Publishes the home sections. */
class HomeLoader(private val viewModel: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataSource.homeItems().collect { viewModel.mutableItems.value = ArrayList(it) }
    }
}
