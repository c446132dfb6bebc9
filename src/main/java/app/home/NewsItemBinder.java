/*
 * Kotlin one-argument function that fills the news card of the app screen from a successful news
 * result. It takes the News.NewsItem from Resource.Success.data, loads its image, sets the title
 * and shows the card. It then attaches three listeners: the card opens the details, the news
 * button opens the news list and the share button shares the text.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import databinding.FragmentAppBinding;
import common.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import news.News;
import uz.devteam.hajjumrahguide.core.Resource;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;

public final class NewsItemBinder extends Lambda implements Function1 {
    public final AppFragment fragment;

    public NewsItemBinder(AppFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Resource.Success; any other Resource fails the cast.
        Resource.Success value = (Resource.Success) obj;
        AppFragment appFragment = this.fragment;
        News.NewsItem newsItem = (News.NewsItem) value.data;
        FragmentAppBinding newsBinding = appFragment.binding;
        // Throws NullPointerException when the fragment's binding is null, before any view is
        // touched.
        Objects.requireNonNull(newsBinding);
        ImageView imageNews = newsBinding.imageNews;
        String title = null;
        ViewUtils.loadImage(imageNews, newsItem == null ? null : newsItem.image);
        TextView textTitle = newsBinding.textTitle;
        if (newsItem != null) {
            title = newsItem.title;
        }
        // A missing item or title shows an empty string instead of the text "null".
        textTitle.setText(title == null ? "" : title);
        View cardNews = newsBinding.cardNews;
        // The card is shown even when the item is null.
        cardNews.setVisibility(View.VISIBLE);
        newsBinding.cardNews.setOnClickListener(new ShareClickListener(newsItem, appFragment, 0));
        newsBinding.buttonNews.setOnClickListener(new NavClickListener(appFragment, 0));
        newsBinding.buttonShare.setOnClickListener(new ShareClickListener(newsItem, appFragment, 1));
        return Unit.INSTANCE;
    }
}
