/*
 * Shows the congratulations screen of the over-Wi-Fi pairing flow. It binds three views once the
 * layout is inflated, and on every resume asks its view model to fill each one from a resource
 * key. The view model comes from Koin with "IOT_PAIRING" as its parameter. The tracking page and
 * layout id are handed to the OverWifiFragment base through overrides.
 */
package com.zensavo.modpairingiotoverwifi.ui.congratulations

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import com.airbnb.lottie.LottieAnimationView
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CongratulationsFragment : OverWifiFragment() {

    private lateinit var ivBrand: ImageView
    private lateinit var ivProduct: LottieAnimationView
    private lateinit var lvAnimCongratulation: LottieAnimationView

    override val viewModel: CongratulationsViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Congratulations

    override val contentLayoutId = R.layout.fragment_congratulations

    override fun updateActionBar(actionBar: ActionBar) {
        //We hide the home/up button on the Congrats page
        actionBar.setDisplayHomeAsUpEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lateinit fields are assigned here, so onResume can use them; reading them before
        // this point would throw.
        ivBrand = view.findViewById(R.id.brandImage)
        ivProduct = view.findViewById(R.id.ivProduct)
        lvAnimCongratulation = view.findViewById(R.id.lvAnimCongratulation)
    }

    override fun onResume() {
        super.onResume()
        // Only the animation call passes a default raw resource and a repeat value; the other two
        // calls use the method's defaults. Because this runs in onResume, all three views are
        // refilled each time the screen returns to the foreground.
        viewModel.updateImageOrAnimation(lvAnimCongratulation, defaultAnimationResourceId = R.raw.congratulations, resourceIdKey = "CONGRATULATIONS_ANIMATION", repeatLottieAnimation = 0)
        viewModel.updateImageOrAnimation(ivProduct, resourceIdKey = "CONGRATULATIONS_PRODUCT")
        viewModel.updateImageOrAnimation(ivBrand, resourceIdKey = "PAIRING")
    }
}
