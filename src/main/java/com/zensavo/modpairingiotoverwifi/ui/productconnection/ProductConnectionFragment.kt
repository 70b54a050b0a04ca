/*
 * Drives the hotspot connection screen: it inflates its content through data binding, starts the
 * device connection on every onStart, and refreshes the animation and product image on every
 * onResume. Koin builds the view model with the "IOT_PAIRING" parameter. onStart may first hand
 * off to the connectivity enablers and stop there. Otherwise the Completable from connectToDevice
 * is observed on the main thread and bound by autoDispose. Success moves on through onFinish, and
 * any error shows the product-connection error page.
 */
package com.zensavo.modpairingiotoverwifi.ui.productconnection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.ui.extension.subscribeBy
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentProductConnectionBinding
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * @suppress
 */
internal class ProductConnectionFragment : OverWifiFragment() {

    private lateinit var binding: FragmentProductConnectionBinding
    override val viewModel: ProductConnectionViewModel by viewModel { parametersOf("IOT_PAIRING") }
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.HotspotConnection

    override val contentLayoutId: Int
        get() = R.layout.fragment_product_connection

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // With attachToParent true, the binding root is added to containerView directly; binding
        // must be set here before onResume reads it.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    override fun onStart() {
        super.onStart()

        // When this returns true, no connection attempt runs during this start; the next onStart
        // checks again.
        if (redirectToConnectivityEnablersIfNecessary()) return

        viewModel.connectToDevice()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose()
            .subscribeBy(
                onComplete = {
                    Timber.d("Connection to the device succeeded")
                    onFinish()
                },
                onError = { throwable ->
                    Timber.e(throwable, "Connection to the device failed")
                    onError(ErrorPageKeys.PRODUCT_CONNECTION_ERROR.key)
                }
            )
    }

    override fun onResume() {
        super.onResume()
        binding.lvAnimProductConnection.let { view ->
            viewModel.updateImageOrAnimation(
                view,
                null, R.raw.hotspot_connection,
                "PRODUCT_CONNECTION_ANIMATION"
            )
        }
        binding.ivProduct.let { view ->
            viewModel.updateImageOrAnimation(
                view,
                null, null,
                "PRODUCT_CONNECTION_PRODUCT"
            )
        }
    }
}
