/*
 * Shows a list of meal planning tiles inside one inspiration block and sends user taps to the
 * block's click listener. The list setup happens once, in init. On tablets the tiles form a
 * horizontal row; on phones they form a vertical list. Each bind only hands new entries to the
 * adapter, and on tablets it also passes the tile width.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning

import com.zensavo.cookeat.databinding.ViewInspirationMealPlanningBinding
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningItemDecorator
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningListAdapter
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.service.core.domain.GSDomainService
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * ViewHolder for meal planning
 */
class MealPlanningBlockViewHolder(
    viewBinding: ViewInspirationMealPlanningBinding,
    private val isMultiAppliance: Boolean = false,
    domainService: GSDomainService,
    private val isTablet: Boolean,
    private val mealPlanningBlockClickListener: MealPlanningBlock.OnMealPlanningBlockClickListener
) : BlockViewHolder(viewBinding.root) {

    /**
     * Created once per holder. The two lambdas pass per-item "more" and tile taps on to the
     * listener, along with the tapped entry.
     */
    private val mealPlanningListAdapter =
        MealPlanningListAdapter(
            domainService,
            { item: MealPlanning -> mealPlanningBlockClickListener.onMoreClick(item) },
            { item: MealPlanning -> mealPlanningBlockClickListener.onMealPlanningTileClick(item) }
        )

    init {
        with(viewBinding.rvInspirationMealPlanning) {
            adapter = mealPlanningListAdapter
            // The tablet flag picks the orientation. The last argument, false, keeps the items in
            // normal, non-reversed order.
            layoutManager = LinearLayoutManager(
                context,
                if (isTablet) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                false
            )
            // The decorator also gets the tablet flag, so the spacing follows the same layout
            // choice.
            addItemDecoration(MealPlanningItemDecorator(isTablet))
        }
        // Clicks are throttled, so repeated quick taps on the arrow do not all reach
        // onSeeAllMealPlanningClick.
        viewBinding.ivInspirationMealPlanningArrow.setOnClickListenerWithThrottle {
            mealPlanningBlockClickListener.onSeeAllMealPlanningClick()
        }
    }

    /**
     * On phones tileWidth is ignored and the adapter's default width is used. isMultiAppliance
     * defaults to false when the caller leaves it out.
     */
    fun bind(items: List<MealPlanning>, tileWidth: Int) {
        if (isTablet) {
            mealPlanningListAdapter.setItems(items, tileWidth, isMultiAppliance)
        } else {
            mealPlanningListAdapter.setItems(items, isMultiAppliance = isMultiAppliance)
        }
    }
}
