package com.zensavo.modappfeedback.utils;

import android.content.Context;

import com.zensavo.modappfeedback.R;

public final class Utils {

    private Utils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }
}
