package com.zensavo.modpairing.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Display helpers of the pairing screens.
 */
public final class GSPairingUtils {

    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private GSPairingUtils() {
    }

    /**
     * Phones keep the tutorial in portrait; tablets rotate freely.
     */
    public static boolean shouldForceDisplayOrientation(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < TABLET_SMALLEST_WIDTH_DP;
    }

    public static void initRequestedOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The tutorial's drawings go from the phone (left) to the appliance (right): they keep that
     * direction in right-to-left languages.
     */
    public static void setLeftToRightModeIfNecessary(Activity activity) {
        if (activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
}
