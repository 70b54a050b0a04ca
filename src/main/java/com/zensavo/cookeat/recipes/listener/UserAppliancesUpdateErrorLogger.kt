/*
 * Error callback that logs a failed appliances update with its throwable through Timber.
 */
package com.zensavo.cookeat.recipes.listener

import timber.log.Timber

object UserAppliancesUpdateErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Update Recipes API with appliances Failed")
    }
}
