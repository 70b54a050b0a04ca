/*
 * Forwards each no-argument invoke to the login method, bound on the listener at construction.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class LoginFunction(clickListener: SearchRecipesFilterClickListener) :
    Function0<Unit> by clickListener::login
