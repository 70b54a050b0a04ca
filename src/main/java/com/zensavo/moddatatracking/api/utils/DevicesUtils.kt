/*
 * Builds a readable device name from the build manufacturer and model, and tells tablets from
 * phones by the screen-size bits of the current configuration.
 */
package com.zensavo.moddatatracking.api.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

internal object DevicesUtils {

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-sensitive: manufacturer "abc" with model "abc x1" gives "Abc X1",
        // while any other model gets the manufacturer prepended.
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }

    fun isTablet(context: Context): Boolean {
        // The infix and binds tighter than >=, so only the masked size bits are compared, and both
        // large and extra-large layouts count as tablets.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun String.capitalize() =
        if (isEmpty()) {
            this
        } else {
            val capitalize = StringBuilder(length)
            val arr = this.toCharArray()
            var capitalizeNext = true
            // Uppercases the first letter at the start and after each whitespace, and other
            // characters do not clear the flag, so "1x y" becomes "1X Y".
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    capitalize.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                capitalize.append(c);
            }
            capitalize.toString()
        }


}
