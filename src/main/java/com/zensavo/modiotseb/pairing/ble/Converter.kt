/*
 * Two-step parsing contract: raw bytes to a JSON model object, then that object to the final
 * model.
 */
package com.zensavo.modiotseb.pairing.ble

interface Converter<JsonClass, FinalClass> {
    fun byteArrayToJsonClass(byteArray: ByteArray): JsonClass
    fun jsonClassToFinalClass(jsonClass: JsonClass): FinalClass
}
