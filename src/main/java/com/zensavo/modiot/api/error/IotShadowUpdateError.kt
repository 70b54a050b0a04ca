/*
 * Error for a failed shadow update, tagged SHADOW_UPDATE; the caller supplies only the cause.
 */
package com.zensavo.modiot.api.error

class IotShadowUpdateError(cause: Throwable)
    : IotError(IotErrorCode.SHADOW_UPDATE,
        "Failed to update shadow.", cause)
