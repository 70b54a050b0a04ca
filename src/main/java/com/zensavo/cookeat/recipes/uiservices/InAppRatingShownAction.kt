/*
 * Parameterless callback that logs an info message and collects a new InAppRatingEvent, but only
 * when the service's eventCollector is non-null.
 */
package com.zensavo.cookeat.recipes.uiservices

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.recipes.analytics.InAppRatingEvent
import timber.log.Timber

internal class InAppRatingShownAction(
		private val nonNullActivity: AppCompatActivity,
		private val service: CktInAppRatingService
): () -> Unit {

	override fun invoke() {
		Timber.i("InAppRating requested")
		service.eventCollector?.collectEvent(InAppRatingEvent())
	}
}
