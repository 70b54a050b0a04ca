/* Stand-in for AWS IoT's MQTT message callback (aws-android-sdk-iot is not served at a version with the API the code uses). */
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}
