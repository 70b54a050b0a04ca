/*
 * One-shot navigation outcomes of the features-discover step: sign-in, the notebook screen, or
 * finish.
 */
package com.zensavo.cookeat.pack.ui.purchased.features.event

sealed class FeaturesDiscoverEvent {
    object ShowUserSignIn : FeaturesDiscoverEvent()
    object GoToPackPurchasedNotebook : FeaturesDiscoverEvent()
    object Finish : FeaturesDiscoverEvent()
}
