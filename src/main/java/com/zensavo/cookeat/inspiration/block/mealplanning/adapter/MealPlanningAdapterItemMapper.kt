/*
 * Converts planned meals into carousel adapter items. A recipe keeps its fields and gains display
 * strings and an appliance image. A free entry keeps only its identifiers, domain, name and date.
 * The domain service is the only lookup, and only recipes use it.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * A planned recipe's tile: its yield as quantity and unit (e.g. "4" and " pers."), and the image of
 * its appliance family when [showApplianceIcon].
 */
fun MealPlanning.Recipe.toAdapterItem(showApplianceIcon: Boolean, domainService: GSDomainService) =
    MealPlanningAdapterItem.Recipe(
        recipeVariantId = recipeVariantId,
        mealPlanningId = mealPlanningId,
        domain = domain,
        name = name,
        plannedDate = plannedDate,
        durationInSecond = durationInSecond,
        showApplianceIcon = showApplianceIcon,
        isPersonalizedAdaptation = isPersonalizedAdaptation,
        imageUrl = imageUrl,
        quantityDisplay = quantity.toString(),
        unitToDisplay = " $abbreviation",
        applianceIconResId = domainService.getDomainByKey(domain).image,
        showOverlay = showOverlay
    )

/**
 * Copies only the identifiers, domain, name and planned date, with no domain lookup and no display
 * strings.
 */
fun MealPlanning.Free.toAdapterItem() =
    MealPlanningAdapterItem.Free(
        recipeVariantId = recipeVariantId,
        mealPlanningId = mealPlanningId,
        domain = domain,
        name = name,
        plannedDate = plannedDate
    )
