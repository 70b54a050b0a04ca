/*
 * Parses a byte array through the converter's byteArrayToJsonClass; the result may be null.
 */
package com.zensavo.modiotseb.pairing.ble

class JsonFromBytes1(private val converter: Converter<Any, Any>) : Function1<ByteArray, Any?> {
    override fun invoke(byteArray: ByteArray): Any? {
        return converter.byteArrayToJsonClass(byteArray)
    }
}
