/*
 * Static factory helpers shared by the dashboard widgets. column builds the vertical, horizontally
 * centred container; image, text and button each create one view, append it to the given column
 * and return it, so the order of calls decides the top-to-bottom order.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the simple views (icon, text, button in a column) the dashboard widgets are made of.
 */
final class DashboardWidgetViews {

    private static final int PADDING_DP = 12;

    private DashboardWidgetViews() {
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 12 dp to pixels with the screen density and rounds; for example a density of
        // 2.75 gives 33 px on each side.
        int padding = Math.round(PADDING_DP * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // Plain ViewGroup params, because the column goes into whichever layout the widget
        // extends.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    static ImageView image(LinearLayout parent) {
        ImageView imageView = new ImageView(parent.getContext());
        parent.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return imageView;
    }

    static TextView text(LinearLayout parent) {
        TextView textView = new TextView(parent.getContext());
        // The text spans the column width and is centred inside it, so wrapped lines stay centred.
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        parent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    static Button button(LinearLayout parent, int textResId) {
        Button button = new Button(parent.getContext());
        button.setText(textResId);
        parent.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
