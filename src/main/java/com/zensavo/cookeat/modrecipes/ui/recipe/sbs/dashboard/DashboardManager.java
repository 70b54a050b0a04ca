package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Holds what the appliance dashboards share: the context they are drawn with (localized and themed
 * for the brand) and which addon's dashboard is asked to be in front.
 */
public final class DashboardManager {

    @Nullable
    private static Context sDashboardContext;

    /**
     * Id of the addon whose dashboard is in front, -1 when the dashboards are closed.
     */
    private static long sShownAddonId = -1;

    private DashboardManager() {
    }

    /**
     * @param dashboardContext context the dashboards are drawn with
     * @param application      the application
     */
    public static void init(Context dashboardContext, Application application) {
        sDashboardContext = dashboardContext;
    }

    /**
     * Null until {@link #init(Context, Application)} has run.
     */
    @Nullable
    public static Context getDashboardContext() {
        return sDashboardContext;
    }

    /**
     * Brings the dashboard of the given addon in front.
     */
    public static void showDashboard(long addonId) {
        sShownAddonId = addonId;
    }

    public static void closeDashBoard() {
        sShownAddonId = -1;
    }
}
