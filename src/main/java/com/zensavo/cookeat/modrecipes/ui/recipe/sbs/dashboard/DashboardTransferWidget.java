/*
 * Shows a horizontal progress bar above a text while a recipe or a pack goes to the appliance,
 * then a success message. setTransferProgress makes the bar visible and writes the clamped percent
 * into both bar and text; setTransferSuccess fills and then hides the bar and picks the message by
 * transfer type.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zensavo.cookeat.R;

/**
 * Dashboard widget following the transfer of a recipe or a recipe pack to the appliance.
 */
public class DashboardTransferWidget extends FrameLayout {

    /**
     * Bar maximum, so the progress value reads directly as a percentage.
     */
    private static final int MAX_PROGRESS = 100;

    /**
     * What is being sent to the appliance.
     */
    public enum TransferType {
        RECIPE,
        PACK
    }

    private ProgressBar mProgressBar;
    private TextView mTvDescription;

    public DashboardTransferWidget(Context context) {
        super(context);
        initView();
    }

    public DashboardTransferWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardTransferWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LinearLayout column = DashboardWidgetViews.column(getContext());
        // The horizontal style attribute gives a determinate bar; the default ProgressBar style is
        // an indeterminate spinner on which setProgress shows nothing.
        mProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(MAX_PROGRESS);
        column.addView(mProgressBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mTvDescription = DashboardWidgetViews.text(column);
        addView(column);
    }

    /**
     * @param progress the transfer progress, in percent
     */
    public void setTransferProgress(int progress, TransferType type) {
        // Clamps to 0..100 so bar and text agree; for example 130 becomes 100 and -5 becomes 0.
        int boundedProgress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        // Shown again on each update because setTransferSuccess hides it, so a new transfer after
        // a success brings the bar back.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(boundedProgress);
        mTvDescription.setText(getContext().getString(R.string.common_dashboardcontainer_transfer_progress, boundedProgress));
    }

    public void setTransferSuccess(TransferType type, String applianceName) {
        mProgressBar.setProgress(MAX_PROGRESS);
        mProgressBar.setVisibility(View.GONE);
        mTvDescription.setText(getContext().getString(type == TransferType.PACK
                ? R.string.common_dashboardcontainer_transfer_pack_success
                : R.string.common_dashboardcontainer_transfer_recipe_success, applianceName));
    }
}
