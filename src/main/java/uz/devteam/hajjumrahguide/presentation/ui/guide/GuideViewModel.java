package uz.devteam.hajjumrahguide.presentation.ui.guide;

import androidx.lifecycle.ViewModel;

import async.Coroutines;

import datasource.DataSource;

import flows.MutableStateStream;
import flows.StateStream;
import flows.StateStreamImpl;

import guideui.LoadGuidesCoroutine;

import items.GuideItem;

import java.util.ArrayList;

import util.Streams;

public final class GuideViewModel extends ViewModel {
    public final DataSource repository;
    public final MutableStateStream<ArrayList<GuideItem>> mutableGuides;
    public final StateStream<ArrayList<GuideItem>> guides;

    public GuideViewModel(DataSource repository) {
        this.repository = repository;
        // The list starts empty, so collectors get an empty list before any loaded guides arrive.
        // guides is the read-only view of mutableGuides.
        ArrayList<GuideItem> list = new ArrayList<>();
        mutableGuides = new StateStreamImpl<>(list);
        guides = Streams.asReadOnly(mutableGuides);
        // Loads the guides in the view model's scope
        Coroutines.launch(androidx.activity.i_2.r(this), null, 0, new LoadGuidesCoroutine(this, null), 3, null);
    }
}
