package com.zensavo.modcore.service.core.brand

import android.content.Context
import com.zensavo.modcore.extension.isTablet

/**
 * Theme of the screens of the brand: on a tablet they are shown as dialogs.
 */
fun GSBrand.getThemeOrDialogTheme(context: Context): Int =
    if (context.isTablet) themeIdForDialog else themeId
