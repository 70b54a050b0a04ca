/*
 * Error for a malformed received shadow, tagged SHADOW_INVALID_JSON; the caller supplies only the
 * cause.
 */
package com.zensavo.modiot.api.error

class IotShadowInvalidJsonError(cause: Throwable)
    : IotError(IotErrorCode.SHADOW_INVALID_JSON,
        "The received shadow is not well formatted.", cause)
