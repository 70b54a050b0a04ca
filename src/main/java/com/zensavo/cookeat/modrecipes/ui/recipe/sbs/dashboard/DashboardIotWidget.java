/*
 * Widget that invites the user to pair a connected appliance. Every constructor builds the same
 * column through initView: three images, a description and a start-pairing button. A caller then
 * fills the text and images with setApplianceNameAndBrand and attaches the button action with
 * setStartPairingOnClickListener. Both methods need initView to have run, which each constructor
 * ensures.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zensavo.cookeat.R;

/**
 * Dashboard widget of a connected (IoT) appliance that was never paired: invites to pair it.
 */
public class DashboardIotWidget extends ConstraintLayout {

    private ImageView mIvBrandIcon;
    private ImageView mIvPairingIllustration;
    private ImageView mIvUnpairedArrows;
    private TextView mTvDescription;
    private Button mBtStartPairing;

    public DashboardIotWidget(Context context) {
        super(context);
        initView();
    }

    public DashboardIotWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardIotWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The column is built in code rather than from a layout, so the fields are set as soon as any
     * constructor returns.
     */
    private void initView() {
        LinearLayout column = DashboardWidgetViews.column(getContext());
        mIvBrandIcon = DashboardWidgetViews.image(column);
        mIvPairingIllustration = DashboardWidgetViews.image(column);
        mIvUnpairedArrows = DashboardWidgetViews.image(column);
        mTvDescription = DashboardWidgetViews.text(column);
        mBtStartPairing = DashboardWidgetViews.button(column, R.string.common_dashboardcontainer_iot_pairing_start);
        addView(column);
    }

    public void setApplianceNameAndBrand(String applianceName, String brandLabel, @DrawableRes int brandIconResId,
                                         @Nullable Integer pairingIllustrationResId,
                                         @DrawableRes int unpairedArrowsResId) {
        // A null brand or name becomes an empty string. Otherwise string formatting would print
        // the word null into the description.
        mTvDescription.setText(getContext().getString(R.string.common_dashboardcontainer_iot_pairing_description,
                brandLabel != null ? brandLabel : "", applianceName != null ? applianceName : ""));
        setImage(mIvBrandIcon, brandIconResId);
        // The illustration is the only nullable image, and passing null hides it.
        setImage(mIvPairingIllustration, pairingIllustrationResId);
        setImage(mIvUnpairedArrows, unpairedArrowsResId);
    }

    /**
     * Each call replaces the previous listener on the button.
     */
    public void setStartPairingOnClickListener(OnClickListener listener) {
        mBtStartPairing.setOnClickListener(listener);
    }

    /**
     * Null, 0 and -1 all mean "no image": the view is hidden instead of showing stale content. For
     * example, passing 0 as brandIconResId hides the brand icon, while any other id shows that
     * drawable.
     */
    private static void setImage(ImageView imageView, @Nullable Integer resId) {
        if (resId != null && resId != 0 && resId != -1) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
