/*
 * Shows one dashboard alert as a message line next to an icon inside a FrameLayout. Each
 * constructor inflates the layout and keeps the text and icon views, which setAlert then rewrites
 * on every call. setAlert picks the text color from the sticky flag, then a message and icon from
 * the alert type. Most predefined types use fixed strings, some format in the appliance name, and
 * the two custom types take the caller's text and a tinted icon resource instead.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensavo.cookeat.R;
import com.zensavo.modchartev2.CharteUtils;

import timber.log.Timber;

/**
 * Widget representing a dashboard alert.
 */
public class DashboardAlertWidget extends FrameLayout {

    /**
     * Bound once in initView and overwritten by each setAlert call, so the view shows whatever the
     * last call wrote.
     */
    private TextView mTvErrorDescription;
    private ImageView mIvErrorIcon;

    /**
     * Each constant carries a sticky flag set in its declaration; CUSTOM_STICKY_ALERT is the only
     * one built with true.
     */
    public enum AlertType {
        IOT_TRANSFER_FAIL(false),
        TRANSFER_FAIL(false),
        BINARY_MISSING(false),
        BUSY(false),
        MEMORY_FULL(false),
        RECIPE_NOT_AVAILABLE(false),
        STEP_DESCRIPTION_NOT_AVAILABLE(false),
        OBSOLETE_RECIPE(false),
        OBSOLETE_PACK(false),
        LANG_INCOMPATIBLE(false),
        LANG_MISSING(false),
        ASK_STOP_RECIPE(false),
        CUSTOM_ALERT(false),
        GENERIC_ERROR(false),
        CUSTOM_STICKY_ALERT(true);

        private boolean mStickyAlert;

        AlertType(boolean stickyAlert) {
            mStickyAlert = stickyAlert;
        }

        public boolean isStickyAlert() {
            return mStickyAlert;
        }
    }

    /**
     * Every constructor ends in initView, so the child views exist whichever way the widget is
     * created or inflated.
     */
    public DashboardAlertWidget(Context context) {
        super(context);
        initView();
    }

    public DashboardAlertWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardAlertWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with a null root returns the layout's own root view unattached; addView then
     * places it as this FrameLayout's child with this widget's default layout params.
     */
    private void initView() {
        View view = inflate(getContext(), R.layout.view_dashboard_error_widget, null);

        mTvErrorDescription = view.findViewById(R.id.tv_dashboard_error_widget_description);
        mIvErrorIcon = view.findViewById(R.id.iv_dashboard_error_widget_icon);

        addView(view);
    }

    /**
     * Sets the alert to show.
     *
     * @param alertType  the type of alert
     * @param customText a custom text to display instead of the <code>AlertType</code> predefined text.
     */
    public void setAlert(AlertType alertType, String packConflictApplianceName, String customText, int errorIconRes, boolean sticky) {
        // The color follows the sticky argument, not the alert type's own flag, and is applied
        // before the switch so every branch inherits it.
        if (sticky) {
            mTvErrorDescription.setTextColor(CharteUtils.getColor(mTvErrorDescription.getContext(), com.zensavo.modchartev2.R.attr.gs_accent_color_main));
        } else {
            mTvErrorDescription.setTextColor(CharteUtils.getColor(mTvErrorDescription.getContext(), com.zensavo.modchartev2.R.attr.gs_content_color_main));
        }

        // A null alertType makes this enum switch throw NullPointerException, after the text color
        // has already changed.
        switch (alertType) {
            case IOT_TRANSFER_FAIL:
                mTvErrorDescription.setText(R.string.common_dashboardcontainer_iot_transfer_fail_android);
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case TRANSFER_FAIL:
                mTvErrorDescription.setText(R.string.common_dashboardcontainer_binarytransfer_fail_android);
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case BINARY_MISSING:
                mTvErrorDescription.setText(R.string.common_dashboardcontainer_no_binary);
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case BUSY:
                // packConflictApplianceName is passed as a format argument to the string resource,
                // as in the other branches that call getString with it.
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_appliance_busy, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case MEMORY_FULL:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_appliance_memory_full_android, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case RECIPE_NOT_AVAILABLE:
                mTvErrorDescription.setText(R.string.common_dashboardcontainer_error_recipe_not_available);
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case STEP_DESCRIPTION_NOT_AVAILABLE:
                mTvErrorDescription.setText(R.string.common_dashboardcontainer_error_step_description_not_available);
                // The only predefined case that shows the info icon rather than the alert icon.
                mIvErrorIcon.setImageResource(R.drawable.ic_infos);
                break;
            case OBSOLETE_RECIPE:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_obsolete_recipe, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case OBSOLETE_PACK:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_obsolete_library_android, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case LANG_MISSING:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_missing_language_android, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case LANG_INCOMPATIBLE:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_incompatible_language_android, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case ASK_STOP_RECIPE:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error_recipe_stopped, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            case CUSTOM_ALERT:
            case CUSTOM_STICKY_ALERT:
                // A null or empty customText leaves the previously shown text in place, so the
                // message can belong to an earlier alert.
                if (!TextUtils.isEmpty(customText)) {
                    mTvErrorDescription.setText(customText);
                }
                // Checking the id first keeps an unknown resource from reaching the tinting call;
                // a failure only skips the icon update.
                try {
                    // Throws if the icon resource does not exist
                    getResources().getResourceName(errorIconRes);

                    // Tints with the same theme attribute used for the text color, so the icon and
                    // message match.
                    if (sticky) {
                        mIvErrorIcon.setImageDrawable(CharteUtils.getTintedDrawable(getContext(), errorIconRes, com.zensavo.modchartev2.R.attr.gs_accent_color_main));
                    } else {
                        mIvErrorIcon.setImageDrawable(CharteUtils.getTintedDrawable(getContext(), errorIconRes, com.zensavo.modchartev2.R.attr.gs_content_color_main));
                    }

                } catch (Resources.NotFoundException e) {
                    // On failure the text has already been set, while the icon keeps its previous
                    // image.
                    Timber.e("%s # error icon res does not exist", "DashboardAlertWidget");
                }
                break;
            case GENERIC_ERROR:
                mTvErrorDescription.setText(mTvErrorDescription.getContext().getString(R.string.common_dashboardcontainer_error, packConflictApplianceName));
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
            default:
                // Fallback message and icon for any AlertType constant that has no case above.
                mTvErrorDescription.setText(R.string.common_dashboardcontainer_error_default_android);
                mIvErrorIcon.setImageResource(R.drawable.ic_alerte);
                break;
        }
    }

}
