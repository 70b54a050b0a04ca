/*
 * Holds one rendered state of the personalized adaptation recipes block. It inflates the block
 * layout into a PersonalizedAdaptationRecipesBlockViewHolder that is set up with the tile width,
 * listener, illustration, premium status and tablet flag. It then binds the recipe list and
 * premium status to that holder.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.model.PersonalizedAdaptationRecipesData
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class PersonalizedAdaptationRecipesBlockUi(
        override val uniqueId: Int,
        private val data: PersonalizedAdaptationRecipesBlockData,
        private val tileWidth: Int?,
        private val clickListener: OnClickListener,
        private val myUniverseIllustration: MyUniverseIllustration,
        private val premiumStatus: PremiumStatus,

    private val isTablet: Boolean
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        // attachToRoot is false so that the RecyclerView attaches the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_recipes_personalized_adaptation, parent, false)
        return PersonalizedAdaptationRecipesBlockViewHolder(itemView, tileWidth, clickListener, myUniverseIllustration, premiumStatus, isTablet)
    }

    override fun bind(holder: BlockViewHolder) {
        (holder as PersonalizedAdaptationRecipesBlockViewHolder).bind(data, premiumStatus)
    }

    data class PersonalizedAdaptationRecipesBlockData(val recipes: List<PersonalizedAdaptationRecipesData>)

    interface OnClickListener : PersonalizedAdaptationRecipesBlockViewHolder.OnClickListener
}
