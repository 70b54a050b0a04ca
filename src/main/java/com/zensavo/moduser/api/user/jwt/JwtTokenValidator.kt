package com.zensavo.moduser.api.user.jwt

import android.util.Base64
import com.zensavo.moduser.api.user.jwt.model.JwtHeader
import com.zensavo.moduser.api.user.jwt.model.SfdcJwtPayload
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKey
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import timber.log.Timber

/**
 * JwtTokenValidator class is used to verify the signature and payload of the SFDC token.
 */

class JwtTokenValidator {

    /**
     * Check the integrity of the token signature and payload.
     *
     * @param openIdToken to check
     * @param keys        to check the signature
     * @return true if token and signature are not corrupted, false otherwise
     */
    fun checkSignature(openIdToken: String, keys: List<SfdcPublicKey>): Boolean {
        if (!isWellFormatted(openIdToken)) {
            return false
        }

        val jwtComponents = splitJwtToken(openIdToken)
        if (jwtComponents.size < 3) {
            return false
        }
        val header = decodeJWTPart(jwtComponents[0], JwtHeader::class.java)
        // Returns false when no key has the header's keyId.
        val key = keys.firstOrNull { it.id == header.keyId } ?: return false

        // The three parts are passed still Base64-encoded; only the header was decoded, to pick
        // the key.
        return checkSignatureValidity(jwtComponents[0], jwtComponents[1], jwtComponents[2], key)
    }

    /**
     * Decode the token payload.
     *
     * @param openIdToken to decode
     * @return the decoded payload
     */
    fun decodePayload(openIdToken: String): SfdcJwtPayload {
        val jwtComponents = splitJwtToken(openIdToken)
        return decodeJWTPart(jwtComponents[1], SfdcJwtPayload::class.java)
    }

    /**
     * A JWT has three parts: headerJson, payload, signature and Strings are separated by [SEPARATOR_CHAR].
     * Trailing empty parts are dropped.
     */
    private fun splitJwtToken(openIdToken: String): Array<String> =
            openIdToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    /**
     * Check whether token separated with [SEPARATOR_CHAR].
     *
     * @param openIdToken to check
     * @return true if token is well formed
     */
    private fun isWellFormatted(openIdToken: String): Boolean {
        // An empty token would split into one part, so it is rejected before the count.
        if (openIdToken.isEmpty()) {
            return false
        }

        // Exactly two separators and no whitespace are required, e.g. "aaa.bbb.ccc" passes while
        // "aaa.bbb" or "aaa.b b.ccc" fail.
        var numberOfSeparator = 0
        for (c in openIdToken.toCharArray()) {
            when {
                SEPARATOR_CHAR == c -> numberOfSeparator++
                Character.isWhitespace(c) -> return false
                else -> {
                }
            }
        }

        return numberOfSeparator == 2
    }

    /**
     * Verify signature validity.
     *
     * @param jsonHeader    of JWT
     * @param jsonPayload   of JWT
     * @param jsonSignature of JWT
     * @param key           public JWT decoding key
     * @return true if signature is valid, false otherwise
     */
    private fun checkSignatureValidity(jsonHeader: String, jsonPayload: String,
                                       jsonSignature: String, key: SfdcPublicKey): Boolean {
        // The signed input is the encoded header and payload joined by '.', not their decoded
        // JSON.
        val dataUnsigned = "$jsonHeader$SEPARATOR_CHAR$jsonPayload".toByteArray()
        val signature = Base64.decode(jsonSignature, Base64.URL_SAFE)

        try {
            // SHA256withRSA matches the RS256 JWT algorithm; verify returns false on a mismatch
            // rather than throwing.
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(generateKey(key))
            verifier.update(dataUnsigned)

            if (verifier.verify(signature)) {
                return true
            }
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
        } catch (e: InvalidKeyException) {
            Timber.e(e)
        } catch (e: SignatureException) {
            Timber.e(e)
        }

        return false
    }

    /**
     * Generate a [PublicKey] with a SDFC [SfdcPublicKey]
     *
     * @param key SDFC public key
     * @return the [PublicKey] generated.
     */
    private fun generateKey(key: SfdcPublicKey): PublicKey? {
        return try {
            // Signum 1 reads the decoded bytes as an unsigned magnitude, so a leading byte with
            // its high bit set does not make the modulus or exponent negative.
            val mod = BigInteger(1, Base64.decode(key.modulus, Base64.URL_SAFE))
            val exp = BigInteger(1, Base64.decode(key.exponent, Base64.URL_SAFE))
            val publicKeySpec = RSAPublicKeySpec(mod, exp)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(publicKeySpec)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e)
            null
        } catch (e: InvalidKeySpecException) {
            Timber.e(e)
            null
        }

    }

    /**
     * Decode a part of the JWT token which has three parts: headerJson, payload, signature.
     *
     * @param jsonPart JWT part, URL-safe Base64 encoded
     * @param classOfT The class of the instance to create
     * @return The instance
     */
    private fun <T> decodeJWTPart(jsonPart: String, classOfT: Class<T>): T =
            GsonBase64Helper.customGson.fromJson(String(Base64.decode(jsonPart, Base64.URL_SAFE)), classOfT)

    companion object {
        private const val SEPARATOR_CHAR = '.'
    }

}
