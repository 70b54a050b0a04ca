package com.zensavo.modiotseb.communication.appliance

import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modiot.api.config.IotConfig
import io.reactivex.Completable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

/**
 * updateAuthentication must complete before connect is subscribed. disconnectAll ends every
 * connection at once, so it needs no list of appliances.
 */
interface SebIotApplianceCommunicationManager {

    /**
     * Configure the IoT module.
     *
     * @param config the configuration
     */
    fun configure(config: IotConfig)

    /**
     * Update the IoT authentication data. This is needed only in order to connect to Appliances, not for streaming.
     * This should be called before the connect method.
     *
     * @param accessToken the Openid access token
     * @param idToken the Openid id token
     * @param accountId the account identifier
     * @return A completable
     */
    fun updateAuthentication(accessToken: String, idToken: String, accountId: String): Completable

    /**
     * The reactive way to open a connection with an **Appliance**.
     * The connection is only attempted once the IoT service is available.
     *
     * @param appliance The specified **Appliance** to connect to.
     * @return Returns a completable that will terminate once the connection is established.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.IO)
    fun connect(appliance: IotAppliance): Completable

    /**
     * The reactive way to close the connection and release the resources.
     *
     * @param appliance The specified **Appliance** to disconnect from.
     * @return Returns a completable.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun disconnect(appliance: IotAppliance): Completable

    /**
     * Reactive way to close all existing connections.
     *
     * @return Returns a completable.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    fun disconnectAll(): Completable

    /**
     * Whether the IoT manager has been locally initialized.
     */
    fun isInitialized(): Boolean
}
