/*
 * Switches one column of views among three states (disconnected, connecting, connected), driven by
 * the Bluetooth state that updateView receives. configure stores the appliance name and two
 * optional illustrations that the state methods read, then resets to disconnected. The connect
 * button carries the caller's listener directly, while the show button forwards each tap to both
 * the click listener and the widget request listener.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent;

/**
 * Dashboard widget of a Bluetooth appliance without recipe in progress: connects to the appliance,
 * then offers its remote control.
 */
public class DashboardRemoteControlWidget extends ConstraintLayout {

    private ImageView mIvIllustration;
    private TextView mTvDescription;
    private Button mBtConnect;
    private Button mBtShowRemoteControl;

    /**
     * Read only through applianceName(), which turns null into an empty string before it is
     * formatted into the description.
     */
    @Nullable
    private String mApplianceName;
    /**
     * Either illustration id may be null or 0; setIllustration hides the image in both cases.
     */
    @Nullable
    private Integer mConnectIllustrationResId;
    @Nullable
    private Integer mErrorConnectIllustrationResId;
    @Nullable
    private OnClickListener mShowRemoteControlListener;
    @Nullable
    private OnWidgetRequestListener mOnWidgetRequestListener;

    public DashboardRemoteControlWidget(Context context) {
        super(context);
        initView();
    }

    public DashboardRemoteControlWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DashboardRemoteControlWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LinearLayout column = DashboardWidgetViews.column(getContext());
        mIvIllustration = DashboardWidgetViews.image(column);
        mTvDescription = DashboardWidgetViews.text(column);
        mBtConnect = DashboardWidgetViews.button(column, R.string.common_dashboardcontainer_remote_control_connect);
        mBtShowRemoteControl = DashboardWidgetViews.button(column, R.string.common_dashboardcontainer_remote_control_show);
        // One tap can reach two listeners, the plain click listener first and then the widget
        // request listener; an unset one is skipped.
        mBtShowRemoteControl.setOnClickListener(v -> {
            if (mShowRemoteControlListener != null) {
                mShowRemoteControlListener.onClick(v);
            }
            if (mOnWidgetRequestListener != null) {
                mOnWidgetRequestListener.onRemoteControlRequested();
            }
        });
        addView(column);
        // Starts out disconnected with no name or illustration yet: the connect button shows, the
        // image is hidden and the description gets an empty name.
        showDisconnected();
    }

    /**
     * @param applianceName                 the appliance category name shown in the texts
     * @param connectIllustrationResId      illustration while connected (may be null)
     * @param errorConnectIllustrationResId illustration while disconnected (may be null)
     */
    public void configure(String applianceName, @Nullable Integer connectIllustrationResId,
                          @Nullable Integer errorConnectIllustrationResId) {
        mApplianceName = applianceName;
        mConnectIllustrationResId = connectIllustrationResId;
        mErrorConnectIllustrationResId = errorConnectIllustrationResId;
        // Resets to disconnected, so an appliance already READY shows the connect button again
        // until updateView gets the next event.
        showDisconnected();
    }

    public void setConnectToApplianceOnClickListener(OnClickListener listener) {
        mBtConnect.setOnClickListener(listener);
    }

    public void setShowRemoteControlOnClickListener(OnClickListener listener) {
        mShowRemoteControlListener = listener;
    }

    public void setOnWidgetRequestListener(@Nullable OnWidgetRequestListener onWidgetRequestListener) {
        mOnWidgetRequestListener = onWidgetRequestListener;
    }

    /**
     * Follows the Bluetooth connection of the appliance.
     */
    public void updateView(BleEvent event) {
        // SCANNING, BONDING and CONNECTING give the connecting text with both buttons hidden; only
        // READY shows the remote control button, and every other state falls back to disconnected.
        switch (event.getBleState()) {
            case READY:
                showConnected();
                break;
            case SCANNING:
            case BONDING:
            case CONNECTING:
                showConnecting();
                break;
            default:
                showDisconnected();
                break;
        }
    }

    private void showConnected() {
        setIllustration(mConnectIllustrationResId);
        mTvDescription.setText(getContext().getString(R.string.common_dashboardcontainer_remote_control_description, applianceName()));
        mBtConnect.setVisibility(View.GONE);
        mBtShowRemoteControl.setVisibility(View.VISIBLE);
    }

    private void showConnecting() {
        setIllustration(mConnectIllustrationResId);
        mTvDescription.setText(getContext().getString(R.string.common_dashboardcontainer_remote_control_connecting, applianceName()));
        mBtConnect.setVisibility(View.GONE);
        mBtShowRemoteControl.setVisibility(View.GONE);
    }

    private void showDisconnected() {
        setIllustration(mErrorConnectIllustrationResId);
        // Same string as in showConnected; only the illustration and the visible button tell these
        // two states apart.
        mTvDescription.setText(getContext().getString(R.string.common_dashboardcontainer_remote_control_description, applianceName()));
        mBtConnect.setVisibility(View.VISIBLE);
        mBtShowRemoteControl.setVisibility(View.GONE);
    }

    private String applianceName() {
        return mApplianceName != null ? mApplianceName : "";
    }

    private void setIllustration(@Nullable Integer illustrationResId) {
        // A resource id of 0 is treated like null: the image is set GONE rather than given an
        // empty resource, so it takes no space in the column.
        if (illustrationResId != null && illustrationResId != 0) {
            mIvIllustration.setImageResource(illustrationResId);
            mIvIllustration.setVisibility(View.VISIBLE);
        } else {
            mIvIllustration.setVisibility(View.GONE);
        }
    }
}
