/*
 * Holds the state for the same error page by subclassing OverWifiFragmentErrorViewModel. It adds
 * no state or logic of its own. It takes eleven dependencies and forwards each one unchanged to
 * the base class. It overrides only the help-link and action-button touch values and the page key,
 * which are the parts that mark the events and lookups as coming from this page.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.threetimes

import android.app.Application

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent.ButtonTouchedInside
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentErrorViewModel
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

/**
 * No dependency is stored in this class. Every one is passed by name to the base constructor, so
 * adding or renaming a base parameter requires matching changes here.
 */
internal class ApplianceConnectionThreeTimesErrorViewModel(
        application: Application,
        applianceInterface: ApplianceInterface,
        environmentInterface: EnvironmentInterface,
        pairingResourcesInterface: PairingResourcesInterface,
        eventCollectorInterface: PairingIotEventCollectorInterface,
        pairingErrorHandler: PairingErrorHandler,
        pairingApplianceInterface: PairingApplianceInterface,
        globalFlowInterface: GlobalFlowInterface,
        buildFirebasePairingErrorEvent: BuildFirebasePairingErrorEventUseCase,
        locationUtils: PairingIotLocationUtils,
        wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentErrorViewModel(
        application = application,
        applianceInterface = applianceInterface,
        environmentInterface = environmentInterface,
        pairingResourcesInterface = pairingResourcesInterface,
        eventCollectorInterface = eventCollectorInterface,
        pairingErrorHandler = pairingErrorHandler,
        pairingApplianceInterface = pairingApplianceInterface,
        globalFlowInterface = globalFlowInterface,
        buildFirebasePairingErrorEvent = buildFirebasePairingErrorEvent,
        locationUtils = locationUtils,
        wifiDataSource = wifiDataSource
) {

    /**
     * The help-link touch value for this page, which replaces the abstract or default one declared
     * by the base view model.
     */
    override val helpLinkButtonTouchInside: ButtonTouchedInside.HelpLink =
            ButtonTouchedInside.HelpLink.Error.ApplianceConnectionThreeTimes

    /**
     * The action-button touch value for this page, named as a retry action in the shared
     * dictionary.
     */
    override val actionButtonTouchInside: ButtonTouchedInside.ActionButton =
            ButtonTouchedInside.ActionButton.Error.ApplianceConnectionThreeTimesRetry

    /**
     * The key comes from the shared ErrorPageKeys entry rather than a literal string, so it stays
     * aligned with any other code that reads the same entry.
     */
    override fun getPageKey(): String =
        ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_THREE_TIMES.key
}
