/*
 * Handles a paywall activity result by running the stored callback only on success.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.app.Activity

import com.zensavo.modnavigation.bean.GoToActivityResult

internal class SearchRecipesV2FragmentPaywallResultHandler(private val callback: () -> Unit) : (GoToActivityResult) -> Unit {
    override fun invoke(result: GoToActivityResult) {
        // Any other code, such as RESULT_CANCELED, is ignored and the callback is not run.
        if (result.resultCode == Activity.RESULT_OK) {
            callback.invoke()
        }
    }
}
