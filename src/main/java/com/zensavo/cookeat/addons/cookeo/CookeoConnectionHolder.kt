package com.zensavo.cookeat.addons.cookeo

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder

/**
 * What a Cookeo recipe holder asks of the connection, whatever it is (BLE, IoT or none).
 */
interface CookeoConnectionHolder : ConnectionHolder {

    /**
     * True when the appliance is connected and able to follow the recipe.
     */
    val isConnectionReady: Boolean

    /**
     * Tells the appliance the recipe moved from one step to another.
     */
    fun changeStep(recipe: RecipesRecipe, previousStepIndex: Int, newStepIndex: Int)

    /**
     * Sends the recipe to the appliance and starts it there.
     */
    fun sendAndStartRecipe(recipe: RecipesRecipe)

    /**
     * Stops the recipe on the appliance.
     *
     * @return true when the recipe may finish in the app: the stop was sent, or there is no appliance to stop
     */
    fun stopRecipe(recipe: RecipesRecipe?): Boolean
}
