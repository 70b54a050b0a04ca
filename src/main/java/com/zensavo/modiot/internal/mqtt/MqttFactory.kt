/*
 * Builds AWS IoT MQTT managers from the injected platform config, pairing its region and endpoint
 * with a new client id on each create() call.
 */
package com.zensavo.modiot.internal.mqtt

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.regions.Region
import com.zensavo.modiot.api.config.IotPlatformConfig
import com.zensavo.modiot.internal.di.IotSdkScope
import javax.inject.Inject
import org.eclipse.paho.client.mqttv3.MqttAsyncClient

@IotSdkScope
class MqttFactory @Inject constructor(
    private val iotPlatform: IotPlatformConfig
) {

    fun create(): AWSIotMqttManager = AWSIotMqttManager.from(
        Region.getRegion(iotPlatform.region),
        AWSIotMqttManager.ClientId.fromString(generateClientId()),
        AWSIotMqttManager.Endpoint.fromString(iotPlatform.mqttEndpoint)
    )

    /**
     * Adds a fixed prefix to a Paho-generated id, so every manager gets its own client id.
     */
    fun generateClientId() = "#android-${MqttAsyncClient.generateClientId()}"
}
