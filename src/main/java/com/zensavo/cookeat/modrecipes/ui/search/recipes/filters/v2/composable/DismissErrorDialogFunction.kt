/*
 * Turns the listener's dismissErrorDialog into a no-argument function through bound-reference
 * delegation.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class DismissErrorDialogFunction(clickListener: SearchRecipesFilterClickListener) :
    Function0<Unit> by clickListener::dismissErrorDialog
