/*
 * Sets the state to Loading, then waits on getNews and replaces the state with either Success or
 * Error holding the exception's message.
 */
package home

import kotlinx.coroutines.CoroutineScope
import uz.devteam.hajjumrahguide.core.Resource
import uz.devteam.hajjumrahguide.presentation.ui.app.AppViewModel

/** Loads the news and publishes the latest item, or the error. */
class NewsLoader(private val viewModel: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = Resource.Loading
        viewModel.mutableState.value = try {
            // firstOrNull gives null for both an empty list and a null one, so Success may carry
            // null.
            Resource.Success(viewModel.repository.getNews().news?.firstOrNull())
        } catch (e: Exception) {
            Resource.Error(e.message)
        }
    }
}
