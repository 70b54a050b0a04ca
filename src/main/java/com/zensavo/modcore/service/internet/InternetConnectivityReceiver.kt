package com.zensavo.modcore.service.internet

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URI
import java.net.Socket
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Helper class to check internet and call it only if needed
 */

class InternetConnectivityReceiver(private val urlToPing: String) {

    /**
     * Check if there is an Internet connection.
     *
     * However, this connection must be REALLY reachable.
     * [urlToPing] contains information about the destination.
     * A simple Socket connection is used to connect to this logic.
     *
     * @return a single containing a boolean containing whether or not there is an Internet connection
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun isThereInternetConnectivity(): Single<Boolean> {
        return Single.fromCallable {
            try {
                val socket = Socket()
                // the host and port of the URL (an environment URL may name its port or be plain http)
                val url = URI(if ("://" in urlToPing) urlToPing else "https://$urlToPing")
                val socketAddress = InetSocketAddress(url.host, if (url.port != -1) url.port else if (url.scheme.equals("http", ignoreCase = true)) 80 else 443) // default port of the scheme
                socket.connect(socketAddress, TimeUnit.SECONDS.toMillis(TIMEOUT_ADDRESS_REACHABLE_IN_S).toInt())
                socket.close()
                Timber.d("Internet is Ready")
                true
            } catch (e: IOException) {
                Timber.d("Internet is NOT Ready %s", e.message)
                false
            }
        }
                .subscribeOn(Schedulers.io())
    }


    /**
     * Wait for an Internet connection to be available. (for example when putting app on Airplane mode and using the App back).
     *
     * @param intervalInSecond the interval rate in second between which the Internet connection is checked.
     * default value is 2s.
     * @param timeoutInSecond the timeout in second to wait the Internet connection.
     * default value is [MAX_WAIT_FOR_INTERNET_TIMEOUT_IN_S]
     *
     * @return a completable that will either complete successfully when the Internet connection is available or fails of timout is reached.
     */
    @SchedulerSupport(SchedulerSupport.IO)
    @CheckReturnValue
    fun waitForInternetConnection(intervalInSecond: Long = 2L,
                                  timeoutInSecond: Long = MAX_WAIT_FOR_INTERNET_TIMEOUT_IN_S): Completable {
        // The interval is at least 2 seconds
        val interval = if (intervalInSecond < 2L) 2L else intervalInSecond

        // The first tick fires at 0, so the first check runs immediately, then every interval
        // seconds, e.g. at 0, 2, 4 s. False results are dropped and the first true completes the
        // stream. The timeout covers the whole wait and fails with a TimeoutException.
        return Observable.interval(0L, interval, TimeUnit.SECONDS)
                .flatMapSingle { isThereInternetConnectivity() }
                .skipWhile { isConnected -> !isConnected }
                .firstOrError()
                .ignoreElement()
                .timeout(timeoutInSecond, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
    }
}
