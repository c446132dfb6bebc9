/*
 * Screen that shows a title in its toolbar and rendered content, both read from navigation
 * arguments parsed into ContentViewModel. The binding is built in onCreateView, used in
 * onViewCreated and cleared in onDestroyView.
 */
package uz.devteam.hajjumrahguide.presentation.ui.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import contentpage.ContentViewModel;

import databinding.ContentBinding;

import app.home.NavClickListener;

import kotlin.jvm.JvmClassMappingKt;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import text.ContentRenderer;

import uz.devteam.hajjumrahguide.R;

public final class ContentFragment extends Fragment {
    public final NavArgsLazy<ContentViewModel> args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(ContentViewModel.class), new Arguments(this));

    public static final int DEFAULT_INDEX = 0;

    public ContentBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.fragment_content, container, false);
        // As each required view is found, id moves on to the next one, so the thrown message names
        // the first missing id; a layout without toolbar reports R.id.toolbar.
        int id = R.id.textContent;
        TextView textContent = ViewBindings.findChildViewById(view, id);
        if (textContent != null) {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The root is cast to LinearLayout, so the layout's root element must be one.
                LinearLayout root = (LinearLayout) view;
                binding = new ContentBinding(root, textContent, toolbar);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views once its view is destroyed while the fragment
        // itself lives on, such as on the back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Intrinsics.checkNotNull(binding);

        // The toolbar title comes from the arguments, whereas the backpack screen sets it to null.
        binding.toolbar.setTitle(args.getValue().title);
        // NavClickListener gets this fragment and the value 1; the dua screen passes 2.
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 1));

        TextView textContent = binding.textContent;
        Intrinsics.checkNotNullExpressionValue(textContent, "textContent");
        ContentRenderer.render(this, textContent, args.getValue().content);
    }
}
