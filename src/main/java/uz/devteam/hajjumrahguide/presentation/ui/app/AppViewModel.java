package uz.devteam.hajjumrahguide.presentation.ui.app;

import androidx.lifecycle.ViewModel;

import coroutines.Launcher;

import datasource.DataSource;

import flow.MutableValueFlow;
import flow.ValueFlow;
import flow.ValueFlowImpl;

import home.HomeLoader;
import home.NewsLoader;

import java.util.ArrayList;

import model.HomeItem;

import news.NewsResponse;

import repository.Repository;

import runtime.KotlinSupport;

import state.Resource;

public final class AppViewModel extends ViewModel {
    public final Repository repository;
    public final DataSource preferences;

    public final MutableValueFlow<Resource<NewsResponse.NewsItem>> mutableState;
    public final ValueFlow<Resource<NewsResponse.NewsItem>> state;

    public final MutableValueFlow<ArrayList<HomeItem>> mutableItems;
    public final ValueFlow<ArrayList<HomeItem>> items;

    public AppViewModel(Repository repository, DataSource preferences) {
        this.repository = repository;
        this.preferences = preferences;

        // Starts as Initial, so observers see a defined state before NewsLoader publishes
        // anything.
        mutableState = new ValueFlowImpl<>(Resource.Initial.INSTANCE);
        // Observers get this read-only view; writes go through mutableState.
        state = KotlinSupport.readOnly(mutableState);

        // Starts as an empty list rather than null, so collectors can iterate before HomeLoader
        // finishes.
        mutableItems = new ValueFlowImpl<>(new ArrayList());
        items = KotlinSupport.readOnly(mutableItems);

        // Both loaders run in the view model's scope.
        Launcher.launchDefault(androidx.activity.i_2.r(this), null, 0, new NewsLoader(this, null), 3, null);

        // Launched right after the news loader with no join between them.
        Launcher.launchDefault(androidx.activity.i_2.r(this), null, 0, new HomeLoader(this, null), 3, null);
    }
}
