/*
 * Turns a Selection into what the screen shows for it. That covers a localized program name from
 * string resources, an illustration resource id read from the given OnAirCompanionIllustration,
 * and whether the program belongs to the speed group. Each function is a stateless switch over the
 * enum, exposed as a static method so Java callers can use it directly.
 */
package com.zensavo.cookeat.addons.companion

import android.content.Context

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.companion.CompanionAppliance.Selection
import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionIllustration

object CompanionMapper {
    @JvmStatic
    fun getProgramName(context: Context, program: Selection): String {
        // The when is an expression with no else branch, so adding a Selection entry stops
        // compilation until that entry gets a name here. UNKNOWN returns an empty string instead
        // of looking up a resource.
        return when (program) {
            Selection.UNKNOWN -> ""
            // MANUAL uses the common remote manual-mode string instead of a companion_program_name
            // resource.
            Selection.MANUAL -> context.getString(R.string.common_remote_manual_mode)
            Selection.SAUCE -> context.getString(R.string.companion_program_name_sauce)
            Selection.SOUP_P1 -> context.getString(R.string.companion_program_name_soup_p1)
            Selection.SOUP_P2 -> context.getString(R.string.companion_program_name_soup_p2)
            Selection.SLOW_COOK_P1 -> context.getString(R.string.companion_program_name_slow_cook_p1)
            Selection.SLOW_COOK_P2 -> context.getString(R.string.companion_program_name_slow_cook_p2)
            Selection.SLOW_COOK_P3 -> context.getString(R.string.companion_program_name_slow_cook_p3)
            Selection.MIJOTE_P1 -> context.getString(R.string.companion_program_name_mijote_p1)
            Selection.MIJOTE_P2 -> context.getString(R.string.companion_program_name_mijote_p2)
            Selection.MIJOTE_P3 -> context.getString(R.string.companion_program_name_mijote_p3)
            Selection.STEAM_P1 -> context.getString(R.string.companion_program_name_steam_p1)
            Selection.STEAM_P2 -> context.getString(R.string.companion_program_name_steam_p2)
            Selection.PASTRY_P1 -> context.getString(R.string.companion_program_name_pastry_p1)
            Selection.PASTRY_P2 -> context.getString(R.string.companion_program_name_pastry_p2)
            Selection.PASTRY_P3 -> context.getString(R.string.companion_program_name_pastry_p3)
            Selection.DESSERT -> context.getString(R.string.companion_program_name_dessert)
            Selection.TIMER -> context.getString(R.string.companion_program_name_timer)
            Selection.AUTO_CLEAN -> context.getString(R.string.companion_program_name_autoclean)
            Selection.REHEAT -> context.getString(R.string.companion_program_name_reheat)
            Selection.STEAM_P3 -> context.getString(R.string.companion_program_name_steam_p3)
            Selection.STEAM_P4 -> context.getString(R.string.companion_program_name_steam_p4)
            Selection.STEAM_P5 -> context.getString(R.string.companion_program_name_steam_p5)
        }
    }

    @JvmStatic
    fun getProgramImage(program: Selection, companionIllustration: OnAirCompanionIllustration): Int {
        // Same exhaustive switch as getProgramName. UNKNOWN returns 0, the value Android treats as
        // no resource.
        return when (program) {
            Selection.UNKNOWN -> 0
            Selection.MANUAL -> companionIllustration.manualResId
            Selection.SAUCE -> companionIllustration.sauceResId
            Selection.SOUP_P1 -> companionIllustration.soupP1ResId
            Selection.SOUP_P2 -> companionIllustration.soupP2ResId
            Selection.SLOW_COOK_P1 -> companionIllustration.slowCookP1ResId
            Selection.SLOW_COOK_P2 -> companionIllustration.slowCookP2ResId
            Selection.SLOW_COOK_P3 -> companionIllustration.slowCookP3ResId
            // The MIJOTE entries read the illustration's stew fields, and DESSERT reads
            // desertResId.
            Selection.MIJOTE_P1 -> companionIllustration.stewP1ResId
            Selection.MIJOTE_P2 -> companionIllustration.stewP2ResId
            Selection.MIJOTE_P3 -> companionIllustration.stewP3ResId
            Selection.STEAM_P1 -> companionIllustration.steamP1ResId
            Selection.STEAM_P2 -> companionIllustration.steamP2ResId
            Selection.PASTRY_P1 -> companionIllustration.pastryP1ResId
            Selection.PASTRY_P2 -> companionIllustration.pastryP2ResId
            Selection.PASTRY_P3 -> companionIllustration.pastryP3ResId
            Selection.DESSERT -> companionIllustration.desertResId
            Selection.TIMER -> companionIllustration.timerResId
            Selection.AUTO_CLEAN -> companionIllustration.autoCleanResId
            Selection.REHEAT -> companionIllustration.reheatResId
            Selection.STEAM_P3 -> companionIllustration.steamP3ResId
            Selection.STEAM_P4 -> companionIllustration.steamP4ResId
            Selection.STEAM_P5 -> companionIllustration.steamP5ResId
        }
    }

    @JvmStatic
    fun isSpeedProgram(program: Selection): Boolean {
        return when (program) {
            // Only these five selections count as speed programs; every other selection, UNKNOWN
            // included, returns false.
            Selection.MANUAL, Selection.SAUCE, Selection.DESSERT, Selection.AUTO_CLEAN, Selection.REHEAT -> true
            else -> false
        }
    }
}
