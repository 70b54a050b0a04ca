package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.utils.CookeatActivityLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

/**
 * Holds what the appliance dashboards share: the context they are drawn with (localized and themed
 * for the brand) and the dashboard in front, shown in a sheet over the resumed activity.
 */
public final class DashboardManager {

    @Nullable
    private static Context sDashboardContext;

    /**
     * The dashboard in front and the sheet that holds it, both null when the dashboards are closed.
     */
    @Nullable
    private static AbsDashboardContainer sShownContainer;

    @Nullable
    private static BottomSheetDialog sDashboardDialog;

    /**
     * Hands the Bluetooth connection states that the connection holders post to the dashboard in front.
     */
    private static final BleEventReceiver sBleEventReceiver = new BleEventReceiver();

    private DashboardManager() {
    }

    /**
     * @param dashboardContext context the dashboards are drawn with
     * @param application      the application
     */
    public static void init(Context dashboardContext, Application application) {
        sDashboardContext = dashboardContext;
        if (!EventBus.getDefault().isRegistered(sBleEventReceiver)) {
            EventBus.getDefault().register(sBleEventReceiver);
        }
    }

    /**
     * Null until {@link #init(Context, Application)} has run.
     */
    @Nullable
    public static Context getDashboardContext() {
        return sDashboardContext;
    }

    /**
     * Brings the dashboard of the given addon in front, in a sheet over the resumed activity.
     */
    public static void showDashboard(long addonId) {
        AddonManager addonManager = KoinJavaComponent.get(AddonManager.class);
        AbsAddon addon = addonManager.getAddonForId(addonId);
        Activity activity = CookeatActivityLifecycle.Companion.getCurrentRunningActivity();
        if (addon == null || addon.getDashboardContainer() == null || activity == null) {
            return;
        }
        closeDashBoard();
        AbsDashboardContainer container = addon.getDashboardContainer();
        container.onResume(activity);
        if (container.mView.getParent() != null) {
            ((ViewGroup) container.mView.getParent()).removeView(container.mView);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(container.mView);
        dialog.setOnDismissListener(d -> {
            if (sDashboardDialog == dialog) {
                closeDashBoard();
            }
        });
        sShownContainer = container;
        sDashboardDialog = dialog;
        // the last state posted, if it is this appliance's, as the dashboard was closed
        BleEvent bleEvent = EventBus.getDefault().getStickyEvent(BleEvent.class);
        if (bleEvent != null && bleEvent.getAddonId() == addonId) {
            container.onBleEvent(bleEvent);
        }
        dialog.show();
    }

    public static void closeDashBoard() {
        if (sDashboardDialog != null) {
            sShownContainer.onPause();
            sDashboardDialog.dismiss();
            sShownContainer = null;
            sDashboardDialog = null;
        }
    }

    public static final class BleEventReceiver {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBleEvent(BleEvent event) {
            if (sShownContainer != null && sShownContainer.getAddonId() == event.getAddonId()) {
                sShownContainer.onBleEvent(event);
            }
        }
    }
}
