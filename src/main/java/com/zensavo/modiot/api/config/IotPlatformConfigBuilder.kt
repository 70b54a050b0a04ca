/*
 * Gathers IoT platform settings through mutable DSL properties; build checks that each is set and
 * copies them into an immutable IotPlatformConfig, parsing the region name.
 */
package com.zensavo.modiot.api.config

import com.amazonaws.regions.Regions

@IotDsl
class IotPlatformConfigBuilder {

    var cognitoPoolId: String? = null

    var region: String? = null

    var mqttEndpoint: String? = null

    var attachPoliciesEndpoint: String? = null

    var cognitoEndpoint: String? = null

    /**
     * This is the only property with a default, so assigning null here makes build fail on its
     * last check.
     */
    var version: String? = "v1"

    internal fun build(): IotPlatformConfig {
        // The checks run in declaration order, so when several values are missing only the first
        // one is reported.
        if (cognitoPoolId == null) throw IllegalStateException("IoT platform's cognitoPoolId is not defined!")
        if (region == null) throw IllegalStateException("IoT platform's region is not defined!")
        if (mqttEndpoint == null) throw IllegalStateException("IoT platform's MQTT endpoint is not defined!")
        if (attachPoliciesEndpoint == null) throw IllegalStateException("IoT platform's AttachPolicies endpoint is not defined!")
        if (cognitoEndpoint == null) throw IllegalStateException("IoT platform's Cognito endpoint is not defined!")
        if (version == null) throw IllegalStateException("IoT platform's endpoint version is not defined")
        // Regions.fromName throws IllegalArgumentException for a region name it does not know.
        return IotPlatformConfig(
                cognitoPoolId = cognitoPoolId!!,
                region = Regions.fromName(region!!),
                mqttEndpoint = mqttEndpoint!!,
                attachPoliciesEndpoint = attachPoliciesEndpoint!!,
                cognitoEndpoint = cognitoEndpoint!!,
                version = version!!
        )
    }
}
