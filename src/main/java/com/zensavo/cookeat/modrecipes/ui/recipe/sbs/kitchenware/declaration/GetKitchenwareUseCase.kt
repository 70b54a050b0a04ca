package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import io.reactivex.Maybe

/**
 * The kitchenware of the given key, as stored with the recipes; empty when none is known.
 */
interface GetKitchenwareUseCase {
    operator fun invoke(kitchenwareKey: String): Maybe<RecipesKitchenware>
}
