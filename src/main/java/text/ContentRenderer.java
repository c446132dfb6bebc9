/*
 * Opens the named HTML asset, decodes it as UTF-8 and sets the parsed text on the given view. The
 * fragment supplies the context for the assets.
 */
package text;

import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows one of the app's HTML texts, html/NAME.html in its assets.
 */
public final class ContentRenderer {
    public static void render(Fragment fragment, TextView textView, String name) {
        try (InputStream input = fragment.requireContext().getAssets().open("html/" + name + ".html")) {
            // Legacy mode puts a blank line between block-level elements.
            textView.setText(Html.fromHtml(new String(input.readAllBytes(), StandardCharsets.UTF_8), Html.FROM_HTML_MODE_LEGACY));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception that names the text, so
            // callers need not declare IOException.
            throw new IllegalStateException("No text named " + name, e);
        }
    }
}
