/*
 * Maps planning data to app models: a server planning to a list meal, and a shared recipe to the
 * plan sheet's recipe with its appliance icon. Most missing server fields fall back to empty
 * strings or zero, so screens can show them without null checks.
 */
package com.zensavo.cookeat.mealplanning.model.mapper

import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.Recipe
import com.zensavo.cookeat.mealplanning.plan.MealPlanningPlan
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * A planning with its recipe becomes [MealPlanning.Recipe]; one whose recipe did not come (dates
 * only) becomes [MealPlanning.Free].
 */
fun DcpMealPlanning.toMealPlanning(): MealPlanning {
    // Without a recipe only the planning id and date are known, so the free meal gets empty name,
    // variant id and domain.
    val recipe = recipe ?: return MealPlanning.Free(
        name = "",
        recipeVariantId = "",
        mealPlanningId = identifier.functionalId,
        domain = "",
        plannedDate = plannedDate
    )
    // A yield quantity of 2.5 becomes 2 because toInt drops the fraction. A missing duration gives
    // 0, and the image is the original of the first media, or null when there is no media.
    return MealPlanning.Recipe(
        recipeVariantId = recipe.fid?.functionalId.orEmpty(),
        mealPlanningId = identifier.functionalId,
        name = recipe.title.orEmpty(),
        domain = recipe.domain?.key.orEmpty(),
        durationInSecond = recipe.durations?.totalTime ?: 0,
        isPersonalizedAdaptation = recipe.isPersonalizedAdaptation,
        imageUrl = recipe.resourceMedias?.firstOrNull()?.media?.original,
        abbreviation = recipe.`yield`?.unit?.abbreviation.orEmpty(),
        quantity = recipe.`yield`?.quantity?.toInt() ?: 0,
        plannedDate = plannedDate
    )
}

/**
 * The recipe as the plan sheet shows it; the appliance icon is the one of the recipe's domain.
 */
fun Recipe.toMealPlanning(
    domainService: GSDomainService,
    showApplianceIcon: Boolean,
    mealPlanningId: String
): MealPlanningPlan.Recipe = MealPlanningPlan.Recipe(
    recipeVariantId = recipeVariantId,
    mealPlanningId = mealPlanningId,
    domain = domain,
    name = name,
    durationInSecond = durationInSecond,
    showApplianceIcon = showApplianceIcon,
    isPersonalizedAdaptation = isPersonalizedAdaptation,
    imageUrl = imageUrl,
    quantityDisplay = quantityDisplay,
    unitToDisplay = unitToDisplay,
    abbreviation = abbreviation,
    applianceIconResId = domainService.getDomainByKey(domain).image,
    variants = variants
)
