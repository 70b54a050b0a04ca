package com.zensavo.cookeat.monetization.subscriptions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Maybe

/**
 * Builds the Purchasely paywall view for the digital asset [assetId]; the callbacks receive the
 * paywall's outcome.
 */
interface GetPlanFragmentUseCase {
    operator fun invoke(
        activity: AppCompatActivity,
        assetId: String,
        onPurchased: () -> Unit,
        onCancelled: () -> Unit,
        onRestored: () -> Unit,
        onClose: () -> Unit,
        onDisconnect: (() -> Unit)?,
        onAccount: (() -> Unit)?,
    ): Maybe<View>
}
