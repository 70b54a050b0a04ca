/*
 * Declares the drawable resource id of the Cookeo appliance itself, of each of its programs, and
 * of the prompts the dashboard shows. The sets are reached through
 * OnAirIllustration.cookeoIllustration, which the premium and non-premium objects fill with their
 * own Cookeo illustration.
 */
package com.zensavo.cookeat.addons.illustration.cookeo;

import androidx.annotation.DrawableRes;

/**
 * Drawable ids, one per Cookeo program and per lid or ingredient prompt. These getters have no
 * default, so adding one forces every implementing object to supply a drawable for it.
 */
public interface OnAirCookeoIllustration {
    /**
     * This is the picture of the appliance itself, not of a program.
     */
    @DrawableRes
    int getCookeoResId();

    /**
     * Programs that come in several levels get one getter per level, such as low and high here or
     * low, high and ultra high for pressure.
     */
    @DrawableRes
    int getCookeoProgramSteamLowResId();

    @DrawableRes
    int getCookeoProgramSteamHighResId();

    @DrawableRes
    int getCookeoProgramSteamCrispResId();

    @DrawableRes
    int getCookeoProgramCookingSlowResId();

    @DrawableRes
    int getCookeoProgramPressureLowResId();

    @DrawableRes
    int getCookeoProgramPressureHighResId();

    @DrawableRes
    int getCookeoProgramPressureUltraHighResId();

    @DrawableRes
    int getCookeoProgramRisottoResId();

    @DrawableRes
    int getCookeoProgramDoughResId();

    @DrawableRes
    int getCookeoProgramVacuumResId();

    @DrawableRes
    int getCookeoProgramJamResId();

    @DrawableRes
    int getCookeoProgramYoghurtResId();

    @DrawableRes
    int getCookeoProgramStewHighResId();

    @DrawableRes
    int getCookeoProgramStewMediumResId();

    @DrawableRes
    int getCookeoProgramStewLowResId();

    @DrawableRes
    int getCookeoProgramBrowningResId();

    @DrawableRes
    int getCookeoProgramSlowCookingMediumResId();

    @DrawableRes
    int getCookeoProgramSlowCookingLowResId();

    @DrawableRes
    int getCookeoProgramBreadResId();

    @DrawableRes
    int getCookeoProgramDehydrateResId();

    @DrawableRes
    int getCookeoProgramFryLowResId();

    @DrawableRes
    int getCookeoProgramFryMediumResId();

    @DrawableRes
    int getCookeoProgramFryHighResId();

    @DrawableRes
    int getCookeoProgramGrillResId();

    @DrawableRes
    int getCookeoProgramKeepWarmResId();

    @DrawableRes
    int getCookeoProgramOvenResId();

    @DrawableRes
    int getCookeoProgramRoastResId();

    @DrawableRes
    int getCookeoProgramVacuumSubmergedResId();

    /**
     * The Cookeo's own Actifry and air-fry programs have ids here, apart from those in
     * OnAirActifryIllustration.
     */
    @DrawableRes
    int getCookeoProgramActifryResId();

    @DrawableRes
    int getCookeoProgramAirFryResId();

    @DrawableRes
    int getCookeoProgramWarmupCloseResId();

    /**
     * The last three getters are ingredient and lid prompts rather than cooking programs.
     */
    @DrawableRes
    int getCookeoProgramAddIngredientsResId();

    @DrawableRes
    int getCookeoProgramCloseLidResId();

    @DrawableRes
    int getCookeoProgramOpenLidResId();
}
