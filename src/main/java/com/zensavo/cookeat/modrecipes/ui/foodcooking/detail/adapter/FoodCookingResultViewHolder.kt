/*
 * Renders one cooking-mode result row in a RecyclerView list. bind copies a FoodCookingResult into
 * the row's views and connects the row's click to an optional listener. The companion helpers
 * choose the title text and the pictogram. Views that depend on optional data (cooking time,
 * description and domain chip) are made visible or gone on every bind, so a recycled row never
 * keeps the state of an earlier result. A click sends the result's recipe id and domain back
 * through the adapter's listener interface.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemFoodCookingResultBinding
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.FoodCookingUtils
import java.util.Locale

class FoodCookingResultViewHolder(private val binding: ItemFoodCookingResultBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(result: FoodCookingResult, listener: FoodCookingResultAdapter.OnCookingModeClickListener?) {
        binding.tvCookingName.text = getTitle(result)
        // A zero or negative time hides the label. A time of 12 is shown as "12" followed by the
        // localized minute unit, formatted with the default locale.
        if (result.cookingTime > 0) {
            binding.tvFoodCookingResultCookingTime.visibility = View.VISIBLE
            binding.tvFoodCookingResultCookingTime.text = String.format(
                    Locale.getDefault(),
                    "%d %s",
                    result.cookingTime,
                    binding.tvFoodCookingResultCookingTime.context.getString(R.string.common_detail_times_unit_minute)
            )
        } else {
            binding.tvFoodCookingResultCookingTime.visibility = View.GONE
        }
        binding.tvSummary.text = FoodCookingUtils.buildSummaryString(result.facetFreshness, result.facetCutting, result.facetYield, result.facetCooking)
        // A null or unrecognised cooking-mode code still gets an image: the default program icon.
        binding.ivFoodCookingResultPicto.setImageResource(getDrawableRes(result.cookingModeFacetPicto))

        val cookingModeDescription = result.cookingModeDescription
        // The view is made visible first because a recycled row may have been hidden by an earlier
        // result that had no description.
        binding.tvDescription.visibility = View.VISIBLE
        if (!cookingModeDescription.isNullOrEmpty()) binding.tvDescription.text = result.cookingModeDescription else binding.tvDescription.visibility = View.GONE
        // The chip is shown only when a domain name is present.
        result.displayDomainName?.let { displayDomainName ->
            with(binding.tvCellChip) {
                text = displayDomainName.toString(resources)
                visibility = View.VISIBLE
            }
        } ?: run { binding.tvCellChip.visibility = View.GONE }
        // The click handler is attached only when a listener is supplied. It captures this result,
        // so rebinding the row makes clicks report the new recipe id and domain.
        listener?.let {
            itemView.setOnClickListener {
                listener.onCookingModeItemClick(result.recipeId, result.domain)
            }
        }
    }

    companion object {

        // Falls back to the ingredient name when no cooking mode name is set
        private fun getTitle(result: FoodCookingResult): String? {
            val cookingModeName = result.cookingModeName
            return if (cookingModeName.isNullOrEmpty()) result.ingredientName else cookingModeName
        }

        @DrawableRes
        private fun getDrawableRes(cookingMode: String?): Int {
            if (cookingMode == null) {
                return R.drawable.ic_default_program
            }
            return when (cookingMode) {
                "RC_COOKING_MODE_00001" -> R.drawable.ic_fried
                "RC_COOKING_MODE_00002" -> R.drawable.ic_inthewater
                "RC_COOKING_MODE_00003" -> R.drawable.ic_steam
                "RC_COOKING_MODE_00004" -> R.drawable.ic_pressure
                "RC_COOKING_MODE_00005" -> R.drawable.ic_pressure
                "RC_COOKING_MODE_00006" -> R.drawable.ic_actifry
                "RC_COOKING_MODE_00007" -> R.drawable.ic_grill
                else -> R.drawable.ic_default_program
            }
        }
    }
}
