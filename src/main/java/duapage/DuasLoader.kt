/*
 * Runs inside a coroutine the caller launches. It collects the repository's duas and sets
 * mutableDuas to a new ArrayList copy of each list.
 */
package duapage

import kotlinx.coroutines.CoroutineScope
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuasViewModel

/** Publishes the duas. */
class DuasLoader(private val viewModel: DuasViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.duas().collect { viewModel.mutableDuas.value = ArrayList(it) }
    }
}
