/*
 * Decodes each raw notification payload into the converter's intermediate JSON model type.
 */
package com.zensavo.modiotseb.pairing.ble

class ObserveNotificationParseBytes<JsonClass : Any>(private val converter: Converter<JsonClass, *>) :
    (ByteArray) -> JsonClass {
    override fun invoke(byteArray: ByteArray): JsonClass =
        converter.byteArrayToJsonClass(byteArray)
}
