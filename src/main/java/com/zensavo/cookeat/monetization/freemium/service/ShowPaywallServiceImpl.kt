/*
 * Runs an action either directly or only after a subscription paywall, depending on brand and
 * service status. The brand check runs synchronously on the caller. For premium brands, the
 * service status is fetched on the io scheduler and observed on the main thread. A NotPurchased
 * status hands its planId to goToPaywall, whose result is also observed on the main thread. On any
 * error the action is skipped and the error is only logged.
 */
package com.zensavo.cookeat.monetization.freemium.service

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ShowPaywallServiceImpl(
    private val getServiceStatus: GetServiceStatusUseCase,
    private val showSubscriptionPaywall: ShowSubscriptionPaywallUseCase,
    private val isBrandPremium: IsBrandPremiumUseCase
) : ShowPaywallService {
    override fun checkPremiumStatusAndShowPaywallIfNeeded(
        activity: FragmentActivity,
        callBack: (FragmentActivity) -> Unit,
        serviceType: ServiceType
    ) {
        // For a non-premium brand no status lookup happens, and callBack runs immediately on the
        // calling thread.
        if (isBrandPremium()) {
            // The status is looked up by serviceType.key and reduced to its premiumStatus before
            // the decision is made.
            getServiceStatus(serviceType.key).map {
                it.premiumStatus
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onSuccess = { premiumStatut ->
                        if (premiumStatut is PremiumStatus.NotPurchased)
                            goToPaywall(activity, premiumStatut.planId, callBack)
                        else
                            callBack(activity)
                    }
                ).ignoreDisposable()
        } else
            callBack(activity)
    }

    /**
     * Opens the paywall for the given planId and, on the main thread, runs callBack only for a
     * successful result.
     */
    private fun goToPaywall(activity: FragmentActivity, planId: String, callBack: (FragmentActivity) -> Unit) {
        showSubscriptionPaywall(activity, planId).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // Any other result code, such as RESULT_CANCELED, leaves callBack
                        // uncalled, so the gated action never happens.
                        callBack(activity)
                    }
                }
            ).ignoreDisposable()
    }
}
