/*
 * Holds the news detail screen's CoordinatorLayout root and the image, text and toolbar it fills.
 * The views come in already found, and getRoot returns the same root on every call.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the screen's layout that it uses.
 */
public final class NewsDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView imageNews;
    public final TextView textContent;
    public final MaterialToolbar toolbar;

    public NewsDetailBinding(CoordinatorLayout root, ImageView imageNews, TextView textContent, MaterialToolbar toolbar) {
        this.root = root;
        this.imageNews = imageNews;
        this.textContent = textContent;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
