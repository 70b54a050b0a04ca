package com.zensavo.cookeat.addons.cookeo

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder

/**
 * Holder of a Cookeo that cannot connect: never ready, and every command does nothing. With no
 * appliance to stop, a recipe always finishes in the app.
 */
class CookeoNonConnectionHolder : CookeoConnectionHolder, ConnectionHolder by NonConnectionHolder() {

    override val isConnectionReady: Boolean = false

    override fun changeStep(recipe: RecipesRecipe, previousStepIndex: Int, newStepIndex: Int) {
        // Do Nothing
    }

    override fun sendAndStartRecipe(recipe: RecipesRecipe) {
        // Do Nothing
    }

    override fun stopRecipe(recipe: RecipesRecipe?): Boolean = true
}
