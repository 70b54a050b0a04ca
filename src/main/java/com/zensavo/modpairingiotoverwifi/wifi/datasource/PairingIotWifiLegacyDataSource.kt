/*
 * Drives Wi-Fi pairing through the legacy WifiManager calls: it turns Wi-Fi on, joins a network by
 * exact SSID or by the first scan result for a prefix, checks the hotspot link, removes a saved
 * network and waits for internet access. Joining runs from connect to connectWithKnownSsid,
 * possibly after a scan in connectWithPartialSsid, and then to connectToWifi. connectToWifi adds
 * or reuses a saved configuration, disables other saved networks, and completes when
 * WifiConnectivityReceiver reports the target SSID. At most one
 * ConnectivityManager.NetworkCallback is kept in networkCallback and binds the process to a Wi-Fi
 * network; unregisterCallbacks releases it and clears that binding, on connection errors and after
 * removeNetwork. Failures on the scan, hotspot and internet paths are also reported to
 * PairingErrorHandler.
 */
package com.zensavo.modpairingiotoverwifi.wifi.datasource

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import androidx.core.app.ActivityCompat

import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.ApplianceConnectionException
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.model.matchWith
import com.zensavo.modcore.iot.pairing.overwifi.model.removeSurroundingDoubleQuote
import com.zensavo.modcore.iot.pairing.overwifi.usecase.GetWifiSsidsUseCase
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modcore.service.internet.InternetConnectivityReceiver
import com.zensavo.modpairingiotcore.utils.DeviceUtils
import com.zensavo.modpairingiotoverwifi.wifi.broadcastreceiver.WifiConnectivityReceiver

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import timber.log.Timber

/**
 * Legacy implementation of [PairingIotWifiDataSource] based on [WifiManager].
 */
