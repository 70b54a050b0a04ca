/*
 * Shows the place-product step of Wi-Fi pairing and links to its help page. Views are looked up in
 * onViewCreated, which runs before onStart and onResume, so the lateinit fields are set before
 * they are used. onStart feeds help-link clicks into the view model's transform and navigates to
 * the help fragment for each item it emits. onResume asks the view model to fill the image view,
 * with the place_product raw animation as the default.
 */
package com.zensavo.modpairingiotoverwifi.ui.placeproduct

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.zensavo.modcore.ui.extension.subscribeBy
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.extension.bundleOf
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.android.schedulers.AndroidSchedulers

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

internal class PlaceProductFragment : OverWifiFragment() {

    /**
     * Koin passes "IOT_PAIRING" as the parameter when it first resolves this view model.
     */
    private val placeProductViewModel: PlaceProductViewModel by viewModel {
        parametersOf("IOT_PAIRING")
    }

    private lateinit var imageOrAnimation: ImageView
    private lateinit var link: TextView

    override val viewModel: PlaceProductViewModel
        get() = placeProductViewModel

    override val contentLayoutId: Int
        get() = R.layout.fragment_place_product

    override val dataTrackingPageLoad: PairingIotPageLoad
        get() = PairingIotPageLoad.OverWifi.PlaceProduct

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageOrAnimation = view.findViewById(R.id.imageOrAnimation)
        link = view.findViewById(R.id.link)
    }

    override fun onStart() {
        super.onStart()

        val clicks = viewModel.transform(
            PlaceProductViewModel.Input(
                helpClicks = link.clicks()
            )
        )

        // component1 is the first property of the Output returned by transform. Navigation has to
        // happen on the main thread, so observeOn comes before the subscription. Each onStart
        // builds a new subscription, wrapped in autoDispose.
        clicks.component1()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose()
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    findNavController().navigate(
                        R.id.action_placeProductFragment_to_placeProductHelpFragment, bundleOf(
                            Pair("title", com.zensavo.modpairingiotcore.R.string.pairingiot_placeproduct_help_title)
                        )
                    )
                }
            )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the image is set again each time the page comes back to the
        // foreground.
        viewModel.updateImageOrAnimation(
            imageOrAnimation,
            defaultAnimationResourceId = R.raw.place_product,
            resourceIdKey = "PLACE_PRODUCT")
    }
}
