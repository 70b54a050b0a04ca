/*
 * Delegates Function1 to the listener's bound difficultyClick, so each difficulty item passed to
 * invoke goes straight to the listener.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item

private class DifficultyClickFunction(clickListener: SearchRecipesFilterClickListener) :
    Function1<DifficultyFilterV2Item, Unit> by clickListener::difficultyClick
