package com.zensavo.cookeat.modrecipes.ui.recipes

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeFoodCookingAdapterModel

/**
 * Index counts only recipe tiles, so it is a position among those tiles, not an adapter position;
 * -1 when absent.
 */
private fun List<AbsAdapterModel>.getRecipeIndexOf(recipe: AbsAdapterModel) =
   filter { it is RecipeAdapterModel || it is CreateRecipeAdapterModel || it is RecipeFoodCookingAdapterModel }.indexOf(recipe)

private fun List<AbsAdapterModel>.getRecipeIndexOf(searchedRecipeId: String) =
   filter { it is RecipeAdapterModel || it is CreateRecipeAdapterModel || it is RecipeFoodCookingAdapterModel }.indexOfFirst {
      // CreateRecipeAdapterModel entries never match by id but still occupy an index.
      if (it is RecipeAdapterModel)
         it.recipe?.fid?.functionalId == searchedRecipeId
      else if (it is RecipeFoodCookingAdapterModel)
         it.recipe?.fid?.functionalId == searchedRecipeId
      else
         false
   }
