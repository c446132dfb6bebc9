/*
 * Activity-component entry point: ActivityContextCallback casts the generated component to it and
 * calls inject with the AppActivity.
 */
package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
    void inject(AppActivity activity);
}
