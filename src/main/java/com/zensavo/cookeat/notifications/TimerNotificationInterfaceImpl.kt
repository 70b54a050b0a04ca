/*
 * Builds the default cooking timer notification, whose tap opens a recipe's detail screen at the
 * finished step. The overloads fill in missing arguments from fewer to more. The title defaults to
 * a "step N complete" string and the message to the recipe title or an empty string. The
 * four-argument form builds the URI and the GSTimerNotification.
 */
package com.zensavo.cookeat.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.TimerNotificationInterface
import com.zensavo.cookeat.utils.NotificationChannelsUtils
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modtimer.GSTimerNotification

open class TimerNotificationInterfaceImpl(protected val context: Context) : TimerNotificationInterface {

    override fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int): GSTimerNotification? {
        // stepIndex is zero-based, so index 2 is shown as step 3.
        return createTimerNotification(recipe, stepIndex, context.getString(R.string.common_notification_step_x_complete, stepIndex + 1))
    }

    override fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int, notificationTitle: String?): GSTimerNotification? {
        return createTimerNotification(recipe, stepIndex, notificationTitle, recipe?.title ?: "")
    }

    override fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int, notificationTitle: String?, notificationMessage: String?): GSTimerNotification? {
        val notificationUri = generateRecipeDetailUriFromRecipe(recipe, stepIndex)
        // No notification is created when buildUri returns null.
        return if (notificationUri != null) {
            GSTimerNotification(
                    context,
                    notificationTitle,
                    notificationMessage,
                    R.drawable.ic_notification,
                    CharteUtils.getAccentColor(context),
                    R.raw.sound_alarm,
                    Intent.ACTION_VIEW,
                    notificationUri,
                    NotificationChannelsUtils.getCookingChannelId(context))
        } else null
    }

    /**
     * ManualTimerNotificationInterface also uses this method. The step parameter is one-based, so
     * stepIndex 0 becomes 1, and a null recipe passes null for the variant and domain values.
     */
    internal fun generateRecipeDetailUriFromRecipe(recipe: RecipesRecipe?, stepIndex: Int): Uri? {
        return NavigationManager.getInstance().buildUri("RecipeDetailPath",
                NavigationParameter("variantId", recipe?.functionalId),
                NavigationParameter("EXTRA_CURRENT_STEP_INDEX", stepIndex + 1),
                NavigationParameter("EXTRA_DOMAIN", recipe?.domain?.key)
        )
    }
}
