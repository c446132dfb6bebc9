package placesui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import uz.devteam.hajjumrahguide.presentation.ui.places.PlacesViewModel

/** Publishes the historical places. */
class LoadPlacesCoroutine(private val viewModel: PlacesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.places().collect { viewModel.mutablePlaces.value = ArrayList(it) }
    }
}
