package com.zensavo.modiot.api.error

/**
 * Raised when an established MQTT connection fails.
 */
class IotConnectionError(cause: Throwable)
    : IotError(IotErrorCode.CONNECTION_ERROR, "Error on the connection to the IoT platform.", cause)
