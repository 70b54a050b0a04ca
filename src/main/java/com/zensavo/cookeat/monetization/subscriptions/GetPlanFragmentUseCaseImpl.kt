/*
 * Builds an embeddable Purchasely paywall view for a given asset and routes the paywall's actions
 * and purchase outcomes back to the caller's callbacks. The flow starts by resolving a content id,
 * then installs an actions interceptor on the shared Purchasely object, then asks Purchasely for
 * the presentation view. The result is emitted as a Maybe: the view if one was created, or empty
 * otherwise. Because the interceptor is set on the Purchasely object on every call, it captures
 * the activity and callbacks passed to that particular call.
 */
package com.zensavo.cookeat.monetization.subscriptions

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.purchasely.usecase.GetPurchaselyContentIdUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.moduser.ui.incitement.LogIncitementActivity
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment

import io.purchasely.ext.PLYPresentationAction
import io.purchasely.ext.PLYPresentationViewProperties
import io.purchasely.ext.PLYProductViewResult
import io.purchasely.ext.Purchasely
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class GetPlanFragmentUseCaseImpl(
    private val getPurchaselyContentId: GetPurchaselyContentIdUseCase,
    private val userNavigator: UserNavigator,
) : GetPlanFragmentUseCase {

    override fun invoke(
        activity: AppCompatActivity,
        assetId: String,
        onPurchased: () -> Unit,
        onCancelled: () -> Unit,
        onRestored: () -> Unit,
        onClose: () -> Unit,
        onDisconnect: (() -> Unit)?,
        onAccount: (() -> Unit)?,
    ): Maybe<View> {
        // Nothing is installed or built until the content id arrives. If that Single fails, the
        // returned Maybe fails too and no view is created.
        return getPurchaselyContentId().flatMapMaybe { contentId ->
            Purchasely.setPaywallActionsInterceptor { info, action, param, processAction ->
                info?.activity ?: return@setPaywallActionsInterceptor

                when (action) {
                    // Purchasely continues with processAction(true) only after sign-in succeeds,
                    // on the main thread. A sign-in error is only logged and the action is never
                    // resumed. The subscription is not kept anywhere.
                    PLYPresentationAction.LOGIN -> goToSignIn(activity).observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onSuccess = {
                                processAction(true)
                            }
                        ).ignoreDisposable()

                    // For the two special URLs, processAction is never called, so Purchasely does
                    // not open them itself. If the matching callback is null, the tap does
                    // nothing.
                    PLYPresentationAction.NAVIGATE -> {
                        // Special paywall links are handled by the app instead of Purchasely
                        when (param.url?.toString()) {
                            "https://disconnect" -> {
                                onDisconnect?.invoke()
                            }

                            "https://myaccount" -> {
                                onAccount?.invoke()
                            }

                            else -> processAction(true)
                        }
                    }

                    else -> {
                        Timber.d("PLYActionInterceptor", "${action.value} ")
                        processAction(true)
                    }
                }
            }

            // The trailing lambda receives the result of a purchase flow started from this view.
            // It may run after the Maybe has already emitted.
            val view = Purchasely.presentationView(
                activity,
                PLYPresentationViewProperties(
                    presentationVendorId = assetId,
                    contentId = contentId,
                    load = true,
                    onLoaded = { isLoaded ->
                        if (isLoaded) {
                            Timber.d("PURCHASELY_LOG ISLOADED")
                        }
                    },
                    onClose = { Timber.d("PURCHASELY_LOG CLOSE"); onClose() },
                )
            ) { result, plan ->
                Timber.d("PURCHASELY_LOG CALLBACK")

                // Any other result value is ignored, and none of the caller's callbacks runs.
                when (result) {
                    PLYProductViewResult.PURCHASED -> {
                        Timber.d("PURCHASELY_LOG PURCHASED")
                        onPurchased()
                    }

                    PLYProductViewResult.CANCELLED -> {
                        Timber.d("PURCHASELY_LOG CANCELLED")
                        onCancelled()
                    }

                    PLYProductViewResult.RESTORED -> {
                        Timber.d("PURCHASELY_LOG RESTORED")
                        onRestored()
                    }

                    else -> Unit
                }
            }
            // A missing view completes the Maybe empty after logging, rather than signalling an
            // error.
            if (view == null) {
                Timber.e("Error while trying to display the Purchasely paywall : the generated view can't be null.")
                Maybe.empty()
            } else {
                Maybe.just(view)
            }
        }
    }

    /**
     * The trailing lambda passed to the navigator shows the no-network dialog defined below.
     */
    internal fun goToSignIn(activity: AppCompatActivity): Single<GoToActivityResult> {
        return userNavigator.startRcuSignInActivityForResultObservable(
            activity = activity,
            displayNickname = true,
            title = activity.getString(R.string.common_authentication),
            requestCode = 1
        ) {
            showErrorNoNetworkAvailable(activity)
        }
    }

    /**
     * The dialog uses strings from the user module and is shown with LogIncitementActivity.TAG as
     * its fragment tag.
     */
    private fun showErrorNoNetworkAvailable(activity: AppCompatActivity) {
        ErrorDialogFragment.newInstance(
            activity.getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_title),
            activity.getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_message),
            activity.getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_button)
        ).show(activity.supportFragmentManager, LogIncitementActivity.TAG)
    }
}
