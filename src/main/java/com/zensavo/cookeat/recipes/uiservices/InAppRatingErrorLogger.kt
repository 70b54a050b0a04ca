/*
 * Function object that logs a failed in-app rating request as a Timber error.
 */
package com.zensavo.cookeat.recipes.uiservices

import timber.log.Timber

internal object InAppRatingErrorLogger : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		Timber.e(throwable, "InAppRating requested but Fail")
	}
}
