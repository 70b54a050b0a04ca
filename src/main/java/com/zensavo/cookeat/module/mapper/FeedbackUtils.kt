/*
 * Builds a configured app-feedback dialog builder from an activity and user settings. It falls
 * back to a resource email, normalizes the market and locale strings, and can add a close button
 * that finishes the activity. The caller gets the builder back and decides when to show it.
 */
package com.zensavo.cookeat.module.mapper

import android.app.Activity
import android.os.Bundle
import com.zensavo.modappfeedback.R
import com.zensavo.modappfeedback.ui.fragments.FeedbackDialogBuilder
import com.zensavo.modappfeedback.utils.FeedbackConstants
import java.util.Locale

object FeedbackUtils {
    private const val MARKET_GS_PREFIX = "GS_"

    @JvmStatic
    fun createFeedbackDialog(
            activity: Activity, userMarket: String, userLocale: String,
            email: String, args: Bundle, withCloseButton: Boolean
    ): FeedbackDialogBuilder {
        // A blank email, meaning empty or whitespace only, is replaced by the feedback_email
        // string resource.
        val emailAddress = if (email.isBlank()) activity.getString(R.string.feedback_email) else email
        // Every "GS_" occurrence is stripped from the market, not only a leading one, so "GS_FR"
        // becomes "FR". The locale is uppercased with Locale.ROOT, so "fr" becomes "FR" whatever
        // the device language.
        val builder = FeedbackDialogBuilder()
                .withFeedbackType(FeedbackConstants.FeedbackType.APP_FEEDBACK)
                .withArgs(args)
                .withEmailAddress(emailAddress)
                .withUserMarket(userMarket.replace(MARKET_GS_PREFIX, ""))
                .withUserLocale(userLocale.uppercase(Locale.ROOT))
        if (withCloseButton) {
            // Closing the dialog finishes the same activity that was passed in.
            builder.withOnCloseButtonClick { activity.finish() }
        }
        return builder
    }
}
