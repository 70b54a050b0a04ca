/*
 * Generates a 2048-bit RSA key pair and hands its public key, Base64-encoded, to the use case as
 * the appliance's key. The result is decrypted with the private key under RSA OAEP with SHA-256
 * and MGF1, which must give back the password. A key string that is not Base64 must end the Single
 * with an IllegalArgumentException and no value.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BlePublicKey
import java.security.KeyPairGenerator
import java.util.Base64
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Wi-Fi password goes to the appliance encrypted with the public key it gave over BLE. */
class EncryptCredentialsUseCaseImplTest {

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    /**
     * The encoded public key is in the standard X.509 form that Java produces for RSA public keys,
     * carried here as Base64 text.
     */
    private val devicePublicKey = BlePublicKey(Base64.getEncoder().encodeToString(keys.public.encoded))

    @Test
    fun onlyTheAppliancesPrivateKeyReadsThePassword() {
        val sent = EncryptCredentialsUseCaseImpl()("my wifi password", devicePublicKey).blockingGet()

        // Decryption succeeds only if the use case produced Base64 text encrypted with this same
        // padding and digest.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        assertEquals("my wifi password", String(cipher.doFinal(Base64.getDecoder().decode(sent))))
    }

    @Test
    fun aKeyThatIsNotBase64EndsInAnError() {
        // await waits for the Single to end before the assertions; the space and "!" are not
        // Base64 characters.
        EncryptCredentialsUseCaseImpl()("password", BlePublicKey("not a key!")).test().await().assertNoValues()
            .assertError(IllegalArgumentException::class.java)
    }
}
