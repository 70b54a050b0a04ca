package com.zensavo.modiot.api.entity

/**
 * Global status of the connection to the IoT platform.
 */
sealed class IotSdkStatus

object SdkConnecting : IotSdkStatus()

object SdkConnected : IotSdkStatus()

object SdkDisconnected : IotSdkStatus()
