package com.zensavo.modiot.api.error

/**
 * Raised when the SDK fails to connect to the IoT platform.
 */
class IotConnectionRefused(cause: Throwable)
    : IotError(IotErrorCode.CONNECTION_REFUSED, "The connection to the IoT platform was refused.", cause)
