package com.zensavo.cookeat.addons.illustration.cookeo

import androidx.annotation.DrawableRes

/**
 * Drawable ids, one per Cookeo program and per lid or ingredient prompt. These vals have no
 * default, so adding one forces every implementing object to supply a drawable for it.
 */
interface OnAirCookeoIllustration {
    @DrawableRes
    val cookeoResId: Int
    @DrawableRes
    val cookeoProgramSteamLowResId: Int
    @DrawableRes
    val cookeoProgramSteamHighResId: Int
    @DrawableRes
    val cookeoProgramSteamCrispResId: Int
    @DrawableRes
    val cookeoProgramCookingSlowResId: Int
    @DrawableRes
    val cookeoProgramPressureLowResId: Int
    @DrawableRes
    val cookeoProgramPressureHighResId: Int
    @DrawableRes
    val cookeoProgramPressureUltraHighResId: Int
    @DrawableRes
    val cookeoProgramRisottoResId: Int
    @DrawableRes
    val cookeoProgramDoughResId: Int
    @DrawableRes
    val cookeoProgramVacuumResId: Int
    @DrawableRes
    val cookeoProgramJamResId: Int
    @DrawableRes
    val cookeoProgramYoghurtResId: Int
    @DrawableRes
    val cookeoProgramStewHighResId: Int
    @DrawableRes
    val cookeoProgramStewMediumResId: Int
    @DrawableRes
    val cookeoProgramStewLowResId: Int
    @DrawableRes
    val cookeoProgramBrowningResId: Int
    @DrawableRes
    val cookeoProgramSlowCookingMediumResId: Int
    @DrawableRes
    val cookeoProgramSlowCookingLowResId: Int
    @DrawableRes
    val cookeoProgramBreadResId: Int
    @DrawableRes
    val cookeoProgramDehydrateResId: Int
    @DrawableRes
    val cookeoProgramFryLowResId: Int
    @DrawableRes
    val cookeoProgramFryMediumResId: Int
    @DrawableRes
    val cookeoProgramFryHighResId: Int
    @DrawableRes
    val cookeoProgramGrillResId: Int
    @DrawableRes
    val cookeoProgramKeepWarmResId: Int
    @DrawableRes
    val cookeoProgramOvenResId: Int
    @DrawableRes
    val cookeoProgramRoastResId: Int
    @DrawableRes
    val cookeoProgramVacuumSubmergedResId: Int
    @DrawableRes
    val cookeoProgramActifryResId: Int
    @DrawableRes
    val cookeoProgramAirFryResId: Int
    @DrawableRes
    val cookeoProgramWarmupCloseResId: Int
    @DrawableRes
    val cookeoProgramAddIngredientsResId: Int
    @DrawableRes
    val cookeoProgramCloseLidResId: Int
    @DrawableRes
    val cookeoProgramOpenLidResId: Int
}
