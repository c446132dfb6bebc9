/*
 * Fetches the news list and sets mutableNews to Success or to Error with the exception's message.
 * This loader never sets a Loading state.
 */
package newsui

import kotlinx.coroutines.CoroutineScope
import uz.devteam.hajjumrahguide.core.Resource
import uz.devteam.hajjumrahguide.presentation.ui.news.NewsViewModel

/** Loads the news list and publishes it, or the error. */
class LoadNewsCoroutine(private val viewModel: NewsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableNews.value = try {
            // A null list becomes an empty ArrayList, so Success here always holds a list.
            Resource.Success(viewModel.repository.getNews().news ?: ArrayList())
        } catch (e: Exception) {
            Resource.Error(e.message)
        }
    }
}
