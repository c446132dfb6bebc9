/*
 * Injected view model that exposes two read-only flows, a news resource and a list of home items,
 * and starts two coroutines when it is constructed. Each read-only flow wraps a writable one that
 * stays reachable through this view model, which both loaders receive. state starts as
 * Resource.Initial and items starts as an empty list.
 */
package uz.devteam.hajjumrahguide.presentation.ui.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import datasource.DataSource;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import home.HomeLoader;
import home.NewsLoader;

import java.util.ArrayList;

import model.HomeItem;

import news.News;

import repository.NewsRepository;

import kotlinx.coroutines.flow.FlowKt;

import uz.devteam.hajjumrahguide.core.Resource;

@HiltViewModel
public final class AppViewModel extends ViewModel {
    public final NewsRepository repository;
    public final DataSource dataSource;

    public final MutableStateFlow<Resource<News.NewsItem>> mutableState;
    public final StateFlow<Resource<News.NewsItem>> state;

    public final MutableStateFlow<ArrayList<HomeItem>> mutableItems;
    public final StateFlow<ArrayList<HomeItem>> items;

    @Inject
    public AppViewModel(NewsRepository repository, DataSource dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;

        // Both flows are created before the coroutines are launched, so a loader that reads them
        // through this view model finds them set.
        mutableState = StateFlowKt.MutableStateFlow(Resource.Initial.INSTANCE);
        state = FlowKt.asStateFlow(mutableState);

        mutableItems = StateFlowKt.MutableStateFlow(new ArrayList());
        items = FlowKt.asStateFlow(mutableItems);

        // Both loaders run in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsLoader(this));

        // Both coroutines are cancelled when the view model is cleared, because they belong to its
        // scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoader(this));
    }
}
