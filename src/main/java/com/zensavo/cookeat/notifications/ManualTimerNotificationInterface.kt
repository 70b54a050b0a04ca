/*
 * Builds cooking timer notifications that switch to a manual-mode variant when there is no recipe
 * or the step index is negative. The three createTimerNotification overloads chain from fewer to
 * more arguments, and each one checks manual mode again. In manual mode the title defaults to a
 * manual-mode string, the body names the appliance of the addon given at construction, and tapping
 * opens the inspiration path. Otherwise the recipe title and the recipe detail link from the base
 * class are used.
 */
package com.zensavo.cookeat.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.utils.NotificationChannelsUtils
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modtimer.GSTimerNotification

class ManualTimerNotificationInterface(
        context: Context,
        private val addonManager: AddonManager,
        private val addonId: Long) : TimerNotificationInterfaceImpl(context) {

    /**
     * Falls back to an empty string when the addon is unknown or has no appliance name, so the
     * formatted body always gets a value.
     */
    private val applianceName: String
        get() {
            addonManager.getAddonForId(addonId)?.appliance?.applianceName?.let {
                return it
            }
            return ""
        }

    override fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int): GSTimerNotification? {
        // For a real recipe step, super builds the "step N complete" title and then dispatches
        // back to this class's three-argument override.
        return if (isManualMode(recipe, stepIndex)) {
            createTimerNotification(recipe, stepIndex, null)
        } else super.createTimerNotification(recipe, stepIndex)
    }

    override fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int, notificationTitle: String?): GSTimerNotification? {
        return if (isManualMode(recipe, stepIndex)) {
            createTimerNotification(
                    recipe,
                    stepIndex,
                    notificationTitle,
                    context.getString(R.string.common_notification_manualmode_body, applianceName)
            )
        } else createTimerNotification(recipe, stepIndex, notificationTitle, recipe?.title)
    }

    override fun createTimerNotification(recipe: RecipesRecipe?, stepIndex: Int, notificationTitle: String?, notificationMessage: String?): GSTimerNotification? {
        val notificationUri: Uri?
        var title = notificationTitle
        val isManualMode = isManualMode(recipe, stepIndex)
        if (isManualMode) {
            // A title supplied by the caller is kept even in manual mode; only null is replaced.
            if (title == null) {
                title = context.getString(R.string.common_notification_manualmode_title)
            }
            // With no recipe step to point at, the notification opens the inspiration screen.
            notificationUri = NavigationManager.getInstance().buildUri("InspirationPath")
        } else {
            notificationUri = generateRecipeDetailUriFromRecipe(recipe, stepIndex)
        }
        // A null URI from NavigationManager means no notification is returned at all.
        return if (notificationUri != null) {
            GSTimerNotification(
                    context,
                    title,
                    notificationMessage,
                    R.drawable.ic_notification,
                    CharteUtils.getAccentColor(context),
                    R.raw.sound_alarm,
                    Intent.ACTION_VIEW,
                    notificationUri,
                    NotificationChannelsUtils.getCookingChannelId(context))
        } else null
    }

    private fun isManualMode(recipe: RecipesRecipe?, stepIndex: Int): Boolean {
        // Example: a recipe with stepIndex -1, or a null recipe with stepIndex 2, both count as
        // manual mode.
        return recipe == null || stepIndex < 0
    }
}
