package uz.devteam.hajjumrahguide.presentation.ui.news;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import news.News;

import newsui.LoadNewsCoroutine;

import repository.NewsRepository;

import uz.devteam.hajjumrahguide.core.Resource;

import kotlinx.coroutines.flow.FlowKt;

@HiltViewModel
public final class NewsViewModel extends ViewModel {
    public final NewsRepository repository;
    public final MutableStateFlow<Resource<ArrayList<News.NewsItem>>> mutableNews;
    public final StateFlow<Resource<ArrayList<News.NewsItem>>> news;

    @Inject
    public NewsViewModel(NewsRepository repository) {
        this.repository = repository;
        Resource.Loading loading = Resource.Loading.INSTANCE;
        // The stream starts in Resource.Loading, so the first value collectors receive is the
        // loading state rather than an empty list. news is the read-only view of mutableNews.
        mutableNews = StateFlowKt.MutableStateFlow(loading);
        news = FlowKt.asStateFlow(mutableNews);
        // Loads the news in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNewsCoroutine(this));
    }
}
