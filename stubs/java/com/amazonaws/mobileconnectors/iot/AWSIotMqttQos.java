/* Stand-in for AWS IoT's MQTT QoS levels (aws-android-sdk-iot is not served at a version with the API the code uses). */
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0,
    QOS1
}
