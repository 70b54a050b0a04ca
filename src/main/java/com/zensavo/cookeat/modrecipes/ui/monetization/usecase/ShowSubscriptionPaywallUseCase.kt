package com.zensavo.cookeat.modrecipes.ui.monetization.usecase

import android.app.Activity
import com.zensavo.modnavigation.bean.GoToActivityResult
import io.reactivex.Single

/**
 * Opens the subscription paywall, for [assetId] when given; emits how the paywall closed.
 */
interface ShowSubscriptionPaywallUseCase {
    operator fun invoke(activity: Activity, assetId: String?): Single<GoToActivityResult>
}
