/*
 * Click listener for the news card's controls, chosen by type. Both branches read the captured
 * item and do nothing when it is null, so controls bound to a null item ignore clicks.
 */
package app.home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import news.News;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;
import uz.devteam.hajjumrahguide.presentation.util.ExtensionsKt;

public final class ShareClickListener implements View.OnClickListener {
    public final int type;
    public final News.NewsItem item;
    public final AppFragment fragment;

    public ShareClickListener(News.NewsItem item, AppFragment fragment, int type) {
        this.type = type;
        this.item = item;
        this.fragment = fragment;
    }

    // Type 0 opens the news details, any other type shares the news text
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                News.NewsItem item = this.item;
                AppFragment fragment = this.fragment;
                if (item != null) {
                    String title = item.title;
                    // Null fields become empty strings, so the detail arguments never hold null.
                    String titleText = title == null ? "" : title;
                    String content = item.content;
                    String contentText = content == null ? "" : content;
                    String image = item.image;
                    String imageText = image != null ? image : "";
                    NavHostFragment.findNavController(fragment).navigate(new NewsDetailNavAction(titleText, contentText, imageText));
                }
                return;
            }
            default: {
                News.NewsItem item = this.item;
                AppFragment fragment = this.fragment;
                if (item != null) {
                    // Title and content are joined by a blank line. For example, title A and
                    // content B give A, two newlines, then B.
                    String text = (item.title == null ? "" : item.title) + "\n\n" + (item.content == null ? "" : item.content);
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    ExtensionsKt.shareText(fragment.requireActivity(), text);
                }
                return;
            }
        }
    }
}
