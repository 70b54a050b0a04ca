package com.zensavo.modiot.api.config

/**
 * Marks the configuration DSL of the SDK.
 */
@DslMarker
annotation class IotDsl
