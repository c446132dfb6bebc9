package function;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, as the app's lambdas implement it.
 */
public interface Producer extends Function0<Object> {
}
