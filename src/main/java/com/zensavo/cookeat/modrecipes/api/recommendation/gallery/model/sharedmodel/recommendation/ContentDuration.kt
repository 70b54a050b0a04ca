/*
 * Groups prep, cooking, resting and total time values with a flag marking the content as quick.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation

data class ContentDuration(
        val prepTime: Int,
        val cookingTime: Int,
        val restingTime: Int,
        val totalTime: Int,
        val quickRecipe: Boolean)
