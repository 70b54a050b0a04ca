/*
 * Decodes each raw setup status payload into the converter's intermediate JSON model type.
 */
package com.zensavo.modiotseb.pairing.ble

class SetupStatusNotifyBytes<JsonClass : Any>(private val converter: Converter<JsonClass, *>) :
    (ByteArray) -> JsonClass {
    override fun invoke(byteArray: ByteArray): JsonClass =
        converter.byteArrayToJsonClass(byteArray)
}
