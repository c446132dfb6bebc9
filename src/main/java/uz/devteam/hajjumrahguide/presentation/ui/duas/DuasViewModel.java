/*
 * Injected view model that holds the list of duas as a read-only StateFlow over a writable one
 * that starts empty. At construction it launches DuasLoader, with itself as argument, in the view
 * model's scope. Loading therefore begins as soon as the view model is created and is cancelled
 * when it is cleared.
 */
package uz.devteam.hajjumrahguide.presentation.ui.duas;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.lifecycle.HiltViewModel;

import datasource.DataSource;

import duapage.DuasLoader;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import model.DuaItem;

import kotlinx.coroutines.flow.FlowKt;

@HiltViewModel
public final class DuasViewModel extends ViewModel {
    public final DataSource repository;

    public final MutableStateFlow<ArrayList<DuaItem>> mutableDuas;
    public final StateFlow<ArrayList<DuaItem>> duas;

    @Inject
    public DuasViewModel(DataSource repository) {
        this.repository = repository;

        ArrayList<DuaItem> list = new ArrayList<>();
        // The flow exists before the launch below, so DuasLoader, which gets this view model,
        // finds it set.
        mutableDuas = StateFlowKt.MutableStateFlow(list);
        duas = FlowKt.asStateFlow(mutableDuas);

        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DuasLoader(this)
        );
    }
}
