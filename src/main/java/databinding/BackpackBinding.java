/*
 * Holds the backpack screen's CoordinatorLayout root with its image, text view and toolbar, all
 * passed in already found. getRoot returns that same root on every call.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the screen's layout that it uses.
 */
public final class BackpackBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ImageView imageBackpack;
    public final TextView textContent;
    public final MaterialToolbar toolbar;

    public BackpackBinding(CoordinatorLayout root, ImageView imageBackpack, TextView textContent, MaterialToolbar toolbar) {
        this.root = root;
        this.imageBackpack = imageBackpack;
        this.textContent = textContent;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
