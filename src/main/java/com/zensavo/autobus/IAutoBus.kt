package com.zensavo.autobus

import io.reactivex.Observable

/**
 * Bus shared by the application and its modules: a module publishes the packets it produces and
 * listens to the packets it needs, without knowing who produces them.
 */
interface IAutoBus<T> {

    /**
     * Sends [packet] to every listener of its class.
     */
    fun publish(packet: T)

    /**
     * Emits the last packet of [packetClass] already published, if any, then every new one.
     */
    fun <P> listen(packetClass: Class<P>): Observable<P>
}
