/*
 * Shows an icon above a description text, both filled in from outside after construction. Each
 * constructor calls initView, which creates the two views, so either setter may be called at any
 * time afterwards. The image stays empty until setPreparationIcon is called.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * Dashboard widget shown while the current step is a preparation step (nothing runs on the
 * appliance).
 */
public class DashboardPreparationWidget extends FrameLayout {

    private ImageView mIvPreparationIcon;
    private TextView mTvDescription;

    public DashboardPreparationWidget(Context context) {
        super(context);
        initView();
    }

    public DashboardPreparationWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardPreparationWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LinearLayout column = DashboardWidgetViews.column(getContext());
        // The image is added before the text, so the icon sits above the description in the
        // vertical column.
        mIvPreparationIcon = DashboardWidgetViews.image(column);
        mTvDescription = DashboardWidgetViews.text(column);
        addView(column);
    }

    public void setDescription(String description) {
        mTvDescription.setText(description);
    }

    public void setPreparationIcon(@DrawableRes int preparationIconResId) {
        mIvPreparationIcon.setImageResource(preparationIconResId);
    }
}
