/*
 * Adapts a Result-based completion lambda to the AWS IoT delivery callback, so publish callers see
 * success or failure.
 */
@file:JvmName("MqttWrapperKt")

package com.zensavo.modiot.internal.mqtt

import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback.MessageDeliveryStatus

internal fun ((Result<Unit>) -> Unit).toMqtt(): AWSIotMqttMessageDeliveryCallback =
    AWSIotMqttMessageDeliveryCallback { status, _ ->
        when (status) {
            // Any other status becomes a failure carrying a bare RuntimeException.
            MessageDeliveryStatus.Success -> Result.success(Unit)
            else -> Result.failure(RuntimeException())
        }.let { invoke(it) }
    }
