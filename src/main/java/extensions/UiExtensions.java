/*
 * Converts dp to pixels as value times screen density, rounded. For example, 8 dp at density 2.75
 * gives 22 px.
 */
package extensions;

import android.content.Context;

/**
 * Unit conversions for views.
 */
public final class UiExtensions {
    public static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
