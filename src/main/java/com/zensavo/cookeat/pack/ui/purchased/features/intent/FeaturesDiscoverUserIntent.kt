/*
 * User actions of the features-discover step, including the page start and the return from account
 * creation.
 */
package com.zensavo.cookeat.pack.ui.purchased.features.intent

sealed class FeaturesDiscoverUserIntent {
    object PageStarted : FeaturesDiscoverUserIntent()
    object SkipClicked : FeaturesDiscoverUserIntent()
    object CreateAccountClicked : FeaturesDiscoverUserIntent()
    object CreateAccountReturn : FeaturesDiscoverUserIntent()
}
