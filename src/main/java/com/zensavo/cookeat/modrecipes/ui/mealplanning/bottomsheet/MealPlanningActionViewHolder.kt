/*
 * Binds one action row: its icon, its title, an optional lock icon, and alert coloring for the
 * block-user action. Taps are throttled and report the holder's current bindingAdapterPosition,
 * which ActionAdapter maps to an entry id.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemBottomSheetActionsMealPlanningBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils

internal class MealPlanningActionViewHolder(
    private val binding: ItemBottomSheetActionsMealPlanningBinding,
    onActionClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The click listener is set once, when the holder is created. The position is read at tap
        // time, so a recycled holder reports the row it currently shows.
        binding.root.setOnClickListenerWithThrottle { onActionClicked(bindingAdapterPosition) }
    }

    fun bind(item: BottomSheetActionsEntryItem) {
        binding.iconAction.setImageResource(item.iconResId)
        binding.titleAction.setText(item.titleResId)

        // For locked entries, the title's spoken description becomes the title followed by the
        // subscribe and paid-service strings, separated by commas.
        if (item.shouldDisplayLock) {
            binding.titleAction.contentDescription = "${binding.root.context.getString(item.titleResId)}" +
                ", ${binding.root.context.getString(R.string.common_subscribe)}" +
                ", ${binding.root.context.getString(R.string.common_paid_service)}"
        }

        // The BLOCK_USER row gets the theme's alert color, resolved from a theme attribute, on
        // both its text and its icon tint.
        if (item.id == EntryAction.BLOCK_USER.id) {
            binding.titleAction.setTextColor(
                CharteUtils.getColor(binding.root.context, com.zensavo.modchartev2.R.attr.gs_state_alert_color_main)
            )
            binding.iconAction.imageTintList =
                ColorStateList.valueOf(
                    CharteUtils.getColor(binding.root.context, com.zensavo.modchartev2.R.attr.gs_state_alert_color_main)
                )
        }

        // Visibility is set in both cases, so a recycled row never keeps a stale lock icon.
        binding.iconLock.visibility = if (item.shouldDisplayLock) View.VISIBLE else View.GONE
    }
}
