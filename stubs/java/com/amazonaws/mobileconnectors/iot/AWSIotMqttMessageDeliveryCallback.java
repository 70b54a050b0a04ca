/* Stand-in for AWS IoT's MQTT delivery callback (aws-android-sdk-iot is not served at a version with the API the code uses). */
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttMessageDeliveryCallback {
    enum MessageDeliveryStatus {
        Success,
        Fail
    }

    void statusChanged(MessageDeliveryStatus status, Object userData);
}
