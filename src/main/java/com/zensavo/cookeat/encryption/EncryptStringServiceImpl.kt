/*
 * Encrypts and decrypts strings with AES, using a key read once and lazily from remote config.
 * Each call builds a new cipher in the requested mode. When no key is available, encrypt returns
 * the string's raw bytes and decrypt turns the bytes straight back into a string, so the data
 * passes through unchanged.
 */
package com.zensavo.cookeat.encryption

import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class EncryptStringServiceImpl(remoteConfigDataSource: RemoteConfigDataSource) : EncryptStringService {
    companion object {
        private const val SECRET_KEY_ALGORITHM = "AES_256"
        private const val CIPHER_TRANSFORMATION = "AES_256/ECB/PKCS5Padding"
    }

    /**
     * Evaluated only on first use; a null key from remote config then stays null for the lifetime
     * of this instance.
     */
    private val secret: Key? by lazy {
        remoteConfigDataSource.getEncryptionKeySync()?.let { SecretKeySpec(it.toByteArray(), SECRET_KEY_ALGORITHM) }
    }

    override fun encrypt(stringToEncrypt: String): ByteArray {
        val cipher = getCipherInstance(Cipher.ENCRYPT_MODE)
        return cipher?.doFinal(stringToEncrypt.toByteArray()) ?: stringToEncrypt.toByteArray()
    }

    override fun decrypt(byteArrayToDecrypt: ByteArray): String {
        val cipher = getCipherInstance(Cipher.DECRYPT_MODE)
        return String(cipher?.doFinal(byteArrayToDecrypt) ?: byteArrayToDecrypt)
    }

    private fun getCipherInstance(opMode: Int): Cipher? =
        secret?.let {
            Cipher.getInstance(CIPHER_TRANSFORMATION).apply {
                init(
                    opMode,
                    it,
                )
            }
        }
}
