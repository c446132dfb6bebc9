/*
 * Base fragment that wraps its context for Hilt, builds a fragment component lazily and injects
 * itself on attach. Both onAttach overloads call ensureContextWrapper first and injectIfNeeded
 * second. getContext and onGetLayoutInflater hand out the wrapped context, and view models come
 * from Hilt's fragment factory.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import uz.devteam.hajjumrahguide.presentation.base.BaseFragment;

import uz.devteam.hajjumrahguide.presentation.ui.app.AppFragment;

public abstract class InjectableFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager {
    /**
     * Created once and then kept, so later attachments reuse the context from the first one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether the context fix is disabled. When it is, getContext returns the wrapper even
     * while the superclass has no context.
     */
    public boolean hasBaseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    /**
     * Activity overload: it calls super, which sets mCalled. A second attach to a
     * different activity fails the check, because the wrapper keeps the first context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context so that views inflated by this fragment get a Hilt context
        // tied to this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Because the flag is set first, a second onAttach through either overload skips
            // injection. The cast fails for any subclass other than AppFragment.
            injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((AppFragment) this);
        }
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper, from the superclass context at that moment.
        // hasBaseContext is fixed at the same time.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Before attachment there is no context unless the context fix is turned off
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

	@Override
	public final Object generatedComponent() {
		// The same double-checked locking as in the activity: a volatile read, then a second check
		// under componentLock.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
