/*
 * Holds the guide list for the UI as a state flow and starts loading it as soon as the view model
 * is built. The flow starts as an empty list. The coroutine launched in the constructor receives
 * the whole view model, and observers collect guides, the read-only view of mutableGuides.
 */
package uz.devteam.hajjumrahguide.presentation.ui.guide;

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
        ArrayList<GuideItem> list = new ArrayList<>();
        // Starting with an empty list means collectors first see no items rather than a loading
        // state, and keep seeing none until another value is emitted.
        mutableGuides = StateFlowKt.MutableStateFlow(list);
        guides = FlowKt.asStateFlow(mutableGuides);
        // Loads the guides in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadGuidesCoroutine(this));
    }
}
