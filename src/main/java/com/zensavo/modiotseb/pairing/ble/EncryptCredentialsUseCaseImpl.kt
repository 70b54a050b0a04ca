package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BlePublicKey
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * OAEP caps the plaintext size, e.g. 190 bytes with a 2048-bit key and SHA-256.
 */
private const val CIPHER_TRANSFORMATION =
    "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"

private const val KEY_FACTORY_ALGORITHM = "RSA"

class EncryptCredentialsUseCaseImpl :
    EncryptCredentialsUseCase {
    override fun invoke(toEncrypt: String, blePublicKey: BlePublicKey): Single<ByteArray> {
        // Nothing runs until subscription; bad Base64, a bad key or an oversized input reach
        // subscribers as onError, and the work runs on the io scheduler.
        return Single.fromCallable {
            // Encrypting
            // - Getting the publicKey from the scanned device
            val keyFactory: KeyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            // The key is Base64 text of an X.509 encoded RSA public key.
            val publicKeyEncoded: ByteArray =
                Base64.getDecoder().decode(blePublicKey.publicKey)
            val publicKey: PublicKey = keyFactory.generatePublic(X509EncodedKeySpec(publicKeyEncoded))
            // - Creating a cipher
            val cipher: Cipher = Cipher.getInstance(CIPHER_TRANSFORMATION)
            // - Init the cipher with the public key
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // - Execute the cipher on the clear credentials
            val encryptedWifiCredentials: ByteArray = cipher.doFinal(toEncrypt.toByteArray())
            // - Return the encoded encrypted credentials
            Base64.getEncoder().encode(encryptedWifiCredentials)
        }.subscribeOn(Schedulers.io())
    }
}
