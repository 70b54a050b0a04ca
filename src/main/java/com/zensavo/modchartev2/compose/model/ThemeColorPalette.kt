package com.zensavo.modchartev2.compose.model

import androidx.annotation.ColorInt

data class ThemeColorPalette(
    @ColorInt
    val primaryColorMainResId: Int,
    @ColorInt
    val accentColorMainResId: Int,
    @ColorInt
    val accentColorMediumResId: Int,
    @ColorInt
    val accentColorLightResId: Int,
    @ColorInt
    val accentColorDarkResId: Int,
    @ColorInt
    val accentColorReverseResId: Int,
    @ColorInt
    val contentColorMainResId: Int,
    @ColorInt
    val contentColorMediumResId: Int,
    @ColorInt
    val contentColorLightResId: Int,
    @ColorInt
    val contentColorDarkResId: Int,
    @ColorInt
    val contentColorReverseResId: Int,
    @ColorInt
    val backgroundColorMainResId: Int,
    @ColorInt
    val backgroundColorSecondaryResId: Int,
    @ColorInt
    val backgroundColorReverseResId: Int,
    @ColorInt
    val backgroundColorDarkResId: Int,
    @ColorInt
    val stateSuccessColorMainResId: Int,
    @ColorInt
    val stateSuccessColorLightResId: Int,
    @ColorInt
    val stateSuccessColorDarkResId: Int,
    @ColorInt
    val stateWarningColorMainResId: Int,
    @ColorInt
    val stateWarningColorLightResId: Int,
    @ColorInt
    val stateWarningColorDarkResId: Int,
    @ColorInt
    val stateAlertColorMainResId: Int,
    @ColorInt
    val stateAlertColorLightResId: Int,
    @ColorInt
    val stateAlertColorDarkResId: Int,
    @ColorInt
    val stateConnectionColorMainResId: Int,
    @ColorInt
    val stateConnectionColorLightResId: Int,
    @ColorInt
    val stateConnectionColorDarkResId: Int
)
