/*
 * Converts excluded foods and marketing foods into the same UI entry type, so the block can show
 * both in one list. Excluded foods take their translated name, and marketing foods are never
 * major.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.mapper

import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.DislikedFoodBlockUiDislikedFood

@JvmName("toBlockUiData")
internal fun ExcludedFood.toBlockUiData() = DislikedFoodBlockUiDislikedFood(
        name = translatedName,
        isMajor = children.isNullOrEmpty().not()
)

@JvmName("toBlockUiData")
internal fun MarketingFood.toBlockUiData() = DislikedFoodBlockUiDislikedFood(
        name = name,
        isMajor = false
)
