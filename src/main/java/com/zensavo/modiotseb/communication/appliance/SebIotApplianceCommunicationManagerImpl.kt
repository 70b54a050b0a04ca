/*
 * Manages connections to appliances through an IotRxManager and keeps one
 * IotApplianceCommunicationCacheProtocol per appliance assetId. Connect, disconnect and
 * disconnectAll are passed through iotServiceAvailability.flatMapWhenServiceAvailable rather than
 * subscribed directly. The listener methods first make sure the appliance is connected, connecting
 * it if needed, and then return that appliance's cached streams. Disconnecting drops the
 * appliance's cached holder from the map before the manager disconnects it. Consents are sent one
 * after another, and a failed send is logged and ignored.
 */
package com.zensavo.modiotseb.communication.appliance

import com.google.gson.Gson
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiot.api.rx.IotRxMessage
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiotseb.communication.model.SebIotConsent
import com.zensavo.modiotseb.communication.model.SebIotConsentType
import com.zensavo.modiotseb.communication.model.toMqttConsentTopicValue
import com.zensavo.modiotseb.communication.serviceavailability.IotServiceAvailability
import com.zensavo.modiotseb.communication.serviceavailability.flatMapWhenServiceAvailable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class SebIotApplianceCommunicationManagerImpl(
        private val iotRxManager: IotRxManager,
        private val iotServiceAvailability: IotServiceAvailability)
    : SebIotApplianceCommunicationManager {

    /**
     * Keyed by assetId. getOrCreate adds entries and internalDisconnect removes them, so after a
     * disconnect the next listener builds a fresh holder with new cached streams.
     */
    private val iotApplianceCommunicationHolders = mutableMapOf<String, IotApplianceCommunicationCacheProtocol>() // kotlin map = linked hash map, so ordered

    override fun isInitialized(): Boolean {
        return iotRxManager.initialized
    }

    override fun configure(config: IotConfig) {
        iotRxManager.configure(config)
    }

    override fun updateAuthentication(accessToken: String, idToken: String, accountId: String): Completable {
        // fromAction defers the update until subscription and runs it again on each subscription;
        // an exception thrown by the manager is delivered as onError.
        return Completable.fromAction {
            iotRxManager.updateAuthentication(accessToken, idToken, accountId)
        }
    }

    /**
     * The manager's connect Completable is handed to flatMapWhenServiceAvailable instead of being
     * subscribed here.
     */
    override fun connect(appliance: IotAppliance): Completable {
        return iotServiceAvailability
                .flatMapWhenServiceAvailable(iotRxManager.connect(appliance))
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    override fun disconnect(appliance: IotAppliance): Completable {
        // andThen orders the steps: the holder is removed first, and the manager disconnect runs
        // only after that removal completes. The removal also completes when no holder exists for
        // this assetId.
        return iotServiceAvailability
                .flatMapWhenServiceAvailable(internalDisconnect(appliance.assetId)
                        .andThen(iotRxManager.disconnect(appliance)))
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.COMPUTATION)
    override fun disconnectAll(): Completable {
        // Same order as disconnect: every holder is removed before the manager closes all
        // connections.
        return iotServiceAvailability
                .flatMapWhenServiceAvailable(internalDisconnectAll().andThen(iotRxManager.disconnectAll()))
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    internal fun applianceError(appliance: IotAppliance): Flowable<IotError> {
        // defer postpones the connection check and the holder lookup until subscription, so a
        // subscriber that arrives after a disconnect gets a newly created holder rather than the
        // removed one. If the connection check fails, the error ends the stream and no holder is
        // created.
        return Flowable.defer {
            checkConnection(appliance).andThen(getOrCreate(appliance).listenToError())
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    internal fun applianceStatus(appliance: IotAppliance): Flowable<IotApplianceStatus> {
        // Same deferred check-then-listen pattern as applianceError, applied to the status stream.
        return Flowable.defer {
            checkConnection(appliance).andThen(getOrCreate(appliance).listenToStatus())
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    internal fun applianceMessage(appliance: IotAppliance): Flowable<IotRxMessage> {
        // Same deferred pattern, applied to the message stream.
        return Flowable.defer {
            checkConnection(appliance).andThen(getOrCreate(appliance).listenToMessage())
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    internal fun applianceShadow(appliance: IotAppliance): Flowable<IotRxShadow> {
        // Same deferred pattern, applied to the shadow stream.
        return Flowable.defer {
            checkConnection(appliance).andThen(getOrCreate(appliance).listenToShadow())
        }
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    internal fun updateShadow(appliance: IotAppliance, shadow: String): Completable {
        // Unlike the listeners, there is no defer: isConnected is called when this method runs. If
        // connecting fails, the shadow update is skipped and the error is propagated.
        return checkConnection(appliance).andThen(iotRxManager.updateShadow(appliance, shadow))
    }

    /**
     * Reactive way to send the given SEB consents to the consent topic of the appliance, followed by the global
     * connect consent (granted when any of the other consents is granted).
     *
     * @param appliance                         The specified **IotAppliance** to send consent for.
     * @param isAudienceMeasurementConsented    The consent value for audience measurement
     * @param isAdvertisingConsented            The consent value for advertising
     * @param isPersonalizationConsented        The consent value for personalization
     * @return Returns a completable.
     */
    internal fun sendConsents(appliance: IotAppliance, isAudienceMeasurementConsented: Boolean, isAdvertisingConsented: Boolean, isPersonalizationConsented: Boolean): Completable {
        // For example, thingType "oven" and assetId "A1" give the topic "oven/A1/consent".
        val iotApplianceOriginTopic = appliance.thingType + "/" + appliance.assetId + "/consent"
        // CONNECT is true when any of the three consents is true; all three false gives false.
        val globalConsent = isAudienceMeasurementConsented || isAdvertisingConsented || isPersonalizationConsented
        // Seconds since the epoch, taken once when the method is called, so all four messages
        // share the same timestamp. For example, 1700000123456 ms becomes 1700000123 s.
        val now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val gson = Gson()

        // concatArray sends audience measurement, personalization, advertising and then CONNECT,
        // each waiting for the previous one to finish. Each send swallows its own error, so only a
        // failed connection check can make this Completable fail.
        return checkConnection(appliance)
                .andThen(
                        Completable.concatArray(
                                getSendConsentCompletable(
                                        iotApplianceOriginTopic,
                                        gson,
                                        now,
                                        SebIotConsentType.AUDIENCE_MEASUREMENT,
                                        isAudienceMeasurementConsented),
                                getSendConsentCompletable(
                                        iotApplianceOriginTopic,
                                        gson,
                                        now,
                                        SebIotConsentType.PERSONALIZATION,
                                        isPersonalizationConsented),
                                getSendConsentCompletable(
                                        iotApplianceOriginTopic,
                                        gson,
                                        now,
                                        SebIotConsentType.ADVERTISING,
                                        isAdvertisingConsented),
                                getSendConsentCompletable(
                                        iotApplianceOriginTopic,
                                        gson,
                                        now,
                                        SebIotConsentType.CONNECT,
                                        globalConsent)
                        )
                )
    }

    private fun getSendConsentCompletable(
            iotApplianceOriginTopic: String,
            gson: Gson,
            now: Long,
            consentType: SebIotConsentType,
            consentValue: Boolean
    ): Completable {
        // Serializes a SebIotConsent carrying the mapped topic value, the flag and the timestamp.
        // A send error is logged and then turned into completion so the remaining consents still
        // go out.
        return iotRxManager.send(
                iotApplianceOriginTopic,
                gson.toJson(SebIotConsent(consentType.toMqttConsentTopicValue(), consentValue, now))
        ).doOnError { error ->
            Timber.e("Seb IoT # Error while sending consent: $consentValue for $consentType: $error")
        }.onErrorComplete()
    }

    private fun checkConnection(appliance: IotAppliance): Completable {
        // true completes at once, while false triggers a connect whose errors reach the caller.
        return iotRxManager.isConnected(appliance).flatMapCompletable {
            if (it) {
                Completable.complete()
            } else {
                iotRxManager.connect(appliance)
            }
        }
    }

    // Iterates over a copy of the keys, as each disconnection removes its entry from the map
    private fun internalDisconnectAll(): Completable = Observable.fromIterable(iotApplianceCommunicationHolders.keys.toList())
            .flatMapCompletable { return@flatMapCompletable internalDisconnect(it) }


    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    private fun internalDisconnect(iotApplianceId: String): Completable = Completable.fromAction {
        iotApplianceCommunicationHolders.remove(iotApplianceId)
    }

    /**
     * Gets IotApplianceCommunicationCacheProtocol(s) or create it if needed.
     */
    private fun getOrCreate(iotAppliance: IotAppliance): IotApplianceCommunicationCacheProtocol =
            if (iotApplianceCommunicationHolders.containsKey(iotAppliance.assetId)) {
                // getValue throws for a missing key, but containsKey has just confirmed that the
                // key is present.
                with(iotApplianceCommunicationHolders) {
                    this.getValue(iotAppliance.assetId)
                }
            } else {
                // Built only once per assetId, so every later listener for the same appliance
                // shares these CachedFlowableProxy streams.
                val iotApplianceCommunicationHolder = IotApplianceCommunicationCacheProtocol(iotAppliance, iotRxManager)
                with(iotApplianceCommunicationHolders) {
                    put(iotAppliance.assetId, iotApplianceCommunicationHolder)
                }
                iotApplianceCommunicationHolder
            }
}
