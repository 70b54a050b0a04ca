/*
 * Builds a fixed card in code: a centred description text above a single button, stacked in a
 * column made by DashboardWidgetViews. Each constructor runs initView, so the button exists before
 * any caller can attach a listener to it.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zensavo.cookeat.R;

/**
 * Dashboard widget shown when no recipe runs on the appliance; its button leads to recipes.
 */
public class DashboardNoRecipeWidget extends FrameLayout {

    private Button mBtShowMe;

    public DashboardNoRecipeWidget(Context context) {
        super(context);
        initView();
    }

    public DashboardNoRecipeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardNoRecipeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LinearLayout column = DashboardWidgetViews.column(getContext());
        DashboardWidgetViews.text(column).setText(R.string.common_dashboardcontainer_no_recipe_description);
        // The button is kept in a field because setOnShowMeButtonClickListener is the only way
        // callers reach it; the description text is set once here and never changed.
        mBtShowMe = DashboardWidgetViews.button(column, R.string.common_dashboardcontainer_no_recipe_show_me);
        addView(column);
    }

    public void setOnShowMeButtonClickListener(OnClickListener listener) {
        mBtShowMe.setOnClickListener(listener);
    }
}
