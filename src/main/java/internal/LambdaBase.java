package internal;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's Java lambdas; the arity is the number of arguments.
 */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
