/*
 * Reads Cookeo facts out of a recipe step: a cooking duration found by scanning the step's nested
 * sequences, operations and parameters, and the cooking program given by the step's first program.
 * The program is resolved from that first program's key through
 * Program.getProgramFromTechnicalName. The display label then depends on the resolved program:
 * four pressure programs share one string resource, and every other listed program shows the name
 * carried in the step. The functions keep no state and accept a null step, returning -1f or null.
 */
package com.zensavo.cookeat.addons.cookeo

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookeo.CookingPrograms.Program
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.modcore.ui.TextResource
import timber.log.Timber

/**
 * A Kotlin object, so one shared instance with no fields; calls can come from any thread in any
 * order.
 */
object CookeoUtils {

    // Returns the first non-empty DURATION parameter of the step, or -1 when absent or unparsable
    fun getCookingDuration(step: RecipesStep?): Float {
        // Walks sequences, then operations, then parameters in list order, so the first DURATION
        // found in that order wins; a null list at any level is skipped. The return inside these
        // inline forEach lambdas leaves the whole function, not just the current loop.
        step?.sequences?.forEach { sequence ->
            sequence.operations?.forEach { operation ->
                operation.parameters?.forEach { parameter ->
                    if (parameter.commonKey.equals("DURATION", ignoreCase = true)) {
                        val value = parameter.value
                        // A DURATION whose value is null or "" is skipped and the search goes on,
                        // so a later non-empty DURATION can still be used.
                        if (!value.isNullOrEmpty()) {
                            // Any non-empty DURATION ends the search, even when it fails to parse:
                            // "abc" gives -1f at once and later DURATION parameters are never
                            // read.
                            return try {
                                // Parses the raw text, so "12.5" gives 12.5f and "90" gives 90.0f;
                                // no unit conversion happens here.
                                java.lang.Float.parseFloat(value)
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                                // The step's functional id is logged through safe calls, so a
                                // missing fid shows as null in the message instead of throwing.
                                Timber.e(
                                        "Fail to extract cooking duration from step : %s",
                                        step?.fid?.functionalId)
                                -1f
                            }

                        }
                    }
                }
            }
        }

        // Reached when the step is null, a list is null, or no DURATION has a non-empty value;
        // callers must treat a negative result as no duration.
        return -1f
    }

    @JvmStatic
    fun getProgramFromStep(step: RecipesStep?): Program? {
        // Null when the step is null, has no first program, or the key lookup gives no Program.
        return step?.firstProgram?.let {
            Program.getProgramFromTechnicalName(it.key)
        }
    }

