/*
 * Holds the Cognito pool, region and endpoints used to reach the IoT platform; version falls back
 * to VERSION_DEFAULT_VALUE when omitted.
 */
package com.zensavo.modiot.api.config

import com.amazonaws.regions.Regions

/**
 * Configuration for the IoT platform.
 */
data class IotPlatformConfig(
    val cognitoPoolId: String,
    val region: Regions,
    val mqttEndpoint: String,
    val attachPoliciesEndpoint: String,
    val cognitoEndpoint: String,
    val version: String = VERSION_DEFAULT_VALUE
){

    companion object{
        const val VERSION_DEFAULT_VALUE = "v1"
    }
}
