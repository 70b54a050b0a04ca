package com.zensavo.cookeat.mealplanning.list.ui.adapter

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemMealPlanningHeaderBinding
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils.toDateProximityIndicator
import com.zensavo.cookeat.mealplanning.utils.formatToReadableLongDate
import com.zensavo.cookeat.mealplanning.utils.toLocalDate

/**
 * Shows the day of the meals below it, and "today" or "tomorrow" beside it when it applies.
 */
class MealPlanningListHeaderViewHolder(
    binding: ItemMealPlanningHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val tvTitle: TextView = binding.root.findViewById(R.id.tvMealPlanningHeaderTitle)
    private val tvSubtitle: TextView = binding.root.findViewById(R.id.tvMealPlanningHeaderSubtitle)

    fun onBind(header: MealPlanningAdapterHeader) {
        tvTitle.text = header.plannedDate.formatToReadableLongDate() ?: header.plannedDate
        // -1 when the day is neither today nor tomorrow.
        val proximityResId = header.plannedDate.toLocalDate()?.toDateProximityIndicator() ?: -1
        tvSubtitle.isVisible = proximityResId != -1
        if (proximityResId != -1) tvSubtitle.setText(proximityResId)
    }
}
