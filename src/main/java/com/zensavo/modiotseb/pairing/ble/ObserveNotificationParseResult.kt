/*
 * Converts an already decoded JSON model to the converter's final type and always wraps it as a
 * success result.
 */
package com.zensavo.modiotseb.pairing.ble

class ObserveNotificationParseResult<JsonClass : Any, FinalClass>(
    private val converter: Converter<JsonClass, FinalClass>
) : (JsonClass) -> BleResult<FinalClass> {

    override fun invoke(jsonClass: JsonClass): BleResult<FinalClass> {
        return BleResult.Success(converter.jsonClassToFinalClass(jsonClass))
    }
}
