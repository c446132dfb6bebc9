package app.home;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;

/**
 * Implemented by the activity's generated component, which injects an AppActivity.
 */
public interface ActivityInjector {
    void inject(AppActivity activity);
}
