package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.model.shared.Recipe
import com.zensavo.cookeat.mealplanning.plan.VariantPlan
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * The recipe to plan, with its own variant first, then its other variants.
 */
internal fun RecipesRecipe.toRecipe(): Recipe = Recipe(
    recipeVariantId = fid.functionalId,
    domain = domain?.key.orEmpty(),
    name = title.orEmpty(),
    durationInSecond = durations?.totalTime ?: 0,
    isPersonalizedAdaptation = isPersonalizedAdaptation,
    imageUrl = resourceMedias?.firstOrNull()?.media?.original,
    quantityDisplay = quantityToDisplay(),
    unitToDisplay = unitToDisplay(),
    abbreviation = `yield`?.unit?.abbreviation.orEmpty(),
    variants = (listOf(this) + variants.orEmpty()).map { variant ->
        VariantPlan(variant.fid.functionalId, variant.quantityToDisplay(), variant.unitToDisplay())
    }
)

/** The yield quantity as sent, or the quantity without decimals when there is none. */
private fun RecipesRecipe.quantityToDisplay(): String =
    `yield`?.quantityDisplay ?: `yield`?.quantity?.toInt()?.toString().orEmpty()

/** The yield unit as sent, or the unit's plural name when there is none. */
private fun RecipesRecipe.unitToDisplay(): String =
    `yield`?.unitToDisplay ?: `yield`?.unit?.pluralName ?: `yield`?.unit?.name.orEmpty()
