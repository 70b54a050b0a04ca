/*
 * Error for a failed shadow request, tagged SHADOW_REQUEST; the caller supplies only the cause.
 */
package com.zensavo.modiot.api.error

class IotShadowRequestError(cause: Throwable)
    : IotError(IotErrorCode.SHADOW_REQUEST,
        "Failed to request shadow.", cause)
