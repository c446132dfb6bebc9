/*
 * Bundles the place screen's views, handed in ready-made, under a CoordinatorLayout root. The
 * fields are public and final, so callers read them directly, and getRoot returns that root on
 * every call.
 */
package bindings;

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
public final class PlaceBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ExtendedFloatingActionButton buttonMap;
    public final ImageView imagePlace;
    public final TextView textContent;
    public final TextView textTitle;
    public final MaterialToolbar toolbar;
    public final AppBarLayout topAppBar;

    /**
     * textContent and textTitle are adjacent TextView parameters, so swapping them still compiles
     * but puts each text in the other's view.
     */
    public PlaceBinding(CoordinatorLayout root, ExtendedFloatingActionButton buttonMap, ImageView imagePlace, TextView textContent, TextView textTitle, MaterialToolbar toolbar, AppBarLayout topAppBar) {
        this.root = root;
        this.buttonMap = buttonMap;
        this.imagePlace = imagePlace;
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
