/*
 * Runs inside a coroutine the caller launches. It collects the repository's places and sets
 * mutablePlaces to a new ArrayList copy of each list.
 */
package placesui

import kotlinx.coroutines.CoroutineScope
import uz.devteam.hajjumrahguide.presentation.ui.places.PlacesViewModel

/** Publishes the historical places. */
class LoadPlacesCoroutine(private val viewModel: PlacesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.places().collect { viewModel.mutablePlaces.value = ArrayList(it) }
    }
}
