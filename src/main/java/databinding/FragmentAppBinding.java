/*
 * Inflates fragment_app and collects the views the screen uses: the list, a news card with its
 * image, title and two buttons, and a loading view. inflate is the only builder here that works
 * from a layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import uz.devteam.hajjumrahguide.R;
import uz.devteam.hajjumrahguide.presentation.view.LoadingView;

/**
 * The views of fragment_app that the screen uses.
 */
public final class FragmentAppBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView rvList;
    public final View cardNews;
    public final ImageView imageNews;
    public final TextView textTitle;
    public final MaterialButton buttonNews;
    public final MaterialButton buttonShare;
    public final LoadingView stateView;

    public FragmentAppBinding(LinearLayout root, RecyclerView rvList, View cardNews, ImageView imageNews, TextView textTitle, MaterialButton buttonNews, MaterialButton buttonShare, LoadingView stateView) {
        this.root = root;
        this.rvList = rvList;
        this.cardNews = cardNews;
        this.imageNews = imageNews;
        this.textTitle = textTitle;
        this.buttonNews = buttonNews;
        this.buttonShare = buttonShare;
        this.stateView = stateView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The returned binding's root is what the caller shows.
     */
    public static FragmentAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns parent rather than the new layout, so the
        // cast and the lookups below then act on parent.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_app, parent, attachToParent);
        // findViewById gives null for an id it cannot find, so a missing id becomes a null field
        // rather than an error here. cardNews is a plain View, so any view type fits it.
        return new FragmentAppBinding(root, root.findViewById(R.id.rvList), root.findViewById(R.id.cardNews), root.findViewById(R.id.imageNews), root.findViewById(R.id.textTitle), root.findViewById(R.id.buttonNews), root.findViewById(R.id.buttonShare), root.findViewById(R.id.stateView));
    }
}
