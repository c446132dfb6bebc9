/*
 * Inflates fragment_guide and collects its toolbar, header image and list. The constructor also
 * accepts views found elsewhere, and getRoot returns the LinearLayout root.
 */
package uz.devteam.hajjumrahguide.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import uz.devteam.hajjumrahguide.R;

/**
 * The views of fragment_guide that the screen uses.
 */
public final class FragmentGuideBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView imageGuide;
    public final RecyclerView rvList;

    public FragmentGuideBinding(LinearLayout root, MaterialToolbar toolbar, ImageView imageGuide, RecyclerView rvList) {
        this.root = root;
        this.toolbar = toolbar;
        this.imageGuide = imageGuide;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns parent instead of the new layout, so the
        // cast and lookups then act on parent.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_guide, parent, attachToParent);
        // findViewById gives null for an id it cannot find, so a missing view shows up as a null
        // field, not an error here.
        return new FragmentGuideBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.imageGuide), root.findViewById(R.id.rvList));
    }
}
