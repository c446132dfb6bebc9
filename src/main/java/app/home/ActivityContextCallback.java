/*
 * Injects an activity's dependencies once its context becomes available, by asking the activity's
 * generated component for the injector entry point and passing the activity to it as an
 * AppActivity.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppActivity;

public class ActivityContextCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityContextCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later context callback does not inject a second
        // time.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ActivityInjector) this.activity.generatedComponent()).inject((AppActivity) this.activity);
        }
    }
}
