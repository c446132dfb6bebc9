package app.home;

import databinding.FragmentAppBinding;
import functions.Function1;
import lambda.Lambda;
import state.DataState;
import unit.Unit;

public final class DataStateHandler extends Lambda implements Function1 {
    public final FragmentAppBinding binding;

    public DataStateHandler(FragmentAppBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        // Only a DataState.Error is accepted. Any other argument fails this cast.
        DataState.Error value = (DataState.Error) obj;
        this.binding.stateView.show(value.error);
        return Unit.INSTANCE;
    }
}
