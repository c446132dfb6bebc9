/*
 * Pairs the screen's FrameLayout root with the FragmentContainerView inside it, and getRoot
 * returns the root.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the screen's layout that it uses.
 */
public final class AppBinding implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView hostFragment;

    public AppBinding(FrameLayout root, FragmentContainerView hostFragment) {
        this.root = root;
        this.hostFragment = hostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
