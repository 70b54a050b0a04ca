package com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.viewholder

import com.zensavo.cookeat.dislikedfood.ui.declaration.adapter.marketingfood.model.DislikedFoodDeclarationMarketingFoodData

/**
 * The delete icon of a row unselects its ingredient.
 */
internal val deleteClickListener: (DislikedFoodDeclarationMarketingFoodData) -> Unit = { item ->
    item.selectionRelay.accept(false)
}
