/*
 * Screen that shows a backpack image and rendered text taken from navigation arguments, with a
 * toolbar whose navigation button uses FragmentClickListener. onCreateView inflates the layout and
 * builds the binding by hand, onViewCreated fills it from args, and onDestroyView clears it. View
 * access is therefore valid only between those callbacks.
 */
package uz.devteam.hajjumrahguide.presentation.ui.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import backpackpage.BackpackViewModel;
import backpackpage.FragmentClickListener;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.BackpackBinding;

import common.ViewUtils;

import kotlin.jvm.JvmClassMappingKt;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import text.ContentRenderer;

import uz.devteam.hajjumrahguide.R;

public final class BackpackFragment extends Fragment {
    /**
     * Arguments are parsed into BackpackViewModel lazily, on the first getValue call, from the
     * bundle that Arguments supplies.
     */
    public final NavArgsLazy<BackpackViewModel> args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(BackpackViewModel.class), new Arguments(this));

    /**
     * Index handed to FragmentClickListener for the toolbar's navigation click.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and set back to null in onDestroyView(), so reads after it see null.
     */
    public BackpackBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_backpack, container, false);
        // id tracks the view being looked up, so a failure names the first missing one; if
        // textContent is absent, id is R.id.textContent when the exception is built.
        int id = R.id.imageBackpack;
        ImageView imageBackpack = ViewBindings.findChildViewById(view, id);
        if (imageBackpack != null) {
            id = R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(view, id);
            if (textContent != null) {
                id = R.id.toolbar;
                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    CoordinatorLayout root = (CoordinatorLayout) view;
                    binding = new BackpackBinding(root, imageBackpack, textContent, toolbar);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Throws if binding is null, which only happens when called outside the window from
        // onCreateView to onDestroyView.
        Intrinsics.checkNotNull(binding);

        // A null title leaves the toolbar without text.
        binding.toolbar.setTitle(null);
        binding.toolbar.setNavigationOnClickListener(new FragmentClickListener(this, DEFAULT_INDEX));

        ImageView imageBackpack = binding.imageBackpack;
        Intrinsics.checkNotNullExpressionValue(imageBackpack, "imageBackpack");
        ViewUtils.loadImage(imageBackpack, args.getValue().image);

        TextView textContent = binding.textContent;
        Intrinsics.checkNotNullExpressionValue(textContent, "textContent");
        // ContentRenderer renders the content and receives this fragment; the text is not set as
        // plain text.
        ContentRenderer.render(this, textContent, args.getValue().content);
    }
}
