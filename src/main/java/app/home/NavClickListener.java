/*
 * Click listener that navigates from one of several fragment types, chosen by kind. The fragment
 * is stored as an Object and cast back in onClick, so kind must match it: 0 needs an AppFragment,
 * 1 a ContentFragment, 2 a DuaFragment, 3 a NewsDetailFragment, 4 a PlaceFragment, and any other
 * value a PlacesFragment. A mismatch throws ClassCastException.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import uz.devteam.hajjumrahguide.R;
import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;
import uz.devteam.hajjumrahguide.presentation.ui.content.ContentFragment;
import uz.devteam.hajjumrahguide.presentation.ui.duas.DuaFragment;
import uz.devteam.hajjumrahguide.presentation.ui.news.NewsDetailFragment;
import uz.devteam.hajjumrahguide.presentation.ui.places.PlaceFragment;
import uz.devteam.hajjumrahguide.presentation.ui.places.PlacesFragment;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public NavClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // Kind 0 opens the news list, every other kind navigates up
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // ActionOnlyNavDirections carries the appToNews id and no arguments.
                NavHostFragment.findNavController((AppFragment) fragment).navigate(new ActionOnlyNavDirections(R.id.appToNews));
                return;
            case 1:
                // navigateUp goes back from the current destination of the fragment's nav
                // controller.
                NavHostFragment.findNavController((ContentFragment) fragment).navigateUp();
                return;
            case 2:
                NavHostFragment.findNavController((DuaFragment) fragment).navigateUp();
                return;
            case 3:
                NavHostFragment.findNavController((NewsDetailFragment) fragment).navigateUp();
                return;
            case 4:
                NavHostFragment.findNavController((PlaceFragment) fragment).navigateUp();
                return;
            default:
                // This branch covers kinds above 4 and negative kinds. For example, kind 7
                // navigates up from a PlacesFragment.
                NavHostFragment.findNavController((PlacesFragment) fragment).navigateUp();
                return;
        }
    }
}
