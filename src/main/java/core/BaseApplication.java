package core;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Hilt application: its generated base builds the app's singleton component.
 */
@HiltAndroidApp(Application.class)
public abstract class BaseApplication extends Hilt_BaseApplication {
}
