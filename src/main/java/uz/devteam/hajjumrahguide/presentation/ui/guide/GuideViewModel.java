package uz.devteam.hajjumrahguide.presentation.ui.guide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import async.Coroutines;

import dagger.hilt.android.lifecycle.HiltViewModel;

import datasource.DataSource;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import guideui.LoadGuidesCoroutine;

import model.GuideItem;

import java.util.ArrayList;

import kotlinx.coroutines.flow.FlowKt;

@HiltViewModel
public final class GuideViewModel extends ViewModel {
    public final DataSource repository;
    public final MutableStateFlow<ArrayList<GuideItem>> mutableGuides;
    public final StateFlow<ArrayList<GuideItem>> guides;

    @Inject
    public GuideViewModel(DataSource repository) {
        this.repository = repository;
        // The list starts empty, so collectors get an empty list before any loaded guides arrive.
        // guides is the read-only view of mutableGuides.
        ArrayList<GuideItem> list = new ArrayList<>();
        mutableGuides = StateFlowKt.MutableStateFlow(list);
        guides = FlowKt.asStateFlow(mutableGuides);
        // Loads the guides in the view model's scope
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadGuidesCoroutine(this, null), 3, null);
    }
}
