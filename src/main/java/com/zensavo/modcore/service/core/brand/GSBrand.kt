package com.zensavo.modcore.service.core.brand

import android.os.Parcelable

/**
 * Brand the app is shown with: its label, themes and images.
 */
interface GSBrand : Parcelable {

    val label: String

    val themeId: Int

    val themeIdForDialog: Int

    val imageResId: Int

    val iconResId: Int
}
