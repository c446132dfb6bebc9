package duapage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuasViewModel

/** Publishes the duas. */
class DuasLoader(private val viewModel: DuasViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.duas().collect { viewModel.mutableDuas.value = ArrayList(it) }
    }
}
