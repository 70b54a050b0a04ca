/*
 * Static, non-instantiable helpers for device facts: the SDK level from Build.VERSION, a tablet
 * flag read from a boolean resource through a Context, and a Marshmallow check fixed at true.
 */
package com.zensavo.modcore.component;

import android.content.Context;
import android.os.Build;

import com.zensavo.modcore.extension.R;

public class CompatibilityUtil {

    /** private constructor to hide the implicit one */
    private CompatibilityUtil() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Deprecated
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    public static boolean isMarshmallowOrNewer() {
        return true;
    }

}
