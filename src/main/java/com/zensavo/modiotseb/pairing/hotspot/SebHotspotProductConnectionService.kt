package com.zensavo.modiotseb.pairing.hotspot

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * This service is in charge to connect to the device through the hotspot and to get
 * the product information and SSIDs from it
 *
 * @param sebHotspotCommunicationService Communication service to the hotspot.
 * @param wifiDataSource Used for wifi connections.
 * @param globalFlowInterface Holds the pairing type with the hotspot SSID and password.
 * @param pairingErrorHandler Collects the hotspot connection errors, if any.
 */
class SebHotspotProductConnectionService(private val sebHotspotCommunicationService: SebHotspotCommunicationService,
                                         private val wifiDataSource: PairingIotWifiDataSource,
                                         private val globalFlowInterface: GlobalFlowInterface,
                                         private val pairingErrorHandler: PairingErrorHandler?) : ProductConnectionContract.Service {

    /**
     * This service keeps no reference to the view model.
     */
    override fun setViewContract(viewModel: ProductConnectionContract.ViewModel) {

    }

    /**
     * Completes at once, because nothing has to run before joining the hotspot.
     */
    override fun doStuffBeforeToConnectToHotspot(): Completable {
        return Completable.complete()
    }

    override fun getProductInformation(): Single<CommunicationApplianceInformation> {
        return sebHotspotCommunicationService.getProductInformation()
    }

    override fun getSsids(): Single<List<CommunicationSSID>> {
        return sebHotspotCommunicationService.getSsids()
    }

    override fun connectToProduct(): Completable {
        // Any pairing type other than PairingType.Wifi throws ClassCastException here, before
        // subscription. retry(1) allows two join attempts in all.
        return wifiDataSource.connect((globalFlowInterface.pairingType as PairingType.Wifi).ssid, (globalFlowInterface.pairingType as PairingType.Wifi).password)
                .retry(1)
                .doOnSuccess { connectedSsid ->
                    // A partial SSID is replaced by the full one actually joined
                    if ((globalFlowInterface.pairingType as PairingType.Wifi).ssid is Ssid.Partial) {
                        (globalFlowInterface.pairingType as PairingType.Wifi).ssid = connectedSsid
                    }
                }
                .doOnError { pairingErrorHandler?.collectError(GlobalFlowErrorElement.Hotspot.UnableToJoinHotspot.FromHotspotConnection, it) }
                .ignoreElement()
                .delay(2, TimeUnit.SECONDS)
    }

    /**
     * Completes at once, because this service leaves the hotspot connection as it is.
     */
    override fun disconnect(): Completable {
        return Completable.complete()
    }
}
