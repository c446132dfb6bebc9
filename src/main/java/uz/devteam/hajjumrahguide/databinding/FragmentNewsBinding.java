/*
 * Inflates fragment_news and collects its toolbar and list under a LinearLayout root. The
 * constructor also accepts views found elsewhere.
 */
package uz.devteam.hajjumrahguide.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import uz.devteam.hajjumrahguide.R;

/**
 * The views of fragment_news that the screen uses.
 */
public final class FragmentNewsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvList;

    public FragmentNewsBinding(LinearLayout root, MaterialToolbar toolbar, RecyclerView rvList) {
        this.root = root;
        this.toolbar = toolbar;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns parent instead of the new layout, so the
        // cast and lookups then act on parent.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_news, parent, attachToParent);
        // A missing id gives a null field rather than an error here.
        return new FragmentNewsBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.rvList));
    }
}
