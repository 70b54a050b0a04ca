/*
 * Renders the my-creation recipes block. It inflates its own layout into a dedicated view holder
 * and, on bind, passes that holder the three recipe lists, a freshly computed tile width and an
 * optional plan id.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedRecipeData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.utils.MyCreationTileUtils
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationRecipeData
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class MyCreationRecipesBlockUi(override val uniqueId: Int,
                               private val tileWidth: Int?,
                               private val data: MyCreationRecipesBlockData,
                               private val isTablet: Boolean,
                               private val screenWidth: Int,
                               private val clickListener: OnClickListener,
                               private val myUniverseIllustration: MyUniverseIllustration,
                               private val planId: String? = null) : BlockUi {


    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_recipes_my_creation, parent, false)
        // The constructor's tileWidth, which may be null, goes to the holder here, separately from
        // the width computed in bind.
        return MyCreationRecipesBlockViewHolder(view, tileWidth, isTablet, clickListener, myUniverseIllustration)
    }

    /**
     * Casts without checking, so it must receive a holder made by createViewHolder; any other
     * BlockViewHolder type throws ClassCastException. The tile width is recomputed from context,
     * isTablet and screenWidth at every bind.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as MyCreationRecipesBlockViewHolder).bind(data, MyCreationTileUtils.getTileWidth(holder.itemView.context, isTablet, screenWidth), planId)
    }

    data class MyCreationRecipesBlockData(val publishedRecipes: List<PublishedRecipesData>,
                                          val waitingValidationRecipes: List<WaitingValidationRecipeData>,
                                          val toBeCorrectedRecipes: List<ToBeCorrectedRecipeData>)

    /**
     * Narrows the view holder's listener type, so one listener flows from block to UI to holder.
     */
    interface OnClickListener : MyCreationRecipesBlockViewHolder.OnClickListener
}
