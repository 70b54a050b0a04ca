/*
 * Converts decoded setup status JSON to the converter's final type, always wrapped as a success
 * result.
 */
package com.zensavo.modiotseb.pairing.ble

class SetupStatusNotifyResult2<JsonClass : Any, FinalClass>(
    private val converter: Converter<JsonClass, FinalClass>
) : (JsonClass) -> BleResult<FinalClass> {

    override fun invoke(jsonClass: JsonClass): BleResult<FinalClass> {
        return BleResult.Success(converter.jsonClassToFinalClass(jsonClass))
    }
}
