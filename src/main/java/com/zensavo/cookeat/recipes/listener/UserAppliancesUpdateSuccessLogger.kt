/*
 * Success callback that logs a completed appliances update at info level.
 */
package com.zensavo.cookeat.recipes.listener

import timber.log.Timber

object UserAppliancesUpdateSuccessLogger : () -> Unit {
    override fun invoke() {
        Timber.i("update Recipes module with appliances succeed")
    }
}
