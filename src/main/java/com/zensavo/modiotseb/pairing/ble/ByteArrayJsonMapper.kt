/*
 * Turns raw bytes into a Converter's JSON-class object, as a plain function returning Any?.
 */
package com.zensavo.modiotseb.pairing.ble

private class ByteArrayJsonMapper(private val converter: Converter<*, *>) :
    (ByteArray) -> Any? {
    override fun invoke(byteArray: ByteArray): Any? =
        converter.byteArrayToJsonClass(byteArray)
}
