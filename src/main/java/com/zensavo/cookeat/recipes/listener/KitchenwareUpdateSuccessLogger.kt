/*
 * Success callback that logs a completed kitchenware update at info level.
 */
package com.zensavo.cookeat.recipes.listener

import timber.log.Timber

object KitchenwareUpdateSuccessLogger : () -> Unit {
    override fun invoke() {
        Timber.i("Update Recipes API with kitchenwares succeed")
    }
}
