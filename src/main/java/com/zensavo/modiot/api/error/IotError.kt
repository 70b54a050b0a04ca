/*
 * Base exception pairing an IotErrorCode with a message and an optional underlying cause.
 */
package com.zensavo.modiot.api.error

abstract class IotError(val code: IotErrorCode,
                        override val message: String,
                        cause: Throwable?)
    : Exception(message, cause)
