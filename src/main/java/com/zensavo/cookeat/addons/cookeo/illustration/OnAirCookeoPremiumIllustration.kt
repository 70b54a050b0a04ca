/*
 * Supplies the premium set of Android resource ids for each Cookeo illustration slot of
 * OnAirCookeoIllustration, and each getter returns one constant with no state or branching. It
 * matches the non-premium object slot for slot, except for air fry, bread, dehydrate, grill, roast
 * and steam crisp, which return premium_ resources. Both objects implement the same interface, so
 * code typed against OnAirCookeoIllustration can use either set unchanged.
 */
package com.zensavo.cookeat.addons.cookeo.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.cookeo.OnAirCookeoIllustration

/**
 * Resource ids of the premium illustrations needed by the Cookeo add-on.
 */
object OnAirCookeoPremiumIllustration : OnAirCookeoIllustration {

    /**
     * This is the same drawable icon as the non-premium set, and it is a drawable, not a raw
     * resource.
     */
    override fun getCookeoResId(): Int {
        return R.drawable.ic_cookeo
    }

    override fun getCookeoProgramOpenLidResId(): Int {
        return R.raw.dashboard_cookeo_program_open_lid
    }

    override fun getCookeoProgramCloseLidResId(): Int {
        return R.raw.dashboard_cookeo_program_close_lid
    }

    override fun getCookeoProgramPressureLowResId(): Int {
        return R.raw.dashboard_cookeo_program_pressure_low
    }

    override fun getCookeoProgramPressureHighResId(): Int {
        return R.raw.dashboard_cookeo_program_pressure_high
    }

    /**
     * Ultra high pressure is a third level after low and high, and it uses its own raw resource.
     */
    override fun getCookeoProgramPressureUltraHighResId(): Int {
        return R.raw.dashboard_cookeo_program_pressure_ultra_high
    }

    override fun getCookeoProgramFryLowResId(): Int {
        return R.raw.dashboard_cookeo_program_fry_low
    }

    override fun getCookeoProgramFryMediumResId(): Int {
        return R.raw.dashboard_cookeo_program_fry_medium
    }

    override fun getCookeoProgramFryHighResId(): Int {
        return R.raw.dashboard_cookeo_program_fry_high
    }

    override fun getCookeoProgramSteamLowResId(): Int {
        return R.raw.dashboard_cookeo_program_steam_low
    }

    override fun getCookeoProgramSteamHighResId(): Int {
        return R.raw.dashboard_cookeo_program_steam_high
    }

    override fun getCookeoProgramKeepWarmResId(): Int {
        return R.raw.dashboard_cookeo_program_keep_warm
    }

    override fun getCookeoProgramStewLowResId(): Int {
        return R.raw.dashboard_cookeo_program_stew_low
    }

    override fun getCookeoProgramStewMediumResId(): Int {
        return R.raw.dashboard_cookeo_program_stew_medium
    }

    override fun getCookeoProgramStewHighResId(): Int {
        return R.raw.dashboard_cookeo_program_stew_high
    }

    override fun getCookeoProgramWarmupCloseResId(): Int {
        return R.raw.dashboard_cookeo_program_warmup_close
    }

    override fun getCookeoProgramAddIngredientsResId(): Int {
        return R.raw.dashboard_cookeo_program_add_ingredients
    }

    override fun getCookeoProgramSlowCookingLowResId(): Int {
        return R.raw.dashboard_cookeo_program_cooking_slow_low
    }

    /**
     * Medium is the highest slow cooking level offered; there is no high slow cooking getter.
     */
    override fun getCookeoProgramSlowCookingMediumResId(): Int {
        return R.raw.dashboard_cookeo_program_cooking_slow_medium
    }

    /**
     * This is the first of the premium-only resources; the non-premium set returns
     * dashboard_cookeo_program_air_fry for this slot.
     */
    override fun getCookeoProgramAirFryResId(): Int {
        return R.raw.dashboard_cookeo_program_premium_air_fry
    }

    override fun getCookeoProgramBreadResId(): Int {
        return R.raw.dashboard_cookeo_program_premium_bread
    }

    /**
     * Browning has no premium variant: both sets return the high browning resource here.
     */
    override fun getCookeoProgramBrowningResId(): Int {
        return R.raw.dashboard_cookeo_program_browning_high
    }

    override fun getCookeoProgramDehydrateResId(): Int {
        return R.raw.dashboard_cookeo_program_premium_dehydrate
    }

    /**
     * Dough keeps the shared resource, even though bread beside it has a premium variant.
     */
    override fun getCookeoProgramDoughResId(): Int {
        return R.raw.dashboard_cookeo_program_dough
    }

    override fun getCookeoProgramGrillResId(): Int {
        return R.raw.dashboard_cookeo_program_premium_grill
    }

    override fun getCookeoProgramRoastResId(): Int {
        return R.raw.dashboard_cookeo_program_premium_roast
    }

    /**
     * This is the last premium-specific slot; from vacuum onward, every getter returns the same
     * resource as the non-premium set.
     */
    override fun getCookeoProgramSteamCrispResId(): Int {
        return R.raw.dashboard_cookeo_program_premium_steam_crisp
    }

    override fun getCookeoProgramVacuumResId(): Int {
        return R.raw.dashboard_cookeo_program_vacuum
    }

    override fun getCookeoProgramVacuumSubmergedResId(): Int {
        return R.raw.dashboard_cookeo_program_vacuum_submerged
    }

    override fun getCookeoProgramYoghurtResId(): Int {
        return R.raw.dashboard_cookeo_program_yoghurt
    }

    /**
     * This returns a drawable rather than a raw resource, matching the non-premium set, so it must
     * be loaded as an image resource.
     */
    override fun getCookeoProgramCookingSlowResId(): Int {
        return R.drawable.dashboard_cookeo_program_cooking_slow
    }

    override fun getCookeoProgramOvenResId(): Int {
        return R.raw.dashboard_cookeo_program_oven
    }

    override fun getCookeoProgramActifryResId(): Int {
        return R.raw.dashboard_cookeo_program_actifry
    }

    override fun getCookeoProgramRisottoResId(): Int {
        return R.raw.dashboard_cookeo_program_risotto
    }

    /**
     * Jam, like oven, actifry and risotto above, is shared unchanged with the non-premium set.
     */
    override fun getCookeoProgramJamResId(): Int {
        return R.raw.dashboard_cookeo_program_jam
    }
}
