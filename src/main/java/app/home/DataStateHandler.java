/*
 * Kotlin one-argument function that shows the error of a Resource.Error in the captured binding's
 * state view and then returns Unit.
 */
package app.home;

import databinding.FragmentAppBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uz.devteam.hajjumrahguide.core.Resource;

public final class DataStateHandler extends Lambda implements Function1 {
    public final FragmentAppBinding binding;

    public DataStateHandler(FragmentAppBinding binding) {
        // The 1 passed to Lambda is the arity of the function.
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        // Only a Resource.Error is accepted. Any other argument fails this cast.
        Resource.Error value = (Resource.Error) obj;
        this.binding.stateView.show(value.error);
        return Unit.INSTANCE;
    }
}
