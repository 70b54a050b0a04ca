/*
 * Delegates Function0 to the listener's bound editProfile, forwarding each invoke to it.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class EditProfileFunction(clickListener: SearchRecipesFilterClickListener) :
    Function0<Unit> by clickListener::editProfile
