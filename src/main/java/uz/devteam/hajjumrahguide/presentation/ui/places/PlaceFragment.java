/*
 * Displays one place by inflating the place layout, binding six required views and filling them
 * from lazily parsed navigation arguments in onViewCreated. The image, title and body text come
 * from PlaceArgs. The body is passed with the fragment to ContentRenderer.render, and both the map
 * button and the toolbar navigation receive click listeners. The binding is set in onCreateView
 * and cleared in onDestroyView, so it is valid only while the view exists.
 */
package uz.devteam.hajjumrahguide.presentation.ui.places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.PlaceBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import common.ViewUtils;

import backpackpage.FragmentClickListener;

import kotlin.jvm.JvmClassMappingKt;

import text.ContentRenderer;

import app.home.NavClickListener;

import androidx.navigation.NavArgsLazy;

import placesui.PlaceArgs;

public final class PlaceFragment extends Fragment {
    public PlaceBinding binding;
    /**
     * The argument bundle is not touched at construction; it is read through ArgumentsProvider on
     * the first getArgs call and the parsed PlaceArgs is cached.
     */
    public final NavArgsLazy<PlaceArgs> args = new NavArgsLazy<>(JvmClassMappingKt.getKotlinClass(PlaceArgs.class),
            new ArgumentsProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(uz.devteam.hajjumrahguide.R.layout.fragment_place, group, false);
        // id follows each lookup, so the exception below reports the first missing view, checked in
        // this order: buttonMap, imagePlace, textContent, textTitle, toolbar, topAppBar.
        int id = uz.devteam.hajjumrahguide.R.id.buttonMap;
        ExtendedFloatingActionButton buttonMap = ViewBindings.findChildViewById(view,
                uz.devteam.hajjumrahguide.R.id.buttonMap);
        if (buttonMap != null) {
            id = uz.devteam.hajjumrahguide.R.id.imagePlace;
            ImageView imagePlace = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.imagePlace);
            if (imagePlace != null) {
                id = uz.devteam.hajjumrahguide.R.id.textContent;
                TextView textContent = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.textContent);
                if (textContent != null) {
                    id = uz.devteam.hajjumrahguide.R.id.textTitle;
                    TextView textTitle = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.textTitle);
                    if (textTitle != null) {
                        id = uz.devteam.hajjumrahguide.R.id.toolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.toolbar);
                        if (toolbar != null) {
                            id = uz.devteam.hajjumrahguide.R.id.topAppBar;
                            AppBarLayout topAppBar = ViewBindings.findChildViewById(view, uz.devteam.hajjumrahguide.R.id.topAppBar);
                            if (topAppBar != null) {
                                // The binding field is assigned before getRoot is called, and the
                                // root is the inflated view itself, so the cast requires the
                                // layout's root to be a CoordinatorLayout.
                                CoordinatorLayout root = (binding = new PlaceBinding((CoordinatorLayout) view, buttonMap,
                                        imagePlace, textContent, textTitle, toolbar, topAppBar)).getRoot();
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Only a null lookup gets here; for example, if buttonMap and imagePlace are found but
        // textContent is not, id was last set to textContent and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding keeps the fragment, which can outlive its view, from referencing
        // the destroyed views.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Non-null here because onCreateView either set the binding or threw.
        PlaceBinding binding = this.binding;
        // The toolbar title is cleared; the place name is shown in textTitle instead.
        binding.toolbar.setTitle(null);
        binding.toolbar.setNavigationOnClickListener(new NavClickListener(this, 4));
        ImageView imagePlace = binding.imagePlace;
        ViewUtils.loadImage(imagePlace, getArgs().image);
        binding.textTitle.setText(getArgs().title);
        TextView textContent = binding.textContent;
        ContentRenderer.render(this, textContent, getArgs().text);
        binding.buttonMap.setOnClickListener(new FragmentClickListener(this, 5));
    }

    public final PlaceArgs getArgs() {
        // Returns the cached PlaceArgs after the first call; that first call throws if the
        // fragment has no arguments.
        return args.getValue();
    }
}
