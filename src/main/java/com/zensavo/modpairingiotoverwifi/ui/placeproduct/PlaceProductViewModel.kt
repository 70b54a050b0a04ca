/*
 * Drives the place-product pairing screen. The view model takes the help-button click stream from
 * its view and returns a stream that the view subscribes to in order to open help. It records an
 * analytics event for each click it lets through. All nine constructor dependencies are passed
 * unchanged to OverWifiFragmentViewModel, which supplies collectEvent. The only logic of its own
 * is the page key and transform.
 */
package com.zensavo.modpairingiotoverwifi.ui.placeproduct

import android.app.Application

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.extension.shareAndDefaultThrottle
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel

import io.reactivex.Observable

internal class PlaceProductViewModel(application: Application,
                                     applianceInterface: ApplianceInterface,
                                     environmentInterface: EnvironmentInterface,
                                     pairingResourcesInterface: PairingResourcesInterface,
                                     eventCollectorInterface: PairingIotEventCollectorInterface,
                                     pairingApplianceInterface: PairingApplianceInterface,
                                     globalFlowInterface: GlobalFlowInterface,
                                     locationUtils: PairingIotLocationUtils,
                                     wifiDataSource: PairingIotWifiDataSource) :
        OverWifiFragmentViewModel(application,
                applianceInterface,
                environmentInterface,
                pairingResourcesInterface,
                eventCollectorInterface,
                pairingApplianceInterface,
                globalFlowInterface,
                locationUtils,
                wifiDataSource) {

    /**
     * Page identifier this view model reports to the base class, taken from the PLACE_PRODUCT
     * entry of PageKeys.
     */
    override fun getPageKey(): String {
        return PageKeys.PLACE_PRODUCT.key
    }

    data class Input(
            val helpClicks: Observable<Unit>
    )

    data class Output(
            val helpCompletion: Observable<Unit>
    )

    /**
     * Wires input to output once per call. Nothing runs until the returned helpCompletion is
     * subscribed, because the logging sits in doOnNext on a chain built from the view's clicks.
     */
    fun transform(input: Input): Output {

        /**
         * Clicks pass through the module's shareAndDefaultThrottle extension first, so only the
         * emissions it lets through reach the logging step.
         */
        val helpClicks = input.helpClicks.shareAndDefaultThrottle()

        val helpCompletion = helpClicks
                .doOnNext { collectEvent(PairingIotCustomEvent.ButtonTouchedInside.PlaceProduct) }

        return Output(helpCompletion)
    }

}
