package androidx.activity;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

import uz.devteam.hajjumrahguide.presentation.util.ExtensionsKt;

/**
 * Short helpers that the app's Java code calls: view lookup, view model scope, navigation and
 * sharing.
 */
public final class i_2 {
    public static View o(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void v(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    public static void w(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public static void z(Activity activity, String text) {
        ExtensionsKt.shareText(activity, text);
    }
}
