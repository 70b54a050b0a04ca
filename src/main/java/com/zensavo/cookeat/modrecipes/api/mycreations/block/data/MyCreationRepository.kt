package com.zensavo.cookeat.modrecipes.api.mycreations.block.data

import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.sharedmodel.MyCreationRecipe

/**
 * The user's creations already seen published, to tell when a new one gets published.
 */
interface MyCreationRepository {
    fun getMyCreationRecipes(): List<MyCreationRecipe>
    fun updateMyCreationRecipes(myCreationRecipes: List<MyCreationRecipe>)
}
