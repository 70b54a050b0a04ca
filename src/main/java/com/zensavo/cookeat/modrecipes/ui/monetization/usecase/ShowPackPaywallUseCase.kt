/*
 * Declares a use case that shows a pack paywall from an activity and emits the navigation result
 * once.
 */
package com.zensavo.cookeat.modrecipes.ui.monetization.usecase

import android.app.Activity

import com.zensavo.modnavigation.bean.GoToActivityResult

import io.reactivex.Single

interface ShowPackPaywallUseCase {
    operator fun invoke(activity: Activity, assetId: String, packKey: String): Single<GoToActivityResult>
}
