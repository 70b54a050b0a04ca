/*
 * Groups 27 Android color resource ids into one data class: a primary color, five accent and five
 * content shades, four backgrounds, and main, light and dark ids for each of four states.
 */
package com.zensavo.modchartev2.compose.model

import androidx.annotation.ColorRes

data class ThemeColorPalette(
    @ColorRes
    val primaryColorMainResId: Int,
    @ColorRes
    val accentColorMainResId: Int,
    @ColorRes
    val accentColorMediumResId: Int,
    @ColorRes
    val accentColorLightResId: Int,
    @ColorRes
    val accentColorDarkResId: Int,
    @ColorRes
    val accentColorReverseResId: Int,
    @ColorRes
    val contentColorMainResId: Int,
    @ColorRes
    val contentColorMediumResId: Int,
    @ColorRes
    val contentColorLightResId: Int,
    @ColorRes
    val contentColorDarkResId: Int,
    @ColorRes
    val contentColorReverseResId: Int,
    @ColorRes
    val backgroundColorMainResId: Int,
    @ColorRes
    val backgroundColorSecondaryResId: Int,
    @ColorRes
    val backgroundColorReverseResId: Int,
    @ColorRes
    val backgroundColorDarkResId: Int,
    @ColorRes
    val stateSuccessColorMainResId: Int,
    @ColorRes
    val stateSuccessColorLightResId: Int,
    @ColorRes
    val stateSuccessColorDarkResId: Int,
    @ColorRes
    val stateWarningColorMainResId: Int,
    @ColorRes
    val stateWarningColorLightResId: Int,
    @ColorRes
    val stateWarningColorDarkResId: Int,
    @ColorRes
    val stateAlertColorMainResId: Int,
    @ColorRes
    val stateAlertColorLightResId: Int,
    @ColorRes
    val stateAlertColorDarkResId: Int,
    @ColorRes
    val stateConnectionColorMainResId: Int,
    @ColorRes
    val stateConnectionColorLightResId: Int,
    @ColorRes
    val stateConnectionColorDarkResId: Int
)
