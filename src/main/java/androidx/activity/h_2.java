package androidx.activity;

/**
 * Starts a StringBuilder with the given text.
 */
public final class h_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
