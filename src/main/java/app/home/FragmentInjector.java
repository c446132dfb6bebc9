/*
 * Fragment-component entry point: InjectableFragment.injectIfNeeded casts its generated component
 * to it and calls inject with the AppFragment.
 */
package app.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(AppFragment fragment);
}
