/*
 * A RelativeLayout whose content is swapped on each call: setLoading shows or clears a centred
 * indeterminate spinner, and show places a centred text message. Both methods begin with
 * removeAllViews, so only the content from the latest call is visible.
 */
package uz.devteam.hajjumrahguide.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import extensions.UiExtensions;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import uz.devteam.hajjumrahguide.R;

public final class LoadingView extends RelativeLayout {
    public final void setLoading(boolean isLoading) {
        // Clearing first means setLoading(false) leaves the view empty, and repeated
        // setLoading(true) calls never stack several spinners.
        removeAllViews();
        if (isLoading) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            CircularProgressIndicator indicator = new CircularProgressIndicator(getContext());
            indicator.setLayoutParams(params);
            indicator.setIndeterminate(true);
            indicator.setIndicatorSize(UiExtensions.dp(indicator.getContext(), 40));
            // A one-element colour array gives the spinner a single colour, colorApp, rather than
            // cycling through several.
            int[] colors = new int[1];
            colors[0] = ContextCompat.getColor(indicator.getContext(), R.color.colorApp);
            indicator.setIndicatorColor(colors);
            indicator.setTrackCornerRadius(UiExtensions.dp(indicator.getContext(), 40));
            indicator.setTrackThickness(UiExtensions.dp(indicator.getContext(), 4));
            addView(indicator);
        }
    }

    public final void show(String message) {
        // The message replaces whatever the view showed, centred in it.
        removeAllViews();
        // Only the text and its centring are set; the text view otherwise keeps its default
        // styling.
        TextView text = new TextView(getContext());
        text.setText(message);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(text, params);
    }

    /**
     * The context-plus-attributes constructor is the one layout inflation calls, which lets this
     * view be declared in XML.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
