package com.zensavo.cookeat.utils.uitheme

import android.app.Activity

/**
 * Applies the brand's theme to an activity: the dialog theme for [isDialogForTablet] screens on a
 * tablet, else the main one, full screen when asked.
 */
interface UiThemeDelegate {
    fun configure(activity: Activity, isDialogForTablet: Boolean, isFullScreen: Boolean)
}
