package com.zensavo.modiot.api.config

/**
 * Holds the configuration for the environment to connect to.
 */
data class IotEnvironment(
    val iotSalesForce: IotSalesForceConfig,
    val iotPlatform: IotPlatformConfig
)
