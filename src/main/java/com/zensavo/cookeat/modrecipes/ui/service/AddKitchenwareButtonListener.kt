package com.zensavo.cookeat.modrecipes.ui.service

import io.reactivex.Completable

/**
 * Adds a kitchenware to the user's appliance when the user taps its add button.
 */
interface AddKitchenwareButtonListener {
    fun onButtonClicked(kitchenwareKey: String, applianceId: String, applianceGroupId: String): Completable
}
