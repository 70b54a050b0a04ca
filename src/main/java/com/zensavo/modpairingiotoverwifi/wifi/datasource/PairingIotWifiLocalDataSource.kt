/*
 * Implements Wi-Fi pairing for IoT devices on top of Android's ConnectivityManager, using RxJava
 * types for every asynchronous step. connect first checks whether the current Wi-Fi already
 * matches the wanted SSID, and otherwise requests a specific network through a
 * WifiNetworkSpecifier whose callback verifies the joined SSID. The one active request is kept in
 * currentWifiConnection; unregisterCallbacks releases it and clears the process network binding,
 * and connectToWifi calls it before each new request. getWifiInfo reuses the WifiInfo stored by a
 * successful request before querying the system.
 */
package com.zensavo.modpairingiotoverwifi.wifi.datasource

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher

import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.model.matchWith
import com.zensavo.modcore.iot.pairing.overwifi.model.removeSurroundingDoubleQuote
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modcore.service.internet.InternetConnectivityReceiver

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class PairingIotWifiLocalDataSource constructor(
    private val context: Context,
    environmentInterface: EnvironmentInterface,
    private val wifiManager: WifiManager?,
    internal val connectivityManager: ConnectivityManager?
) : PairingIotWifiDataSource {

    /**
     * When the environment has no dcpUrl, a fixed fallback host is passed to the connectivity
     * receiver instead.
     */
    private val internetConnectivityReceiver = InternetConnectivityReceiver(environmentInterface.dcpUrl ?: "8.8.8.8")
    /**
     * Holds at most one outstanding network request; it is non-null from the moment a request is
     * made until unregisterCallbacks runs.
     */
    private var currentWifiConnection: CurrentWifiConnection? = null

    /**
     * The 120 second timeout covers both the SSID check and the network request; when it fires,
     * the upstream is disposed, so connectToWifi's doOnDispose releases the pending request.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun connect(ssid: Ssid, password: String?): Single<Ssid.Known> {
        // connectToWifi(ssid, password) is built only when switchIfEmpty subscribes to it, so its
        // unregisterCallbacks() does not run when the current network already matches.
        return checkCurrentConfigurationBeforeConnect(ssid)
                .switchIfEmpty(Single.defer { connectToWifi(ssid, password) })
                .subscribeOn(Schedulers.io())
                .timeout(120, TimeUnit.SECONDS)
    }

    /**
     * Emits the wanted SSID only when it is a Known name equal to what getCurrentSsid reports, for
     * example a Known name of Plug_01 with the device already on Plug_01. A Partial SSID always
     * yields empty, so a new request is made. A null wifiManager turns into an error.
     */
    private fun checkCurrentConfigurationBeforeConnect(ssid: Ssid): Maybe<Ssid.Known> {
        return getCurrentSsid()
                .flatMap<Ssid.Known> {
                    Maybe.defer<Ssid.Known> {
                        when {
                            wifiManager == null -> Maybe.error(IllegalStateException("WifiManager is null!"))
                            ssid is Ssid.Known && it == ssid.name -> Maybe.just(ssid)
                            else -> Maybe.empty()
                        }
                    }
                }
    }

    /**
     * Checks run in order: stored info from a successful connectToWifi, then disabled Wi-Fi gives
     * empty, then a live query.
     */
    override fun getWifiInfo(): Maybe<WifiInfo> {
        val currentInfo = currentWifiConnection?.wifiInfo
        return when {
            currentWifiConnection?.wifiInfo != null -> Maybe.just(currentInfo)
            (isWifiEnabled() == false) -> {
                Timber.d("ConnectivityManager.WifiInfo # getter empty because the wifi is disabled")
                Maybe.empty()
            }
            else -> {
                Maybe.defer<WifiInfo> {
                    // On API 31 and above, SSID data comes from NetworkCapabilities.transportInfo,
                    // and the location flag on the callback is what allows it to carry that data.
                    if (Build.VERSION.SDK_INT >= 31) {
                        lateinit var networkCallback: ConnectivityManager.NetworkCallback

                        Maybe
                                .create<WifiInfo> { emitter ->
                                    networkCallback = object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                                        // Only the first capabilities change counts. A completed
                                        // supplicant state gives success, and anything else
                                        // completes empty, so a half-connected network reads as no
                                        // info.
                                        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                                            val wifiInfo = networkCapabilities.transportInfo as? WifiInfo
                                            Timber.d("ConnectivityManager.WifiInfo # getter Success $wifiInfo")

                                            if (wifiInfo != null && wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                                                emitter.safeOnSuccess(wifiInfo)
                                            } else {
                                                emitter.safeOnComplete()
                                            }
                                        }
                                    }
                                    val networkRequest = NetworkRequest.Builder()
                                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                            .build()

                                    // A null connectivityManager means no callback fires; the 4
                                    // second timeout below then ends the Maybe as empty.
                                    connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
                                }
                                .doFinally {
                                    // The shared helper also calls bindProcessToNetwork(null), so
                                    // every live query on these API levels drops any process
                                    // binding made by connectToWifi.
                                    unregisterNetworkCallback(networkCallback)
                                }
                                .timeout(4, TimeUnit.SECONDS)
                                .onErrorComplete()
                    } else {
                        // Before API 31 the info is read synchronously from
                        // WifiManager.connectionInfo.
                        wifiManager?.connectionInfo
                                ?.let {
                                    Timber.d("ConnectivityManager.WifiInfo # getter deprecated ${it.ssid}")
                                    Maybe.just(it)
                                }
                                ?: Maybe.empty()
                    }
                }
            }
        }
    }

    override fun isWifiEnabled(): Boolean {
        return wifiManager?.isWifiEnabled ?: false
    }

    @Suppress("LiftReturnOrAssignment")
    override fun isWifiConnected(): Boolean {
        // The ConnectivityManager comes from the context rather than the injected one. No active
        // network means no capabilities, and the method returns false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        val caps = manager.getNetworkCapabilities(activeNetwork) ?: return false

        return (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)).also {
            Timber.d("Is Wifi Connected ? %s", if (it) "YES" else "NO")
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun enableWifi(): Completable {
        // Completes at once without changing the Wi-Fi state.
        Timber.w("Can't do that on Android 10 or greater !")
        return Completable.complete()
    }

    override fun disableWifi() {
        Timber.w("Can't do that on Android 10 or greater !")
    }

    /**
     * The ssid argument is ignored; the Completable only completes on the io scheduler.
     */
    override fun restorePreviousConnection(ssid: String): Completable {
        return Completable.complete().subscribeOn(Schedulers.io())
    }

    @Suppress("UNUSED")
    override fun removeNetwork(ssid: String): Completable {
        return Completable.fromCallable {
            unregisterCallbacks()
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    override fun waitForInternetConnection(): Completable {
        // Delegates to the receiver built with the dcpUrl host, passing 4 and 120 as the interval
        // and timeout in seconds.
        return internetConnectivityReceiver.waitForInternetConnection(intervalInSecond = 4, timeoutInSecond = 120)
                .subscribeOn(Schedulers.io())
    }

    @CheckReturnValue
    private fun connectToWifi(ssid: Ssid, password: String?): Single<Ssid.Known> {
        // Runs when connect's defer subscribes, so any earlier request is released before a new
        // one replaces currentWifiConnection.
        unregisterCallbacks()

        // lateinit lets the callback object refer to itself when it stores the connection in
        // onCapabilitiesChanged.
        lateinit var networkCallback: ConnectivityManager.NetworkCallback

        return Single.create<Ssid.Known> { emitter ->
            networkCallback = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
                    /**
                     * Binding routes this process's traffic over the device network, which is
                     * requested without the internet capability.
                     */
                    override fun onAvailable(network: Network) {
                        Timber.d("ConnectivityManager.NetworkCallback - onAvailable")

                        connectivityManager?.bindProcessToNetwork(network)
                    }

                    override fun onUnavailable() {
                        Timber.d("ConnectivityManager.NetworkCallback - onUnavailable")

                        unregisterCallbacks()
                        emitter.safeOnError(Throwable("ConnectivityManager.NetworkCallback onUnavailable : WIFI network can't be found or is unreachable, etc..."))
                    }

                    /**
                     * Losing the network releases the request but emits nothing, so a later error
                     * comes from the 120 second timeout in connect.
                     */
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        Timber.d("ConnectivityManager.NetworkCallback - onLost")

                        unregisterCallbacks()
                    }

                    /**
                     * On API S and above, the SSID is checked here because transportInfo carries
                     * it. On a match, the WifiInfo is stored for getWifiInfo and the callback
                     * stays registered, which keeps the requested network up.
                     */
                    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                        super.onCapabilitiesChanged(network, networkCapabilities)
                        val wifiInfo = networkCapabilities.transportInfo as? WifiInfo
                        Timber.d("ConnectivityManager.NetworkCallback # onCapabilitiesChanged $wifiInfo")

                        verifyCurrentWifiConnection(ssid, wifiInfo)?.let {
                            currentWifiConnection = CurrentWifiConnection(networkCallback, wifiInfo)
                            emitter.safeOnSuccess(it)
                        } ?: run {
                            unregisterCallbacks()
                            emitter.safeOnError(Throwable("ConnectivityManager.NetworkCallback onAvailable : WIFI Connection OK, but not the good one"))
                        }
                    }
                }
            }
            else {
                // Older versions verify in onAvailable, reading WifiManager.connectionInfo right
                // after binding.
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        Timber.d("ConnectivityManager.NetworkCallback - onAvailable")

                        connectivityManager?.bindProcessToNetwork(network)

                        verifyCurrentWifiConnection(ssid)?.let {
                            emitter.safeOnSuccess(it)
                        } ?: run {
                            unregisterCallbacks()
                            emitter.safeOnError(Throwable("ConnectivityManager.NetworkCallback onAvailable : WIFI Connection OK, but not the good one"))
                        }
                    }

                    override fun onUnavailable() {
                        Timber.d("ConnectivityManager.NetworkCallback - onUnavailable")

                        unregisterCallbacks()
                        emitter.safeOnError(Throwable("ConnectivityManager.NetworkCallback onUnavailable : WIFI network can't be found or is unreachable, etc..."))
                    }
                }
            }

            // A Known SSID is matched exactly and a Partial one by prefix. For example, the prefix
            // Plug_ accepts Plug_01.
            val specifier = WifiNetworkSpecifier.Builder().apply {
                when (ssid) {
                    is Ssid.Known -> setSsid(ssid.name)
                    is Ssid.Partial -> setSsidPattern(PatternMatcher(ssid.prefix, PatternMatcher.PATTERN_PREFIX))
                }

                // A null or empty password leaves the specifier without a passphrase.
                if (password != null && password.isNotEmpty()) {
                    setWpa2Passphrase(password)
                }
            }.build()

            val networkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build()

            // If no matching network appears within 120000 ms, the system calls onUnavailable,
            // which releases the request and errors.
            connectivityManager?.requestNetwork(networkRequest, networkCallback, TimeUnit.SECONDS.toMillis(120).toInt())

            // Stored so unregisterCallbacks can release this request; the API S success path later
            // replaces it with a copy that carries the WifiInfo.
            currentWifiConnection = CurrentWifiConnection(networkCallback)
        }
            .doOnDispose { unregisterCallbacks() }
    }

    /**
     * Does nothing when no request is stored, so calling it again is harmless.
     */
    override fun unregisterCallbacks() {
        currentWifiConnection?.let { connection ->
            unregisterNetworkCallback(connection.networkCallback)
            currentWifiConnection = null
            Timber.d("ConnectivityManager.Nothing - ${wifiManager?.connectionInfo?.ssid}")
        }
    }

    /**
     * An explicit wifiInfo takes precedence over connectionInfo. The result is non-null only when
     * the supplicant has completed and the unquoted SSID satisfies matchWith. For example, a
     * reported "\"Plug_01\"" becomes Plug_01 and yields Known(Plug_01).
     */
    internal fun verifyCurrentWifiConnection(expectedSsid: Ssid, wifiInfo: WifiInfo? = null): Ssid.Known? {
        return (wifiInfo ?: wifiManager?.connectionInfo)
            ?.takeIf { w -> w.supplicantState == SupplicantState.COMPLETED }
            ?.ssid
            ?.removeSurroundingDoubleQuote()
            ?.takeIf { connectedSsid ->
                expectedSsid.matchWith(connectedSsid)
            }
            ?.let {
                Ssid.Known(it)
            }
    }

    private fun unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        // The platform throws when a callback is not registered, for example when unregistering
        // twice; the exception is logged and dropped so cleanup can continue.
        try {
            Timber.d("ConnectivityManager.NetworkCallback - unregister")
            connectivityManager?.unregisterNetworkCallback(networkCallback)
            connectivityManager?.bindProcessToNetwork(null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * wifiInfo is null while a request is pending and is set once the API S path verifies the
     * SSID.
     */
    internal data class CurrentWifiConnection(
        val networkCallback: ConnectivityManager.NetworkCallback,
        var wifiInfo: WifiInfo? = null
    )

}
