/*
 * One disliked food entry: its display name and whether it is major.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model

data class DislikedFoodBlockUiDislikedFood(
        val name: String,
        val isMajor: Boolean
)
