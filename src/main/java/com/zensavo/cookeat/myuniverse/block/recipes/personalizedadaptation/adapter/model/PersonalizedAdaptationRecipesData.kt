/*
 * Models the adapter's items, each subclass fixing its Type through the constructor so the adapter
 * reads item.type for view types and binding.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.model

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.PersonalizedAdaptationRecipesAdapter

sealed class PersonalizedAdaptationRecipesData(val type: PersonalizedAdaptationRecipesAdapter.Type) {

    class Recipe(
        val data: RecipesRecipe
    ) : PersonalizedAdaptationRecipesData(PersonalizedAdaptationRecipesAdapter.Type.RECIPE)

    /**
     * Data-free singletons; a list may hold the same object more than once.
     */
    object FindRecipe : PersonalizedAdaptationRecipesData(
        PersonalizedAdaptationRecipesAdapter.Type.FIND_RECIPE)
    object SeeAll : PersonalizedAdaptationRecipesData(PersonalizedAdaptationRecipesAdapter.Type.SEE_ALL)
}
