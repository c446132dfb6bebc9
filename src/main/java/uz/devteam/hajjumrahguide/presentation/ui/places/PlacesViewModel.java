package uz.devteam.hajjumrahguide.presentation.ui.places;

import androidx.lifecycle.ViewModel;

import async.Coroutines;

import datasource.DataSource;

import flows.MutableStateStream;
import flows.StateStream;
import flows.StateStreamImpl;

import items.PlaceItem;

import java.util.ArrayList;

import placesui.LoadPlacesCoroutine;

import util.Streams;

public final class PlacesViewModel extends ViewModel {
    public final DataSource repository;
    public final MutableStateStream<ArrayList<PlaceItem>> mutablePlaces;
    public final StateStream<ArrayList<PlaceItem>> places;

    public PlacesViewModel(DataSource repository) {
        this.repository = repository;
        ArrayList<PlaceItem> list = new ArrayList<>();
        // The list starts empty, so collectors see an empty list before any loaded places. places
        // is the read-only view of mutablePlaces.
        mutablePlaces = new StateStreamImpl<>(list);
        places = Streams.asReadOnly(mutablePlaces);
        // Loads the places in the view model's scope
        Coroutines.launch(androidx.activity.i_2.r(this), null, 0, new LoadPlacesCoroutine(this, null), 3, null);
    }
}
