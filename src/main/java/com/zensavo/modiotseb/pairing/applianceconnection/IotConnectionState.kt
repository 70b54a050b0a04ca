/*
 * Platform connection outcome: the singleton IotConnectionOk, or IotConnectionError wrapping one
 * IotError.
 */
package com.zensavo.modiotseb.pairing.applianceconnection

import com.zensavo.modiot.api.error.IotError

sealed class IotConnectionState {
    object IotConnectionOk : IotConnectionState()

    class IotConnectionError(val iotError: IotError) : IotConnectionState()
}
