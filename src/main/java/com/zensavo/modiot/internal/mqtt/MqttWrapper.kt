/*
 * Holds one AWS IoT MQTT connection and gates publish, subscribe and unsubscribe on it. connect()
 * lets one attempt run at a time through a single-permit semaphore. It builds a manager through
 * MqttFactory and blocks the caller on a latch until the status callback reports Connected or
 * ConnectionLost. The callback keeps isLoggedIn in step with each status. The other operations
 * throw until connect() has stored a manager, and they only log an error while not logged in.
 * clear() disconnects and resets, so a later connect() starts from scratch.
 */
package com.zensavo.modiot.internal.mqtt

import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.zensavo.modiot.api.debug.Debugger
import com.zensavo.modiot.api.error.IotConnectionError
import com.zensavo.modiot.api.error.IotConnectionRefused
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.internal.di.IotSdkScope
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

@IotSdkScope
class MqttWrapper @Inject constructor(
    private val mqttFactory: MqttFactory,
    private val credentials: CognitoCredentialsProvider,
    private val debugger: Debugger
) {

    /**
     * Assigned by connect() once manager.connect has been called, before login completes. clear()
     * sets it back to null.
     */
    private var mqttManager: AWSIotMqttManager? = null
    /**
     * Single permit, so only one connect attempt runs at a time. The status callback releases it
     * on the first Connected or ConnectionLost; connect() itself releases it only if the attempt fails.
     */
    private val connectionLock = Semaphore(1)
    /**
     * Written by the status callback and read by callers, which may run on different threads.
     */
    @Volatile
    var isLoggedIn: Boolean = false
        private set

    @Suppress("ComplexCondition")
    fun connect(onStatusChanged: (status: AWSIotMqttClientStatus, throwable: Throwable?) -> Unit) {
        // Quick exit without the lock. It is checked again after acquiring, because another
        // attempt may have logged in while this thread waited.
        if (isLoggedIn) return

        // Ensures the permit is released once only. Whichever of the callback or a catch block
        // flips this first does the release, so the semaphore never gains an extra permit.
        val released = AtomicBoolean(false)
        // Lets the catch blocks tell whether the permit was taken before the interrupt or
        // exception.
        var acquired = false
        try {
            connectionLock.acquire()
            acquired = true
            debugger.onMqttConnectionStart()
            if (isLoggedIn) {
                debugger.onMqttConnectionDone("Already logged in")
                connectionLock.release()
                return
            }

            Timber.d("Connecting to MQTT")

            // Counted down together with the permit release, so connect() returns on the first
            // Connected or ConnectionLost.
            val latch = CountDownLatch(1)
            val manager = mqttFactory.create().apply {
                isAutoResubscribe = true
                isAutoReconnect = true
            }
            val mqttCallback = AWSIotMqttClientStatusCallback { status, throwable ->
                // An error before the first successful login is a refusal, afterwards a connection error
                val error: IotError? = throwable?.let {
                    // isLoggedIn is read before this callback updates it below, so the choice
                    // reflects the previous status.
                    if (!isLoggedIn) IotConnectionRefused(it) else IotConnectionError(it)
                }
                // Any status other than Connected marks the wrapper logged out, including
                // Connecting or Reconnecting during auto-reconnect. While logged out, publish and
                // subscribe calls only log.
                isLoggedIn = status == AWSIotMqttClientStatus.Connected
                onStatusChanged.invoke(status, error)
                // Later statuses from auto-reconnect still update isLoggedIn and reach
                // onStatusChanged. compareAndSet stops them from releasing the permit a second
                // time.
                if ((status == AWSIotMqttClientStatus.Connected ||
                    status == AWSIotMqttClientStatus.ConnectionLost) &&
                    released.compareAndSet(false, true)
                ) {
                    connectionLock.release()
                    latch.countDown()
                }
            }
            manager.connect(credentials, mqttCallback)
            // If manager.connect throws, this assignment is skipped and the field keeps its
            // previous value.
            mqttManager = manager

            // Waits until the first Connected or ConnectionLost, or until the thread is
            // interrupted.
            latch.await()
            debugger.onMqttConnectionDone("End of connection")
        } catch (e: InterruptedException) {
            // Restoring the interrupt flag afterwards lets callers see that connect() was
            // interrupted.
            if (acquired && released.compareAndSet(false, true)) connectionLock.release()
            Thread.currentThread().interrupt()
        } catch (e: RuntimeException) {
            if (acquired && released.compareAndSet(false, true)) connectionLock.release()
            throw e
        }
    }

    fun publishString(
        topic: String,
        payload: String,
        qos: AWSIotMqttQos,
        callback: (Result<Unit>) -> Unit = {}
    ) {
        // Throws before the login check. Calling before any connect() fails with an exception,
        // while a dropped connection only logs.
        assertInitialized()
        if (isLoggedIn) {
            Timber.v("Publish string on %s", topic)
            debugger.onPublish(topic)
            // The SDK takes the payload before the topic. The trailing null is its user-data
            // argument.
            mqttManager?.publishString(payload, topic, qos, callback.toMqtt(), null)
        } else {
            Timber.e("You can't publish string to a topic if you're not logged in")
        }
    }

    fun publishData(
        topic: String,
        data: ByteArray,
        qos: AWSIotMqttQos,
        callback: (Result<Unit>) -> Unit = {}
    ) {
        assertInitialized()
        if (isLoggedIn) {
            Timber.v("Publish data on %s", topic)
            debugger.onPublish(topic)
            mqttManager?.publishData(data, topic, qos, callback.toMqtt(), null)
        } else {
            Timber.e("You can't publish data to a topic if you're not logged in")
        }
    }

    fun subscribe(topic: String, qos: AWSIotMqttQos, callback: (topic: String, data: ByteArray) -> Unit) {
        assertInitialized()
        if (isLoggedIn) {
            Timber.v("Subscribe to %s", topic)
            debugger.onSubscribeToTopic(topic)
            // Each incoming message reaches callback with its topic and payload bytes. The
            // auto-resubscribe set in connect() lets the SDK restore the subscription after a
            // reconnect.
            mqttManager?.subscribeToTopic(
                topic,
                qos,
                LoggedSubscriptionStatusCallback(),
                AWSIotMqttNewMessageCallback(callback)
            )
        } else {
            Timber.e("You can't subscribe to a topic if you're not logged in")
        }
    }

    fun unsubscribe(topic: String) {
        assertInitialized()
        if (isLoggedIn) {
            Timber.v("Unsubscribe from %s", topic)
            mqttManager?.unsubscribeTopic(topic)
        } else {
            Timber.e("You can't unsubscribe from a topic if you're not logged in")
        }
    }

    /**
     * Does not take connectionLock. The next connect() builds a new manager with a new client id.
     */
    fun clear() {
        Timber.v("Clearing MQTT wrapper")
        mqttManager?.disconnect()
        mqttManager = null
        isLoggedIn = false
    }

    private fun assertInitialized() {
        if (mqttManager == null) throw IllegalStateException("Not yet initialized")
    }
}
