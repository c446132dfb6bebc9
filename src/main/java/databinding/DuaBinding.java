/*
 * Bundles the dua screen's views, handed in ready-made, under a CoordinatorLayout root. The fields
 * are public and final, so callers read them directly, and getRoot returns that root on every
 * call.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The views of its layout that the screen uses. The dua page and the place page have the same
 * views.
 */
public final class DuaBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton buttonPlay;
    public final ImageView imageDua;
    public final TextView textContent;
    public final TextView textTitle;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;

    /**
     * textContent and textTitle are adjacent TextView parameters, so swapping them still compiles
     * but puts each text in the other's view.
     */
    public DuaBinding(CoordinatorLayout root, ExtendedFloatingActionButton buttonPlay, ImageView imageDua, TextView textContent, TextView textTitle, MaterialToolbar toolbar, AppBarLayout topAppBar) {
        this.root = root;
        this.buttonPlay = buttonPlay;
        this.imageDua = imageDua;
        this.textContent = textContent;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.topAppBar = topAppBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
