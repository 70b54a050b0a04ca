/*
 * Holds the state the disliked-food profile block renders: whether the user has access, the foods,
 * and the click handler.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model

import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.DislikedFoodBlockClickListener

data class DislikedFoodBlockUiData(
        val hasAccess: Boolean,
        val dislikedFoods: List<DislikedFoodBlockUiDislikedFood>,
        val dislikedFoodBlockClickListener: DislikedFoodBlockClickListener)
