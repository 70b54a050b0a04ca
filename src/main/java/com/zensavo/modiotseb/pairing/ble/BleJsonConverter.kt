/*
 * Turns a raw characteristic value into a domain model in two steps. First, Gson decodes the bytes
 * from offset 0 into a deserialization model. Then a factory on the domain type builds the status
 * from that model. Each converter is a stateless singleton that can be handed to
 * parseJsonToBleResult.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceCode
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceStatus
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleWifiStatus
import com.zensavo.modiotseb.pairing.ble.models.DeviceCodeStatus
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus

/**
 * Because the class is sealed, every available conversion is one of the objects below. A decode
 * failure surfaces as whatever parseJson throws.
 */
internal sealed class BleJsonConverter<JsonClass, FinalClass> : Converter<JsonClass, FinalClass> {
    object BleDeviceCodeToDeviceCodeStatus : BleJsonConverter<BleDeviceCode, DeviceCodeStatus>() {
        override fun byteArrayToJsonClass(byteArray: ByteArray): BleDeviceCode = byteArray.parseJson(BleDeviceCode::class.java)
        override fun jsonClassToFinalClass(jsonClass: BleDeviceCode): DeviceCodeStatus = DeviceCodeStatus.fromBleCodeStatus(jsonClass)
    }

    object BleDeviceStatusToDeviceStatus : BleJsonConverter<BleDeviceStatus, DeviceStatus>() {
        override fun byteArrayToJsonClass(byteArray: ByteArray): BleDeviceStatus = byteArray.parseJson(BleDeviceStatus::class.java)
        override fun jsonClassToFinalClass(jsonClass: BleDeviceStatus): DeviceStatus = DeviceStatus.fromBleDeviceStatus(jsonClass)
    }

    object BleWifiStatusToWifiStatus : BleJsonConverter<BleWifiStatus, WifiStatus>() {
        override fun byteArrayToJsonClass(byteArray: ByteArray): BleWifiStatus =
                byteArray.parseJson(BleWifiStatus::class.java)
        override fun jsonClassToFinalClass(jsonClass: BleWifiStatus): WifiStatus =
                WifiStatus.fromBleWifiStatus(jsonClass)
    }
}
