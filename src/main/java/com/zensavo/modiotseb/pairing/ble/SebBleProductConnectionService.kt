/*
 * Adapts the BLE communication service to the product-connection contract of the pairing flow.
 * Product information and SSIDs are passed through, with the appliance info reduced to its MAC and
 * version. The pre-hotspot step completes at once and the view contract is ignored.
 * connectToProduct() waits for the first Connected state and reports any failure to the optional
 * error handler, then lets the error propagate.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionContract
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationInternalError
import com.zensavo.modiotseb.pairing.ble.models.StatefulBleWifiAppliance
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class SebBleProductConnectionService(
    private val sebBleCommunicationService: SebBleCommunicationService,
    private val pairingErrorHandler: PairingErrorHandler?
) : ProductConnectionContract.Service {

    override fun setViewContract(viewModel: ProductConnectionContract.ViewModel) {
        // Do nothing
    }

    override fun doStuffBeforeToConnectToHotspot(): Completable = Completable.complete()

    override fun getProductInformation(): Single<CommunicationApplianceInformation> {
        return sebBleCommunicationService.getApplianceInfo().map {
            CommunicationApplianceInformation(it.info.mac, it.info.version)
        }
    }

    override fun getSsids(): Single<List<CommunicationSSID>> = sebBleCommunicationService.getSsids()

    /**
     * skipWhile drops every state before Connected, and firstOrError takes the first Connected. If
     * the stream ends without one, the resulting NoSuchElementException falls into the generic
     * branch below. The 20-second timeout covers the whole wait.
     */
    override fun connectToProduct(): Completable {
        return sebBleCommunicationService.connectToBleAppliance()
            .skipWhile { it !is StatefulBleWifiAppliance.Connected }
            .firstOrError()
            .flatMapCompletable { Completable.complete() }
            .timeout(20, TimeUnit.SECONDS)
            .doOnError { error ->
                when (error) {
                    is TimeoutException -> {
                        // With no handler, lastSoftError is null, so the Timeout error is chosen
                        // but the null-safe call collects nothing. A scanning error recorded
                        // earlier is reported in place of a plain timeout.
                        pairingErrorHandler?.lastError.let { lastSoftError ->
                            var errorToCollect: GlobalFlowErrorElement?
                            errorToCollect = if (
                                lastSoftError is SebBleCommunicationError.ScanningDevices
                            ) {
                                lastSoftError
                            } else {
                                SebBleCommunicationError.ConnectingToDevice(
                                    SebBleCommunicationInternalError.Timeout
                                )
                            }
                            pairingErrorHandler?.collectError(
                                errorToCollect,
                                error
                            )
                        }
                    }
                    is BleCommunicationException -> {
                        // Already carries a typed pairing error, so it is reported as is.
                        pairingErrorHandler?.collectError(error.error, error)
                    }
                    else -> {
                        // Any other failure is wrapped as a generic connecting error, keeping the
                        // original throwable.
                        pairingErrorHandler?.collectError(
                            SebBleCommunicationError.ConnectingToDevice(
                                SebBleCommunicationInternalError.Generic(
                                    error = error
                                )
                            ),
                            additionalThrowable = error
                        )
                    }
                }
            }
    }

    /**
     * fromCallable defers the call, so nothing disconnects until the Completable is subscribed.
     */
    override fun disconnect(): Completable =
        Completable.fromCallable { sebBleCommunicationService.disconnect() }
}
