/*
 * Formats a temperature string as a Celsius label through a resource template, falling back to
 * "--" when the text is not an integer.
 */
package com.zensavo.cookeat.utils;

import android.content.Context;

import com.zensavo.cookeat.R;

public class RecipeUtils {
    private RecipeUtils() {
        // Prevent instantiation
    }

    private static final String DEFAULT_FORMAT_VALUE = "--";

    public static String formatTemperature(Context context, String temperature) {
        String formatedTemperature = DEFAULT_FORMAT_VALUE;
        // Any parse failure, such as null or "180.5", keeps the "--" placeholder; "180" fills the
        // template with 180.
        try {
            formatedTemperature = context.getString(R.string.common_x_celcius_symbol, Integer.parseInt(temperature));
        } catch (Exception e) {
            // No action expected
        }
        return formatedTemperature;
    }
}
