package com.zensavo.modiot.api.error

/**
 * Raised when the connection token has expired.
 */
class IotTokenExpiredError(cause: Throwable)
    : IotError(IotErrorCode.CONNECTION_TOKEN_EXPIRED, "Token expired", cause)
