/*
 * Holds today's meal planning entries and the display settings for one inspiration block. It
 * creates a MealPlanningBlockViewHolder, fills it with the entries at bind time, and decides
 * whether two instances can be treated as the same content.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.databinding.ViewInspirationMealPlanningBinding
import com.zensavo.cookeat.inspiration.block.utils.TileUtils
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * BlockUi for inspiration meal planning
 */
class MealPlanningBlockUi(
    override val uniqueId: Int,
    private val isTablet: Boolean,
    private val items: List<MealPlanning>,
    private val isMultiAppliance: Boolean,
    private val screenWidth: Int,
    private val domainService: GSDomainService,
    private val mealPlanningBlockClickListener: MealPlanningBlock.OnMealPlanningBlockClickListener
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        // attachToRoot is false because the parent list attaches the row view itself.
        val binding = ViewInspirationMealPlanningBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MealPlanningBlockViewHolder(
            binding,
            isMultiAppliance,
            domainService,
            isTablet,
            mealPlanningBlockClickListener
        )
    }

    override fun bind(holder: BlockViewHolder) {
        // The tile width is worked out at each bind from the holder's context, the tablet flag and
        // the screen width.
        val tileWidth = TileUtils.getInspirationTileWidth(holder.itemView.context, isTablet, screenWidth)
        (holder as MealPlanningBlockViewHolder).bind(items, tileWidth)
    }

    /**
     * Only the id and the entry list are compared. A change in isTablet, screenWidth or
     * isMultiAppliance alone does not count as a difference.
     */
    override fun compare(other: BlockUi) =
        other is MealPlanningBlockUi &&
                uniqueId == other.uniqueId &&
                items == other.items
}
