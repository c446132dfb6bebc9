/*
 * Shows one layout whose FrameLayout root holds the hostFragment container view.
 * ViewBindingFactory builds the binding the first time viewBinding is read. onCreate does that
 * read before it sets the root as the content view, so inflation happens once per activity
 * instance.
 */
package uz.devteam.hajjumrahguide.presentation.ui.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import databinding.AppBinding;

import kotlin.jvm.functions.Function0;

import app.home.InjectableActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.LazyKt;

import uz.devteam.hajjumrahguide.R;

public final class AppActivity extends InjectableActivity {
    /**
     * Holds an AppBinding that is computed once and then reused for the activity's lifetime.
     */
    public final Lazy viewBinding;

    public AppActivity() {
        viewBinding = LazyKt.lazy(new ViewBindingFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((AppBinding) viewBinding.getValue()).root);
    }

    // Inflates the activity layout and binds its views on first access.
    private final class ViewBindingFactory extends Lambda implements Function0 {
        ViewBindingFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // A null parent with attachToRoot false inflates the layout detached; setContentView
            // attaches it afterwards.
            View view = getLayoutInflater().inflate(R.layout.activity_app, null, false);

            FragmentContainerView hostFragment = ViewBindings.findChildViewById(view, R.id.hostFragment);
            if (hostFragment == null) {
                // Fails at once with the resource name of the absent id, so a layout without
                // hostFragment is reported on first access.
                String missingId = view.getResources().getResourceName(R.id.hostFragment);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            return new AppBinding((FrameLayout) view, hostFragment);
        }
    }
}
