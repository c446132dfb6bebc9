package uz.devteam.hajjumrahguide.presentation.ui.news;

import androidx.lifecycle.ViewModel;

import async.Coroutines;

import flows.MutableStateStream;
import flows.StateStream;
import flows.StateStreamImpl;

import java.util.ArrayList;

import newsmodel.NewsFeed;

import newsui.LoadNewsCoroutine;

import repository.NewsRepository;

import state.UiState;

import util.Streams;

public final class NewsViewModel extends ViewModel {
    public final NewsRepository repository;
    public final MutableStateStream<UiState<ArrayList<NewsFeed.NewsItem>>> mutableNews;
    public final StateStream<UiState<ArrayList<NewsFeed.NewsItem>>> news;

    public NewsViewModel(NewsRepository repository) {
        this.repository = repository;
        UiState.Loading loading = UiState.Loading.INSTANCE;
        // The stream starts in UiState.Loading, so the first value collectors receive is the
        // loading state rather than an empty list. news is the read-only view of mutableNews.
        mutableNews = new StateStreamImpl<>(loading);
        news = Streams.asReadOnly(mutableNews);
        // Loads the news in the view model's scope
        Coroutines.launch(androidx.activity.i_2.r(this), null, 0, new LoadNewsCoroutine(this, null), 3, null);
    }
}
