/*
 * Base fragment for the over-Wi-Fi pairing screens, providing a Koin-resolved view model,
 * lifecycle-bound RxJava subscriptions and a connectivity gate. Subclasses call autoDispose on
 * Flowable, Observable, Single or Completable chains, and all four share one lazily built scope
 * provider that disposes subscriptions with the fragment's lifecycle.
 * redirectToConnectivityEnablersIfNecessary queries the view model's requirement checks and
 * navigates to at most one enabler screen, passing title and instruction string resources.
 */
package com.zensavo.modpairingiotoverwifi.ui.core

import androidx.navigation.fragment.findNavController
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.extension.bundleOf
import com.zensavo.modpairingiotcore.ui.PairingIotFragment
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class OverWifiFragment : PairingIotFragment() {

    /**
     * Built on first use; from(this) binds disposal to the fragment's own lifecycle events rather
     * than to its view's.
     */
    internal val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this)
    }

    /**
     * Koin's viewModel delegate passes "IOT_PAIRING" as a construction parameter, and overriding
     * narrows the base view model to the over-Wi-Fi type.
     */
    override val viewModel: OverWifiFragmentViewModel by viewModel {
        parametersOf("IOT_PAIRING")
    }

    /**
     * CheckReturnValue flags callers that drop the proxy, because nothing subscribes until
     * subscribe is called on it.
     */
    @CheckReturnValue
    fun <T> Flowable<T>.autoDispose(): FlowableSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable<T>(scopeProvider))

    @CheckReturnValue
    fun <T> Observable<T>.autoDispose(): ObservableSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable<T>(scopeProvider))

    @CheckReturnValue
    fun <T> Single<T>.autoDispose(): SingleSubscribeProxy<T> =
        `as`(AutoDispose.autoDisposable<T>(scopeProvider))

    @CheckReturnValue
    fun Completable.autoDispose(): CompletableSubscribeProxy =
        this.`as`(AutoDispose.autoDisposable<Any>(scopeProvider))

    /**
     * Navigates to the first missing connectivity enabler (Bluetooth, then Wi-Fi, then location).
     * Returns true if a redirection happened.
     */
    fun redirectToConnectivityEnablersIfNecessary(): Boolean {
        // The first unmet check wins; e.g. BLE not needed and Wi-Fi met but location unmet opens
        // only the location screen.
        return when {
            // When BLE is not needed, the && short-circuits and Bluetooth state is never queried.
            viewModel.doesPairingNeedBle() && !viewModel.areBluetoothRequirementsMet() -> goToEnableBluetooth()
            !viewModel.areWifiRequirementsMet() -> goToEnableWifi()
            !viewModel.areLocationRequirementsMet() -> goToEnableLocation()
            else -> false // Do nothing
        }
    }

    private fun goToEnableBluetooth(): Boolean {
        // The navigation action id comes from this module's R, while the title and instruction
        // strings come from the core module's R.
        findNavController().navigate(
            com.zensavo.modpairingiotoverwifi.R.id.goToCheckBluetoothFragment,
            bundleOf(
                "title" to R.string.pairingiot_bleauthorization_title,
                "instruction" to R.string.pairingiot_bleauthorization_instructions
            )
        )
        // Always true, so the when expression reports that a redirection happened.
        return true
    }

    private fun goToEnableWifi(): Boolean {
        findNavController().navigate(
            com.zensavo.modpairingiotoverwifi.R.id.goToCheckWifiFragment,
            bundleOf(
                "title" to R.string.pairingiot_wifiactivation_title,
                "instruction" to R.string.pairingiot_wifiactivation_instructions
            )
        )
        return true
    }

    private fun goToEnableLocation(): Boolean {
        findNavController().navigate(
            com.zensavo.modpairingiotoverwifi.R.id.goToCheckLocationFragment,
            bundleOf(
                "title" to R.string.pairingiot_locationauthorization_title,
                "instruction" to R.string.pairingiot_locationauthorization_instructions
            )
        )
        return true
    }
}
