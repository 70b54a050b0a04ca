package com.zensavo.cookeat.modrecipes.ui.recipe.sbs;

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;

/**
 * Told by an addon's recipe holder when the recipe it follows starts, finishes, changes step or
 * changes cooking state, so the recipe detail screen can follow.
 */
public interface RecipeStateListener {

    void onRecipeStarted(RecipesRecipe recipe);

    void onRecipeFinished(RecipesRecipe recipe);

    void onCookingStateChanged();

    void onStepChanged(RecipesRecipe recipe, int stepIndex);
}
