/* Stand-in for AWS IoT's MQTT subscription callback (aws-android-sdk-iot is not served at a version with the API the code uses). */
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttSubscriptionStatusCallback {
    void onSuccess();

    void onFailure(Throwable exception);
}
