/*
 * Enumerates the duration choices for the recipe search filter. Each constant carries a duration
 * string: getFromDuration maps that string back to its constant, and toDurationString turns it
 * into a localized label, with ALL getting a generic label.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zensavo.cookeat.R

/** Duration choices for the maximum recipes search filter. */
enum class TimeStep(
    /** Choice of duration. */
    val duration: String
) {
    LESS_THAN_15("15"),
    LESS_THAN_30("30"),
    LESS_THAN_45("45"),
    LESS_THAN_60("60"),
    ALL("ALL");

    /** Returns The duration matching the cooking time. */
    @Composable
    fun toDurationString() =
        when (this) {
            ALL -> stringResource(id = R.string.common_all)
            else ->
                stringResource(
                    id = R.string.common_search_filters_duration_description,
                    this.duration
                )
        }

    companion object {
        /**
         * Linear scan by exact string match. A null or unknown value such as "20" returns null,
         * and "ALL" returns ALL.
         */
        fun getFromDuration(duration: String?): TimeStep? {
            for (step in values()) {
                if (step.duration == duration) {
                    return step
                }
            }
            return null
        }
    }
}
