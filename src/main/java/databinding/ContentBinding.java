/*
 * Holds a LinearLayout root with one text view and a toolbar, passed in already found. getRoot
 * hands back that root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the screen's layout that it uses.
 */
public final class ContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textContent;
    public final MaterialToolbar toolbar;

    public ContentBinding(LinearLayout root, TextView textContent, MaterialToolbar toolbar) {
        this.root = root;
        this.textContent = textContent;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
