/*
 * Declares one drawable resource id per Actifry program for the dashboards; each illustration set
 * supplies its own ids, which lint checks through @DrawableRes.
 */
package com.zensavo.cookeat.addons.illustration.actifry;

import androidx.annotation.DrawableRes;

/**
 * Drawable ids of the Actifry programs shown on air.
 */
public interface OnAirActifryIllustration {
    @DrawableRes
    int getFriesResId();

    @DrawableRes
    int getBreadedRecipeResId();

    @DrawableRes
    int getDoughnutsResId();

    @DrawableRes
    int getNemsResId();

    @DrawableRes
    int getBallsResId();

    @DrawableRes
    int getChickenResId();

    @DrawableRes
    int getWokResId();

    @DrawableRes
    int getInternationalCookingResId();

    @DrawableRes
    int getDesertsResId();
}
