package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modtimer.GSTimerNotification

/**
 * Builds the notification shown when the timer of a recipe step ends (null when none can be
 * built). The app gives one to each addon's recipe holder.
 */
interface TimerNotificationInterface {

    fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int): GSTimerNotification?

    fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int, notificationTitle: String?): GSTimerNotification?

    fun createTimerNotification(
        recipe: RecipesRecipe?,
        stepIndex: Int,
        notificationTitle: String?,
        notificationMessage: String?
    ): GSTimerNotification?
}
