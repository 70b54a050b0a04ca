/*
 * Navigation callbacks the disliked-food grid tile uses to open other screens.
 */
package com.zensavo.cookeat.recipes.listener

interface DislikedFoodNavigationListener {

    fun goToDislikedFoodDeclarationActivity()

    fun goToPaywallForDislikedFoodFeature(key: String)

    fun goToSignInActivity()
}
