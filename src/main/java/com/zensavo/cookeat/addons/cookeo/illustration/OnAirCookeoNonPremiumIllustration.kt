package com.zensavo.cookeat.addons.cookeo.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.cookeo.OnAirCookeoIllustration

/**
 * Resource ids of the non-premium illustrations needed by the Cookeo add-on.
 */
object OnAirCookeoNonPremiumIllustration : OnAirCookeoIllustration {

    /**
     * A drawable, not a raw resource, like getCookeoProgramCookingSlowResId. Callers must load
     * these two ids as drawables.
     */
    override val cookeoResId: Int get() {
        return R.drawable.ic_cookeo
    }

    /**
     * Every getter except air fry, bread, dehydrate, grill, roast and steam crisp returns the same
     * id as the premium set. A change here usually belongs there as well.
     */
    override val cookeoProgramOpenLidResId: Int get() {
        return R.raw.dashboard_cookeo_program_open_lid
    }

    override val cookeoProgramCloseLidResId: Int get() {
        return R.raw.dashboard_cookeo_program_close_lid
    }

    override val cookeoProgramPressureLowResId: Int get() {
        return R.raw.dashboard_cookeo_program_pressure_low
    }

    override val cookeoProgramPressureHighResId: Int get() {
        return R.raw.dashboard_cookeo_program_pressure_high
    }

    override val cookeoProgramPressureUltraHighResId: Int get() {
        return R.raw.dashboard_cookeo_program_pressure_ultra_high
    }

    override val cookeoProgramFryLowResId: Int get() {
        return R.raw.dashboard_cookeo_program_fry_low
    }

    override val cookeoProgramFryMediumResId: Int get() {
        return R.raw.dashboard_cookeo_program_fry_medium
    }

    override val cookeoProgramFryHighResId: Int get() {
        return R.raw.dashboard_cookeo_program_fry_high
    }

    override val cookeoProgramSteamLowResId: Int get() {
        return R.raw.dashboard_cookeo_program_steam_low
    }

    override val cookeoProgramSteamHighResId: Int get() {
        return R.raw.dashboard_cookeo_program_steam_high
    }

    override val cookeoProgramKeepWarmResId: Int get() {
        return R.raw.dashboard_cookeo_program_keep_warm
    }

    override val cookeoProgramStewLowResId: Int get() {
        return R.raw.dashboard_cookeo_program_stew_low
    }

    override val cookeoProgramStewMediumResId: Int get() {
        return R.raw.dashboard_cookeo_program_stew_medium
    }

    override val cookeoProgramStewHighResId: Int get() {
        return R.raw.dashboard_cookeo_program_stew_high
    }

    override val cookeoProgramWarmupCloseResId: Int get() {
        return R.raw.dashboard_cookeo_program_warmup_close
    }

    override val cookeoProgramAddIngredientsResId: Int get() {
        return R.raw.dashboard_cookeo_program_add_ingredients
    }

    /**
     * The resource name puts "cooking_slow" before the level, unlike the getter name.
     */
    override val cookeoProgramSlowCookingLowResId: Int get() {
        return R.raw.dashboard_cookeo_program_cooking_slow_low
    }

    override val cookeoProgramSlowCookingMediumResId: Int get() {
        return R.raw.dashboard_cookeo_program_cooking_slow_medium
    }

    /**
     * The premium set returns a premium_ resource here. Bread, dehydrate, grill, roast and steam
     * crisp also differ that way.
     */
    override val cookeoProgramAirFryResId: Int get() {
        return R.raw.dashboard_cookeo_program_air_fry
    }

    override val cookeoProgramBreadResId: Int get() {
        return R.raw.dashboard_cookeo_program_bread
    }

    /**
     * Always the high browning resource. No level is chosen here.
     */
    override val cookeoProgramBrowningResId: Int get() {
        return R.raw.dashboard_cookeo_program_browning_high
    }

    override val cookeoProgramDehydrateResId: Int get() {
        return R.raw.dashboard_cookeo_program_dehydrate
    }

    override val cookeoProgramDoughResId: Int get() {
        return R.raw.dashboard_cookeo_program_dough
    }

    override val cookeoProgramGrillResId: Int get() {
        return R.raw.dashboard_cookeo_program_grill
    }

    override val cookeoProgramRoastResId: Int get() {
        return R.raw.dashboard_cookeo_program_roast
    }

    override val cookeoProgramSteamCrispResId: Int get() {
        return R.raw.dashboard_cookeo_program_steam_crisp
    }

    override val cookeoProgramVacuumResId: Int get() {
        return R.raw.dashboard_cookeo_program_vacuum
    }

    override val cookeoProgramVacuumSubmergedResId: Int get() {
        return R.raw.dashboard_cookeo_program_vacuum_submerged
    }

    override val cookeoProgramYoghurtResId: Int get() {
        return R.raw.dashboard_cookeo_program_yoghurt
    }

    /**
     * Drawable, not raw, and a separate resource from the low and medium slow-cooking ones.
     */
    override val cookeoProgramCookingSlowResId: Int get() {
        return R.drawable.dashboard_cookeo_program_cooking_slow
    }

    override val cookeoProgramOvenResId: Int get() {
        return R.raw.dashboard_cookeo_program_oven
    }

    override val cookeoProgramActifryResId: Int get() {
        return R.raw.dashboard_cookeo_program_actifry
    }

    override val cookeoProgramRisottoResId: Int get() {
        return R.raw.dashboard_cookeo_program_risotto
    }

    override val cookeoProgramJamResId: Int get() {
        return R.raw.dashboard_cookeo_program_jam
    }
}
