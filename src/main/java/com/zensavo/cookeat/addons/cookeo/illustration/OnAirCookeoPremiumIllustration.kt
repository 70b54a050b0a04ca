package com.zensavo.cookeat.addons.cookeo.illustration

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.cookeo.OnAirCookeoIllustration

/**
 * Resource ids of the premium illustrations needed by the Cookeo add-on.
 */
object OnAirCookeoPremiumIllustration : OnAirCookeoIllustration {

    /**
     * Same drawable as the non-premium set. Callers must not load it as a raw resource.
     */
    override val cookeoResId: Int get() {
        return R.drawable.ic_cookeo
    }

    /**
     * Only the six getters returning premium_ resources differ from the non-premium set. All the
     * others return the same ids.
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

    override val cookeoProgramSlowCookingLowResId: Int get() {
        return R.raw.dashboard_cookeo_program_cooking_slow_low
    }

    override val cookeoProgramSlowCookingMediumResId: Int get() {
        return R.raw.dashboard_cookeo_program_cooking_slow_medium
    }

    /**
     * Premium variant. The non-premium set returns the plain air fry resource.
     */
    override val cookeoProgramAirFryResId: Int get() {
        return R.raw.dashboard_cookeo_program_premium_air_fry
    }

    /**
     * Premium variant of the bread resource.
     */
    override val cookeoProgramBreadResId: Int get() {
        return R.raw.dashboard_cookeo_program_premium_bread
    }

    /**
     * Always the high browning resource, as in the non-premium set.
     */
    override val cookeoProgramBrowningResId: Int get() {
        return R.raw.dashboard_cookeo_program_browning_high
    }

    /**
     * Premium variant of the dehydrate resource.
     */
    override val cookeoProgramDehydrateResId: Int get() {
        return R.raw.dashboard_cookeo_program_premium_dehydrate
    }

    override val cookeoProgramDoughResId: Int get() {
        return R.raw.dashboard_cookeo_program_dough
    }

    /**
     * Premium variant of the grill resource.
     */
    override val cookeoProgramGrillResId: Int get() {
        return R.raw.dashboard_cookeo_program_premium_grill
    }

    /**
     * Premium variant of the roast resource.
     */
    override val cookeoProgramRoastResId: Int get() {
        return R.raw.dashboard_cookeo_program_premium_roast
    }

    /**
     * Premium variant of the steam crisp resource.
     */
    override val cookeoProgramSteamCrispResId: Int get() {
        return R.raw.dashboard_cookeo_program_premium_steam_crisp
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
