package uz.devteam.hajjumrahguide.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import compat.ContextColors;

import extensions.UiExtensions;

import progress.CircularIndicator;

import uz.devteam.hajjumrahguide.R;

public final class LoadingView extends RelativeLayout {
    public final void setLoading(boolean isLoading) {
        // Clearing first makes each call rebuild the content. false leaves the view empty, and
        // repeated true calls never stack indicators.
        removeAllViews();
        if (isLoading) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            CircularIndicator indicator = new CircularIndicator(getContext());
            indicator.setLayoutParams(params);
            indicator.setIndeterminate(true);
            // Sizes are given in dp and converted for this context: a 40dp indicator with a 4dp
            // track and 40dp corner radius.
            indicator.setIndicatorSize(UiExtensions.dp(indicator.getContext(), 40));
            int[] colors = new int[1];
            colors[0] = ContextColors.getColor(indicator.getContext(), R.color.colorApp);
            indicator.setIndicatorColor(colors);
            indicator.setTrackCornerRadius(UiExtensions.dp(indicator.getContext(), 40));
            indicator.setTrackThickness(UiExtensions.dp(indicator.getContext(), 4));
            addView(indicator);
        }
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
