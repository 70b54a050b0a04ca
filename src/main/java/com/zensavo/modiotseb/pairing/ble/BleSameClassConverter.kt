/*
 * Converters whose JSON class is also the final class, so the second conversion step hands back
 * its input unchanged.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceCode

// Convert ble JSON class to the same class
sealed class BleSameClassConverter<JsonClass : Any> : Converter<JsonClass, JsonClass> {
    override fun jsonClassToFinalClass(jsonClass: JsonClass) = jsonClass

    object BleDeviceCodeToBleDeviceCode : BleSameClassConverter<BleDeviceCode>() {
        /**
         * Only this step differs per object: the raw bytes go to parseJson with BleDeviceCode as
         * the target class.
         */
        override fun byteArrayToJsonClass(byteArray: ByteArray) =
            byteArray.parseJson(BleDeviceCode::class.java)
    }
}
