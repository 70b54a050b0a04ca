/*
 * Builds the appliance detail text for a recipe step into a shared SpannableStringBuilder, and
 * formats timer text for a TextView. setDuration returns a Pair that matches setRecipeProgram's
 * isThereDuration and showSeparator arguments, so the duration is written to the builder before
 * the program label.
 */
package com.zensavo.cookeat.addons.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.cookeat.utils.Utils

class AddonUtils(private val context: Context) {

    fun updateTimerText(millis: Long, tvTime: TextView?) {
        tvTime?.text = DashboardUtils.formatDashboardTime(context, millis)
    }

    /**
     * Appends the labelled duration only when duration is non-zero, on a new line if text already
     * exists. It returns (duration present, showSeparator or true once appended). For example,
     * duration 0 with showSeparator false leaves sb unchanged and returns (false, false).
     */
    fun setDuration(duration: Long, sb: SpannableStringBuilder, showSeparator: Boolean): Pair<Boolean, Boolean> {
        var temDurationAdded = showSeparator
        val isThereDuration = duration != 0L

        if (isThereDuration) {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration.toString())))

            temDurationAdded = true
        }

        return Pair(isThereDuration, temDurationAdded)
    }

    fun setRecipeProgram(programName: String, showSeparator: Boolean, sb: SpannableStringBuilder, isThereDuration: Boolean) {

        if (programName.isNotBlank()) {
            if (showSeparator) {
                sb.append(" | ")
            }
            // A newline goes in only when text already exists and no duration was written. With a
            // duration, the program stays on the duration's line, after " | " when showSeparator
            // is true.
            if (sb.isNotEmpty() && !isThereDuration) {
                sb.append("\n")
            }
            sb.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, programName))
        }
    }
}
