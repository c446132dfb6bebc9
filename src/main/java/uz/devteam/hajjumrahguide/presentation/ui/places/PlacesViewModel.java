/*
 * Holds the places list for the UI as a state flow and begins loading it in the constructor. The
 * flow starts as an empty list. places is the read-only view of mutablePlaces that observers
 * collect. The coroutine launched in viewModelScope receives the whole view model, whose
 * repository field is public. Because that scope is cancelled when the view model is cleared, the
 * load stops along with it.
 */
package uz.devteam.hajjumrahguide.presentation.ui.places;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.lifecycle.HiltViewModel;

import datasource.DataSource;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uz.devteam.hajjumrahguide.data.model.PlaceItem;

import java.util.ArrayList;

import placesui.LoadPlacesCoroutine;

import kotlinx.coroutines.flow.FlowKt;

@HiltViewModel
public final class PlacesViewModel extends ViewModel {
    public final DataSource repository;
    public final MutableStateFlow<ArrayList<PlaceItem>> mutablePlaces;
    public final StateFlow<ArrayList<PlaceItem>> places;

    @Inject
    public PlacesViewModel(DataSource repository) {
        this.repository = repository;
        ArrayList<PlaceItem> list = new ArrayList<>();
        // The initial value is an empty list, not a loading marker, so until another value arrives
        // observers cannot tell "not loaded yet" from "no places".
        mutablePlaces = StateFlowKt.MutableStateFlow(list);
        places = FlowKt.asStateFlow(mutablePlaces);
        // Loads the places in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPlacesCoroutine(this));
    }
}
