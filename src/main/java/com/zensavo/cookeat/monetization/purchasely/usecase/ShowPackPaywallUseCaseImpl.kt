/*
 * Opens the Purchasely paywall screen for a single pack through the navigation manager and exposes
 * the screen's result as a Single. The paywall type key tells the target screen which variant to
 * show, and the asset ID and pack key travel with it as extras.
 */
package com.zensavo.cookeat.monetization.purchasely.usecase

import android.app.Activity
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowPackPaywallUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.Single

/**
 * Request code that identifies this paywall's result; it differs from the subscription paywall's
 * code.
 */
private const val PAYWALL_SUBSCRIPTION_REQUEST_CODE = 2

class ShowPackPaywallUseCaseImpl(private val navigationManager: NavigationManager): ShowPackPaywallUseCase {

    override fun invoke(activity: Activity, assetId: String, packKey: String): Single<GoToActivityResult> {
        return navigationManager.goToForResultObservable(activity, "PurchaselyPaywallPath",
                PAYWALL_SUBSCRIPTION_REQUEST_CODE,
                NavigationParameter("EXTRA_PAYWALL_TYPE",
                        CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType.PACK.key),
                NavigationParameter("EXTRA_ASSET_ID", assetId),
                NavigationParameter("EXTRA_PACK_KEY", packKey))
    }

}
