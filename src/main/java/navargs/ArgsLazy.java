package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Navigation arguments built from the fragment's bundle on first getValue().
 */
public final class ArgsLazy<Args extends NavArgs> implements Lazy<Args> {
    public final NavArgsLazy<Args> delegate;

    @SuppressWarnings("unchecked")
    public ArgsLazy(KClass<Args> type, Function0<?> arguments) {
        delegate = new NavArgsLazy<>(type, (Function0<Bundle>) arguments);
    }

    @Override
    public Args getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