    fun getProgramNameFromStep(step: RecipesStep?): TextResource? {
        // Returns early so that firstProgram is non-null for the rest of the function.
        val firstProgram = step?.firstProgram ?: return null

        // This when is the function's return value over an enum plus null, so Kotlin requires it
        // to be exhaustive: a new Program constant fails compilation until it is added to one of
        // these branches.
        return when (Program.getProgramFromTechnicalName(firstProgram.key)) {
            // These four programs all map to the same localized pressure string, whatever name the
            // step gives its program.
            Program.COOKING_LOW_PRESSURE,
            Program.COOKING_HIGH_PRESSURE,
            Program.COOKING_LOW_PRESSURE_MINI,
            Program.COOKING_HIGH_PRESSURE_MINI -> TextResource.fromResourceId(R.string.cookeo_dashboardcontainer_cooking_pressure)

            // For these programs the label is the first program's name as sent in the step, so its
            // wording comes from recipe data, not from app resources.
            Program.COOKING_LOW_PRESSURE_IOT,
            Program.COOKING_LOW_PRESSURE_MINI_V3,
            Program.COOKING_LOW_PRESSURE_9IN1,
            Program.COOKING_LOW_PRESSURE_17IN1,
            Program.COOKING_LOW_PRESSURE_10IN1,
            Program.COOKING_HIGH_PRESSURE_IOT,
            Program.COOKING_HIGH_PRESSURE_MINI_V3,
            Program.COOKING_HIGH_PRESSURE_9IN1,
            Program.COOKING_HIGH_PRESSURE_17IN1,
            Program.COOKING_HIGH_PRESSURE_10IN1,
            Program.COOKING_ULTRA_HIGH_PRESSURE,
            Program.COOKING_ULTRA_HIGH_PRESSURE_MINI_V3,
            Program.BROWNING_LOW,
            Program.BROWNING_MEDIUM,
            Program.BROWNING_HIGH,
            Program.BROWNING_MINI,
            Program.BROWNING,
            Program.STEAM_LOW,
            Program.VERY_HIGH_STEAM,
            Program.SIMMERING_LOW,
            Program.SIMMERING_MEDIUM,
            Program.SIMMERING_HIGH,
            Program.SIMMERING_MINI,
            Program.SIMMERING,
            Program.SLOW_COOKING,
            Program.LOW_SLOW_COOKING_MINI_V3,
            Program.MEDIUM_SLOW_COOKING_MINI_V3,
            Program.SLOW_COOKING_MINI,
            Program.REHEAT,
            Program.KEEP_WARM,
            Program.KEEP_WARM_IOT,
            Program.KEEP_WARM_MINI,
            Program.BROWNING_MEDIUM_MINI,
            Program.BROWNING_LOW_MINI,
            Program.BROWNING_HIGH_MINI,
            Program.KEEP_WARM_MINI_V3,
            Program.SIMMERING_LOW_MINI,
            Program.SIMMERING_MEDIUM_MINI,
            Program.SIMMERING_HIGH_MINI,
            Program.STEAM_LOW_MINI,
            Program.STEAM_HIGH_MINI,
            Program.STEAM_LOW_9IN1,
            Program.STEAM_HIGH_9IN1,
            Program.BROWNING_MEDIUM_9IN1,
            Program.BROWNING_HIGH_9IN1,
            Program.LOW_SLOW_COOKING_9IN1,
            Program.HIGH_SLOW_COOKING_9IN1,
            Program.SIMMERING_9IN1,
            Program.SIMMERING_HIGH_9IN1,
            Program.ECO_VACUUM_COOKING_9IN1,
            Program.SUBMERGED_VACUUM_COOKING_9IN1,
            Program.YOGHURT_9IN1,
            Program.KEEP_WARM_9IN1,
            Program.STEAM_LOW_17IN1,
            Program.STEAM_HIGH_17IN1,
            Program.BROWNING_MEDIUM_17IN1,
            Program.BROWNING_HIGH_17IN1,
            Program.LOW_SLOW_COOKING_17IN1,
            Program.HIGH_SLOW_COOKING_17IN1,
            Program.SIMMERING_17IN1,
            Program.SIMMERING_HIGH_17IN1,
            Program.ECO_VACUUM_COOKING_17IN1,
            Program.SUBMERGED_VACUUM_COOKING_17IN1,
            Program.YOGHURT_17IN1 ->
                firstProgram?.let { TextResource.fromString(it.name) }

            // This group also shows the step's own program name rather than a bundled string.
            Program.OVEN_17IN1,
            Program.MANUAL_AIR_FRYER_17IN1,
            Program.KEEP_WARM_17IN1,
            Program.BREAD_COOKING_17IN1,
            Program.DOUGH_RISING_17IN1,
            Program.DEHYDRATE_17IN1,
            Program.ROAST_17IN1,
            Program.GRILL_17IN1,
            Program.FRY_COOKING_17IN1,
            Program.STEAM_CRISP_17IN1,
            Program.STEAM_LOW_10IN1,
            Program.STEAM_HIGH_10IN1,
            Program.BROWNING_MEDIUM_10IN1,
            Program.BROWNING_HIGH_10IN1,
            Program.LOW_SLOW_COOKING_10IN1,
            Program.HIGH_SLOW_COOKING_10IN1,
            Program.SIMMERING_10IN1,
            Program.SIMMERING_HIGH_10IN1,
            Program.ECO_VACUUM_COOKING_10IN1,
            Program.SUBMERGED_VACUUM_COOKING_10IN1,
            Program.YOGHURT_10IN1,
            Program.KEEP_WARM_10IN1,
            Program.DOUGH_RISING_10IN1,
            Program.COOKING_HIGH_PRESSURE_16IN1,
            Program.COOKING_LOW_PRESSURE_16IN1,
            Program.STEAM_LOW_16IN1,
            Program.STEAM_HIGH_16IN1,
            Program.BROWNING_MEDIUM_16IN1,
            Program.BROWNING_HIGH_16IN1,
            Program.BROWNING_LOW_16IN1,
            Program.LOW_SLOW_COOKING_16IN1,
            Program.HIGH_SLOW_COOKING_16IN1,
            Program.SIMMERING_16IN1,
            Program.ECO_VACUUM_COOKING_16IN1,
            Program.SUBMERGED_VACUUM_COOKING_16IN1,
            Program.YOGHURT_16IN1,
            Program.KEEP_WARM_16IN1,
            Program.BREAD_COOKING_16IN1,
            Program.DOUGH_RISING_16IN1,
            Program.STEAM_OVEN_16IN1,
            Program.ROAST_16IN1,
            Program.GRILL_16IN1,
            Program.MANUAL_AIR_FRYER_16IN1,
            Program.STEAM_CRISP_16IN1,
            Program.COOKING_HIGH_PRESSURE_19IN1,
            Program.COOKING_LOW_PRESSURE_19IN1,
            Program.STEAM_LOW_19IN1,
            Program.STEAM_HIGH_19IN1,
            Program.BROWNING_MEDIUM_19IN1,
            Program.BROWNING_HIGH_19IN1,
            Program.LOW_SLOW_COOKING_19IN1,
            Program.HIGH_SLOW_COOKING_19IN1,
            Program.SIMMERING_19IN1,
            Program.SIMMERING_HIGH_19IN1,
            Program.ECO_VACUUM_COOKING_19IN1,
            Program.SUBMERGED_VACUUM_COOKING_19IN1,
            Program.YOGHURT_19IN1,
            Program.KEEP_WARM_19IN1,
            Program.BREAD_COOKING_19IN1,
            Program.DOUGH_RISING_19IN1,
            Program.DEHYDRATE_19IN1,
            Program.STEAM_OVEN_19IN1,
            Program.ROAST_19IN1,
            Program.GRILL_19IN1 -> {
                // firstProgram was checked non-null at the top of the function, so this branch
                // ends up building a label from its name.
                if (firstProgram == null) {
                    null
                } else {
                    TextResource.fromString(firstProgram.name)
                }
            }
            // This last group of programs likewise shows the name carried by the step's first
            // program.
            Program.MANUAL_AIR_FRYER_19IN1,
            Program.ACTIFRY_19IN1,
            Program.STEAM_CRISP_19IN1,
            Program.RISOTTO_19IN1,
            Program.JAM_19IN1,
            Program.BROWNING_LOW_SMART,
            Program.STEAM_LOW_SMART,
            Program.STEAM_HIGH_SMART,
            Program.BROWNING_MEDIUM_SMART,
            Program.BROWNING_HIGH_SMART,
            Program.LOW_SLOW_COOKING_SMART,
            Program.HIGH_SLOW_COOKING_SMART,
            Program.SIMMERING_SMART,
            Program.ECO_VACUUM_COOKING_SMART,
            Program.SUBMERGED_VACUUM_COOKING_SMART,
            Program.YOGHURT_SMART,
            Program.KEEP_WARM_SMART,
            Program.BREAD_COOKING_SMART,
            Program.DOUGH_RISING_SMART,
            Program.DEHYDRATE_SMART,
            Program.STEAM_OVEN_SMART,
            Program.ROAST_SMART,
            Program.GRILL_SMART,
            Program.MANUAL_AIR_FRYER_SMART,
            Program.STEAM_CRISP_SMART,
            Program.BROWNING_LOW_SMART_ACTIFRY,
            Program.STEAM_LOW_SMART_ACTIFRY,
            Program.STEAM_HIGH_SMART_ACTIFRY,
            Program.BROWNING_MEDIUM_SMART_ACTIFRY,
            Program.BROWNING_HIGH_SMART_ACTIFRY,
            Program.LOW_SLOW_COOKING_SMART_ACTIFRY,
            Program.HIGH_SLOW_COOKING_SMART_ACTIFRY,
            Program.SIMMERING_SMART_ACTIFRY,
            Program.ECO_VACUUM_COOKING_SMART_ACTIFRY,
            Program.SUBMERGED_VACUUM_COOKING_SMART_ACTIFRY,
            Program.YOGHURT_SMART_ACTIFRY,
            Program.KEEP_WARM_SMART_ACTIFRY,
            Program.BREAD_COOKING_SMART_ACTIFRY,
            Program.DOUGH_RISING_SMART_ACTIFRY,
            Program.DEHYDRATE_SMART_ACTIFRY,
            Program.STEAM_OVEN_SMART_ACTIFRY,
            Program.ROAST_SMART_ACTIFRY,
            Program.GRILL_SMART_ACTIFRY,
            Program.MANUAL_AIR_FRYER_SMART_ACTIFRY,
            Program.STEAM_CRISP_SMART_ACTIFRY,
            Program.ACTIFRY_SMART,
            Program.RISOTTO_SMART_ACTIFRY,
            Program.JAM_SMART_ACTIFRY -> {
                TextResource.fromString(firstProgram.name)
            }
            // The lookup gave no Program for the key, so the caller gets no label even though the
            // step has a first program.
            null -> null
        }
    }
}
