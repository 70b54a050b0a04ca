package com.zensavo.cookeat.encryption

/**
 * Encrypts and decrypts strings with the key that the remote configuration provides.
 */
interface EncryptStringService {

    fun encrypt(stringToEncrypt: String): ByteArray

    fun decrypt(byteArrayToDecrypt: ByteArray): String
}