internal class PairingIotWifiLegacyDataSource(
    private val context: Context,
    environmentInterface: EnvironmentInterface,
    private val wifiManager: WifiManager?,
    private val connectivityManager: ConnectivityManager?,
    private val pairingErrorHandler: PairingErrorHandler,
    private val wifiConnectivityReceiver: WifiConnectivityReceiver,
    private val getWifiSsids: GetWifiSsidsUseCase
) : PairingIotWifiDataSource {

    /**
     * Holds at most one registered callback: registerNetworkCallback returns early while it is
     * set, so a new callback is only created after unregisterCallbacks resets this to null.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Checks reachability of the environment's dcpUrl, or of a fixed host when that is null; used
     * only by waitForInternetConnection.
     */
    private val internetConnectivityReceiver = InternetConnectivityReceiver(environmentInterface.dcpUrl ?: "8.8.8.8")

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun enableWifi(): Completable {
        // Completes at once when Wi-Fi is already on. Otherwise it registers the listener before
        // asking WifiManager to switch on, so the enabled broadcast cannot arrive before anyone is
        // listening.
        return Completable.create { emitter ->
            if (wifiManager?.isWifiEnabled == true) {
                emitter.safeOnComplete()
            } else {
                val listener = object : WifiConnectivityReceiver.OnWifiStateChangedListener {
                    // Disabled events are ignored. The listener unregisters itself on the first
                    // enabled event, so later broadcasts do not reach this emitter again.
                    override fun onWifiEnabledChanged(isWifiEnabled: Boolean) {
                        if (isWifiEnabled) {
                            wifiConnectivityReceiver.unregister(this)
                            emitter.safeOnComplete()
                        }
                    }

                    // SSID changes do not matter while only waiting for the radio to turn on.
                    override fun onWifiConnectedNetworkSsidChanged(ssid: String) {}

                }
                wifiConnectivityReceiver.register(listener)
                // Unregisters the listener when the Completable terminates or is disposed,
                // including when the 20-second timeout below disposes the source.
                emitter.setCancellable { wifiConnectivityReceiver.unregister(listener) }
                // With a null wifiManager nothing is requested and no broadcast completes the
                // emitter, so the Completable ends with the 20-second timeout error.
                wifiManager?.isWifiEnabled = true
            }
        }
            .addTimeout(20)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Switches the radio off without waiting for confirmation; does nothing when wifiManager is
     * null.
     */
    override fun disableWifi() {
        wifiManager?.isWifiEnabled = false
        Timber.d("WiFi disabled !")
    }

    /**
     * A null wifiManager counts as disabled.
     */
    override fun isWifiEnabled(): Boolean = wifiManager?.isWifiEnabled == true

    /**
     * Reports whether the active network has Wi-Fi transport, using a ConnectivityManager fetched
     * here rather than the injected one. When there is no active network, or it has no
     * capabilities, the result is false.
     */
    override fun isWifiConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (network == null) {
            false
        } else {
            return network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI).also {
                Timber.d("Is Wifi Connected ? %s", if (it) "YES" else "NO")
            }
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun connect(ssid: Ssid, password: String?): Single<Ssid.Known> {
        // Both branches only establish the connection. The SSID returned downstream is then read
        // from the live connection, so for a Partial ssid it names the network actually joined.
        return when (ssid) {
            is Ssid.Known -> {
                connectWithKnownSsid(ssid.name, password)
            }
            is Ssid.Partial -> {
                connectWithPartialSsid(ssid.prefix, password)
            }
        }
            .andThen(
                Single.defer {
                    // Deferred so the SSID is read after the connection Completable finishes, not
                    // when connect is called. A null result, such as when the supplicant is not in
                    // COMPLETED state, turns a successful connection into an error.
                    getLegacyCurrentSsid()
                        ?.let { Single.just(Ssid.Known(it)) }
                        ?: Single.error(Throwable("Successfully connected to $ssid but failed to retrieve current SSID!"))
                }
            )
    }

    /**
     * Restores nothing; it completes immediately whatever ssid is passed.
     */
    override fun restorePreviousConnection(ssid: String): Completable {
        return Completable.complete()
    }

    override fun assertIsConnectedToApplianceHotspot(hotspotSsid: Ssid): Completable {
        // Reads the SSID once at subscription time, without waiting. When no SSID can be read, the
        // empty string is matched against the hotspot instead.
        return Completable.create { emitter ->
            // Get current SSID of connected wifi.
            val actualSSID = getLegacyCurrentSsid().orEmpty()

            // If wifi SSID matches hotspot SSID : success
            if (hotspotSsid.matchWith(actualSSID)) {
                emitter.safeOnComplete()
            } else {
                // Else error.
                val error =
                    ApplianceConnectionException.HotspotConnectionLost("An established hotspot connection is expected before starting appliance's connection to home wifi.")
                // Records the failure with the global error handler before the error reaches the
                // subscriber.
                pairingErrorHandler.collectError(
                    GlobalFlowErrorElement.Hotspot.HotspotConnectionLost,
                    error
                )
                emitter.safeOnError(error)
            }
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun removeNetwork(ssid: String): Completable {
        // When wifiManager is null, or no saved network has the formatted SSID, the only effect is
        // releasing callbacks.
        return Completable.fromCallable {
            Timber.d("removeNetwork (ssid = %s)", ssid)
            wifiManager?.let {
                // Matches in the form formatWifiString produces, which is also the form
                // getWifiConfigurationForWPANetwork stores and connectToWifi looks up.
                val configuredNetwork = formatWifiString(ssid)
                // getWifiConfiguredNetworks throws SecurityException without ACCESS_FINE_LOCATION;
                // fromCallable turns that into an error of this Completable.
                val configuredWifiList = ArrayList(getWifiConfiguredNetworks())
                var wifiConfiguration: WifiConfiguration? = null
                // Only the first configuration with a matching SSID is removed.
                for (wifiConf in configuredWifiList) {
                    if (wifiConf.SSID == configuredNetwork) {
                        wifiConfiguration = wifiConf
                        break
                    }
                }

                if (wifiConfiguration != null) {
                    // Disconnects before removing the network, then re-enables the remaining saved
                    // networks and reconnects so the device can join another saved network.
                    wifiManager.disconnect()

                    Timber.d("Remove the network (ssid = %s)", configuredNetwork)
                    val removedNetwork = wifiManager.removeNetwork(wifiConfiguration.networkId)
                    Timber.d("'remove network' success status : $removedNetwork")
                    // Mirrors connectToWifi, which disables saved networks only on non-MIUI
                    // devices, so there is nothing to re-enable on MIUI.
                    if (!DeviceUtils.isMiUiDevice()) {
                        enableAllNetworks()
                    }
                    wifiManager.reconnect()
                }
            }
            // Runs whether or not a network was removed, dropping the process binding to the
            // network.
            unregisterCallbacks()
        }.subscribeOn(Schedulers.io())
    }

    override fun unregisterCallbacks() {
        // No-op when no callback is registered. Otherwise the process binding is cleared too, so
        // later traffic is no longer tied to the Wi-Fi network.
        networkCallback?.let {
            Timber.d("unregisterNetworkCallback")
            connectivityManager?.unregisterNetworkCallback(it)
            connectivityManager?.bindProcessToNetwork(null)
            networkCallback = null
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun waitForInternetConnection(): Completable {
        // Errors from the reachability check are reported to the error handler and still
        // propagated to the subscriber.
        return internetConnectivityReceiver.waitForInternetConnection(4L, 120L)
            .subscribeOn(Schedulers.io())
            .doOnError {
                pairingErrorHandler.collectError(
                    GlobalFlowErrorElement.Appliance.WaitForInternetConnection,
                    it
                )
            }
    }

    /**
     * Empty when wifiManager is null; otherwise emits connectionInfo as read when getWifiInfo is
     * called, not at subscription.
     */
    override fun getWifiInfo(): Maybe<WifiInfo> =
        wifiManager?.run {
            Maybe.just(connectionInfo)
        } ?: Maybe.empty()

    /**
     * Returns an SSID only when the supplicant has finished association (COMPLETED); any other
     * state, or a null manager, yields no SSID. Surrounding quotes are stripped so callers can
     * compare against plain names.
     */
    private fun getLegacyCurrentSsid(): String? {
        // If WiFi is not connected or state is not completed, current SSID can't be defined using
        // this method.
        val info = wifiManager?.connectionInfo
        val ssid = if (info?.supplicantState == SupplicantState.COMPLETED) {
            info?.ssid
        } else {
            null
        }
        return ssid.removeSurroundingDoubleQuote()
    }

    /**
     * @param [ssid] Unique network identifier for Android's pool of known networks
     * @param [password] password needed for hotspot connection and hotspot/home wifi connections.
     * @return [Completable] with error if connection failed
     */
    private fun connectWithKnownSsid(ssid: String, password: String?): Completable {
        // Fails immediately without a WifiManager. The 120-second timeout covers the whole
        // attempt, including waiting for the SSID broadcast.
        return Completable.create { emitter ->
            if (wifiManager == null) {
                emitter.safeOnError(IllegalStateException("WifiManager is null!"))
                return@create
            }

            val currentSSID = getLegacyCurrentSsid()
            // Already on the target network: the network callback is registered, and the
            // Completable completes without waiting for onAvailable to bind the process.
            if (currentSSID == ssid) {
                registerNetworkCallback(emitter, true)
                emitter.safeOnComplete()
            } else {
                // The raw ssid is used to build a new configuration; the formatted one is used to
                // match saved configurations and the SSID broadcast.
                val finalSSID = formatWifiString(ssid)
                connectToWifi(password, ssid, finalSSID, true, emitter)
            }
        }
            .addTimeout(120)
            .doOnError { e ->
                // On error, unregister the network callback and unbind the process from the wifi network.
                Timber.e("Unable to connect to ssid $ssid with error $e")
                // Runs on any error, including the timeout, and releases the network callback and
                // process binding set up during the attempt.
                unregisterCallbacks()
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * @param [ssidPrefix] Prefix of the SSID to look for
     * @param [password] password needed for hotspot connection and hotspot/home wifi connections.
     * @return [Completable] with error if connection failed
     */
    private fun connectWithPartialSsid(ssidPrefix: String, password: String?): Completable {
        // Scan failures are classified for the error handler: a TimeoutException counts as a scan
        // timeout, anything else as a failed scan start.
        return getWifiSsids(ssidPrefix)
            .doOnError { error ->
                val scanElement = if (error is TimeoutException) {
                    GlobalFlowErrorElement.Hotspot.WifiScan.Timeout
                } else {
                    GlobalFlowErrorElement.Hotspot.WifiScan.StartScanFailed
                }
                pairingErrorHandler.collectError(scanElement, error)
            }
            .flatMapCompletable { wifiScanResult ->
                val ssid: String? = wifiScanResult.ssids.firstOrNull()?.ssid
                if (ssid == null) {
                    Throwable("Fail to found Wifi SSID with prefix $ssidPrefix").also {
                        pairingErrorHandler.collectError(
                            GlobalFlowErrorElement.Hotspot.WifiScan.HotspotWifiNotFound,
                            it
                        )
                    }
                        .let { error -> Completable.error(error) }
                } else {
                    // Reuses the full exact-SSID flow, including its timeout and its cleanup on
                    // error.
                    connectWithKnownSsid(ssid, password)
                }
            }
    }

    /**
     * Disables every saved network; connectToWifi then enables only the target, and
     * enableAllNetworks undoes this after removeNetwork.
     */
    private fun disableAllNetworks() {
        val configuredWifiList = getWifiConfiguredNetworks()
        for (wifiConfiguration in configuredWifiList) {
            wifiManager?.disableNetwork(wifiConfiguration.networkId)
        }
    }

    /**
     * Re-enables each saved network, passing false so that doing so does not disable the others.
     */
    private fun enableAllNetworks() {
        val configuredWifiList = getWifiConfiguredNetworks()
        for (wifiConfiguration in configuredWifiList) {
            wifiManager?.enableNetwork(wifiConfiguration.networkId, false)
        }
    }

    /**
     * Builds the configuration for a network not yet saved. An empty password gives an open
     * network; any other password gives WPA/WPA2-PSK with TKIP and CCMP ciphers and the RSN
     * protocol.
     */
    private fun getWifiConfigurationForWPANetwork(
        ssid: String,
        password: String
    ): WifiConfiguration {
        val wifiConfiguration = WifiConfiguration().apply {
            SSID = formatWifiString(ssid)
            status = WifiConfiguration.Status.ENABLED
            with(allowedKeyManagement) {
                if (password.isEmpty()) {
                    this[WifiConfiguration.KeyMgmt.NONE] = true // Case Open network (no password required)
                } else {
                    preSharedKey = formatWifiString(password)
                    allowedGroupCiphers[WifiConfiguration.GroupCipher.TKIP] = true
                    allowedGroupCiphers[WifiConfiguration.GroupCipher.CCMP] = true
                    this[WifiConfiguration.KeyMgmt.WPA_PSK] = true // Case WPA/WPA2 network (password required)
                    allowedPairwiseCiphers[WifiConfiguration.PairwiseCipher.TKIP] = true
                    allowedPairwiseCiphers[WifiConfiguration.PairwiseCipher.CCMP] = true
                    allowedProtocols[WifiConfiguration.Protocol.RSN] = true
                }
            }
        }
        return wifiConfiguration
    }

    /**
     * Add a timeout to the operation based on a number of seconds
     *
     * @param timeout The number of seconds the operation should take before being timed out
     * @return The completable extended with a timeout
     */
    private fun Completable.addTimeout(timeout: Long) =
        timeout(timeout, TimeUnit.SECONDS)

    /**
     * Fails the emitter with IllegalStateException when the network is not saved and no password
     * is given, or when addNetwork returns -1. A saved configuration is reused even if a password
     * is supplied.
     */
    private fun connectToWifi(
        password: String?,
        ssid: String,
        finalSSID: String,
        forceRequestAllowedThroughWifi: Boolean,
        emitter: CompletableEmitter
    ) {
        wifiManager?.also { wifiManager ->
            val configuredWifiList = getWifiConfiguredNetworks()

            val wifiConfiguration: WifiConfiguration? =
                configuredWifiList.firstOrNull { it.SSID == finalSSID }

            // Example: an unsaved SSID with password "" adds an open network; an unsaved SSID with
            // password null gives -1 and the error below.
            var networkId = wifiConfiguration?.networkId ?: when {
                password == null -> -1
                else -> wifiManager.addNetwork(
                    getWifiConfigurationForWPANetwork(ssid, password)
                )
            }

            if (networkId == -1) {
                emitter.safeOnError(IllegalStateException("An error occurred during the WifiConfiguration creation."))
                return@also
            }

            // The SSID listener is registered before enableNetwork and reconnect, so the broadcast
            // for the new connection is not missed.
            wifiManager.disconnect()

            if (!DeviceUtils.isMiUiDevice()) {
                disableAllNetworks()
            }

            // Always true from the current caller, so the process is bound to a Wi-Fi network once
            // the callback reports one available.
            if (forceRequestAllowedThroughWifi) {
                registerNetworkCallback(emitter, forceRequestAllowedThroughWifi)
            }

            // Use listener to check if network is well configured
            val ssidListener = object : WifiConnectivityReceiver.OnWifiStateChangedListener {
                override fun onWifiEnabledChanged(isWifiEnabled: Boolean) {}

                override fun onWifiConnectedNetworkSsidChanged(ssid: String) {
                    // Compared with finalSSID, so completion needs WifiConnectivityReceiver to
                    // report SSIDs in the same form formatWifiString produces.
                    if (ssid == finalSSID) {
                        wifiConnectivityReceiver.unregister(this)
                        emitter.safeOnComplete()
                    }
                }
            }
            wifiConnectivityReceiver.register(ssidListener)
            // Unregisters the listener when the attempt ends, whether by success, timeout, error
            // or disposal.
            emitter.setCancellable { wifiConnectivityReceiver.unregister(ssidListener) }

            Timber.d("Computed networkId : %d (ssid = %s)", networkId, ssid)
            // Passing true asks the system to disable other networks while connecting to this one.
            wifiManager.enableNetwork(networkId, true)
            wifiManager.reconnect()
        }
    }

    private fun registerNetworkCallback(
        emitter: CompletableEmitter?,
        bindProcessToNetwork: Boolean
    ) {

        // Returns while a callback is registered. That callback keeps the emitter and
        // bindProcessToNetwork flag of the call that created it.
        if (networkCallback != null) return
        if (networkCallback == null) {
            networkCallback =
                object : ConnectivityManager.NetworkCallback() {

                    override fun onAvailable(network: Network) {
                        Timber.d("ConnectivityManager.NetworkCallback - onAvailable")
                        if (bindProcessToNetwork) {
                            connectivityManager?.bindProcessToNetwork(network)
                            Timber.d("ConnectivityManager.NetworkCallback - bindProcessToNetwork")
                        }
                    }

                    // With a null emitter the failure is only logged.
                    override fun onUnavailable() {
                        Timber.e("ConnectivityManager.NetworkCallback - onUnavailable")
                        emitter?.safeOnError(Throwable("ConnectivityManager.NetworkCallback onUnavailable : WIFI network can't be found or is unreachable, etc..."))
                    }
                }
        }

        // The request matches any network with Wi-Fi transport, not specifically the target SSID,
        // so onAvailable binds to whichever Wi-Fi network it is called with.
        NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .also { networkRequestBuilder ->
                networkCallback?.let { networkCallback ->
                    Timber.d("registerNetworkCallback")
                    connectivityManager?.registerNetworkCallback(
                        networkRequestBuilder.build(),
                        networkCallback
                    )
                } ?: Timber.e("Can't register NetworkCallback: networkCallback is null")
            }
    }

    /**
     * Throws SecurityException rather than returning an empty list when fine location is not
     * granted; callers inside Rx create or fromCallable blocks receive it as an error signal. A
     * null wifiManager yields an empty list.
     */
    private fun getWifiConfiguredNetworks(): List<WifiConfiguration> {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw SecurityException("Manifest.permission.ACCESS_FINE_LOCATION permission granting is mandatory")
        }
        return wifiManager?.configuredNetworks.orEmpty()
    }
}
