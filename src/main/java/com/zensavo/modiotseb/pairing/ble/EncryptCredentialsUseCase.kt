/*
 * Contract for encrypting a text with a device's public key, delivered as a Single of bytes.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BlePublicKey
import io.reactivex.Single

interface EncryptCredentialsUseCase {
    operator fun invoke(
        toEncrypt: String,
        blePublicKey: BlePublicKey
    ): Single<ByteArray>
}
