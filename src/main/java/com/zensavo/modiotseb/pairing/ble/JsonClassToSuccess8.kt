/*
 * Converts a parsed JSON object with the converter's jsonClassToFinalClass and wraps the result in
 * BleResult.Success.
 */
package com.zensavo.modiotseb.pairing.ble

class JsonClassToSuccess8(private val converter: Converter<Any, Any>) : Function1<Any, BleResult<Any>> {
    override fun invoke(jsonClass: Any): BleResult<Any> {
        return converter.jsonClassToFinalClass(jsonClass).let {
            BleResult.Success(value = it)
        }
    }
}
