package com.zensavo.modiotseb.pairing

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import io.reactivex.Completable
import io.reactivex.Single

/**
 * ApplianceCommunicationService
 *
 * Service which handles the pairing process between the smartphone and the appliance and the communication with the appliance before sending
 * the information to the IOT Service using [getSsids], [startIotPairing]
 */
interface SebApplianceCommunicationService {

    /**
     * Return the list of SSIDs available in the neuron.
     */
    fun getSsids(): Single<List<CommunicationSSID>>

    /**
     * Return the appliance information.
     */
    fun getProductInformation(): Single<CommunicationApplianceInformation>

    /**
     * Start the IoT pairing with the given host name.
     *
     * @return Single of the pairing result
     */
    fun startIotPairing(hostName: String): Single<String>

    /**
     * Send the home Wi-Fi network name and password to the appliance.
     */
    fun connectToHomeWifiNetwork(ssidName: String, wifiPassword: String): Completable

    /**
     * Check that the appliance is connected to the home Wi-Fi network.
     */
    fun checkApplianceIsConnectedToHomeWifi(): Completable

    /**
     * Disconnect.
     */
    fun disconnect() {}
}
