package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.utils.CookeatActivityLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds what the appliance dashboards share: the context they are drawn with (localized and themed
 * for the brand) and the dashboards in front, one after another in a sheet over the resumed activity.
 */
public final class DashboardManager {

    @Nullable
    private static Context sDashboardContext;

    /**
     * The dashboards in front and the sheet that holds them, none and null when the dashboards are closed.
     */
    private static final List<AbsDashboardContainer> sShownContainers = new ArrayList<>();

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
        if (addon != null && addon.getDashboardContainer() != null) {
            showDashboards(Collections.singletonList(addon.getDashboardContainer()));
        }
    }

    /**
     * Brings the given dashboards in front, one after another in a sheet over the resumed activity.
     */
    public static void showDashboards(Collection<AbsDashboardContainer> containers) {
        Activity activity = CookeatActivityLifecycle.Companion.getCurrentRunningActivity();
        if (containers.isEmpty() || activity == null) {
            return;
        }
        closeDashBoard();
        LinearLayout dashboards = new LinearLayout(activity);
        dashboards.setOrientation(LinearLayout.VERTICAL);
        // the last state posted, if it is one of these appliances', as the dashboards were closed
        BleEvent bleEvent = EventBus.getDefault().getStickyEvent(BleEvent.class);
        for (AbsDashboardContainer container : containers) {
            container.onResume(activity);
            if (container.mView.getParent() != null) {
                ((ViewGroup) container.mView.getParent()).removeView(container.mView);
            }
            dashboards.addView(container.mView);
            sShownContainers.add(container);
            if (bleEvent != null && bleEvent.getAddonId() == container.getAddonId()) {
                container.onBleEvent(bleEvent);
            }
        }
        NestedScrollView sheet = new NestedScrollView(activity);
        sheet.addView(dashboards);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(sheet);
        // open whole, as the app's other sheets do, where the collapsed sheet would cut it at the window's foot
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.setOnDismissListener(d -> {
            if (sDashboardDialog == dialog) {
                closeDashBoard();
            }
        });
        sDashboardDialog = dialog;
        dialog.show();
    }

    public static void closeDashBoard() {
        if (sDashboardDialog != null) {
            for (AbsDashboardContainer container : sShownContainers) {
                container.onPause();
            }
            sDashboardDialog.dismiss();
            sShownContainers.clear();
            sDashboardDialog = null;
        }
    }

    public static final class BleEventReceiver {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onBleEvent(BleEvent event) {
            for (AbsDashboardContainer container : sShownContainers) {
                if (container.getAddonId() == event.getAddonId()) {
                    container.onBleEvent(event);
                }
            }
        }
    }
}
