package app.home;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;

/**
 * Implemented by the fragment's generated component, which injects an AppFragment.
 */
public interface FragmentInjector {
    void inject(AppFragment fragment);
}
