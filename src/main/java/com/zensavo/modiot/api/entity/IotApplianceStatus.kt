package com.zensavo.modiot.api.entity

/**
 * Status of one appliance, as reported by its shadow.
 */
sealed class IotApplianceStatus

/** No shadow received yet for the appliance. */
object ApplianceStatusUnknown : IotApplianceStatus()

/** The shadow reports the appliance connected to the platform. */
object ApplianceConnected : IotApplianceStatus()

/** The shadow reports the appliance disconnected from the platform. */
object ApplianceDisconnected : IotApplianceStatus()

/** The appliance has been unregistered from the SDK. */
object ApplianceUnregistered : IotApplianceStatus()
