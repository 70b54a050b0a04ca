/*
 * Opens the Purchasely paywall in subscription mode and returns the navigation result as a Single.
 * Both branches target the same path with the same request code and paywall type; they differ only
 * in whether an asset ID extra is attached.
 */
package com.zensavo.cookeat.monetization.purchasely.usecase

import android.app.Activity
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.Single

private const val PURCHASELY_PAYWALL_REQUEST_CODE = 1010998

class ShowSubscriptionPaywallUseCaseImpl(private val navigationManager: NavigationManager)
    : ShowSubscriptionPaywallUseCase {

    override fun invoke(activity: Activity, assetId: String?): Single<GoToActivityResult> {
        // A non-null assetId is forwarded as EXTRA_ASSET_ID; when it is null, the run branch
        // leaves that extra out entirely rather than passing a null value.
        assetId?.let {
            return navigationManager.goToForResultObservable(activity, "PurchaselyPaywallPath",
                    PURCHASELY_PAYWALL_REQUEST_CODE,
                    NavigationParameter("EXTRA_PAYWALL_TYPE",
                            CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType.SUBSCRIPTION.key),
                    NavigationParameter("EXTRA_ASSET_ID", assetId))
        } ?: run {
            return navigationManager.goToForResultObservable(activity, "PurchaselyPaywallPath",
                    PURCHASELY_PAYWALL_REQUEST_CODE,
                    NavigationParameter("EXTRA_PAYWALL_TYPE",
                            CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType.SUBSCRIPTION.key))
        }
    }
}
