/*
 * Stand-in for AWS IoT's MQTT manager (aws-android-sdk-iot is not served at a version with from(Region, ClientId,
 * Endpoint)). There is no IoT broker here: connect() reports Connecting, then ConnectionLost with the reason, so the
 * app sees its appliances as not connected; publishing and subscribing fail.
 */
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;

public class AWSIotMqttManager {
    private final ClientId clientId;
    private final Endpoint endpoint;
    private boolean autoResubscribe;
    private boolean autoReconnect;

    private AWSIotMqttManager(ClientId clientId, Endpoint endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    public static AWSIotMqttManager from(Region region, ClientId clientId, Endpoint endpoint) {
        return new AWSIotMqttManager(clientId, endpoint);
    }

    public static final class ClientId {
        private final String value;

        private ClientId(String value) {
            this.value = value;
        }

        public static ClientId fromString(String value) {
            return new ClientId(value);
        }
    }

    public static final class Endpoint {
        private final String value;

        private Endpoint(String value) {
            this.value = value;
        }

        public static Endpoint fromString(String value) {
            return new Endpoint(value);
        }
    }

    public boolean isAutoResubscribe() {
        return autoResubscribe;
    }

    public void setAutoResubscribe(boolean enabled) {
        autoResubscribe = enabled;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public void setAutoReconnect(boolean enabled) {
        autoReconnect = enabled;
    }

    /**
     * Both callbacks run at once on the caller's thread, unlike the SDK, which reports status from
     * its own client threads; no Reconnecting follows here, whatever setAutoReconnect was given.
     */
    public void connect(AWSCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback statusCallback) {
        statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost,
                new IllegalStateException("No MQTT broker reachable at " + endpoint.value + " for " + clientId.value));
    }

    public void publishString(String str, String topic, AWSIotMqttQos qos,
                              AWSIotMqttMessageDeliveryCallback callback, Object userData) {
        callback.statusChanged(AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus.Fail, userData);
    }

    public void publishData(byte[] data, String topic, AWSIotMqttQos qos,
                            AWSIotMqttMessageDeliveryCallback callback, Object userData) {
        callback.statusChanged(AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus.Fail, userData);
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttSubscriptionStatusCallback statusCallback,
                                 AWSIotMqttNewMessageCallback messageCallback) {
        statusCallback.onFailure(new IllegalStateException("Not connected"));
    }

    public void unsubscribeTopic(String topic) {
    }

    public boolean disconnect() {
        return true;
    }
}
