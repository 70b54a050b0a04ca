/*
 * Logs a failed calendar load at error level, including the throwable's string form.
 */
package com.zensavo.cookeat.mealplanning.calendar

import timber.log.Timber

internal object
HandleActionLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("Meal Planning Calendar # Error while loading calendar # $throwable")
    }
}
