/*
 * Decodes characteristic bytes as JSON into BleResult streams, checks that a discovered GATT
 * service and its characteristics exist, and renders discovered services as a readable log. The
 * property and permission predicates all reduce to one bitmask test and feed the printProperties
 * helpers used by logServices.
 */
package com.zensavo.modiotseb.pairing.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.google.gson.Gson
import com.zensavo.modiotseb.pairing.ble.error.SebBleException
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.helpers.ValueInterpreter
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID

/**
 * Each byte array goes through the converter's two steps in order; an exception from either step,
 * such as a JSON parse failure, ends the stream with onError rather than emitting a failure
 * BleResult.
 */
internal inline fun <reified JsonClass : Any, reified FinalClass> Observable<ByteArray>.parseJsonToBleResult(
        converter: Converter<JsonClass, FinalClass>
): Observable<BleResult<FinalClass>> = map { byteArray -> converter.byteArrayToJsonClass(byteArray) }
        .map<BleResult<FinalClass>> { jsonClass ->
            converter.jsonClassToFinalClass(jsonClass).let { finalClass -> BleResult.Success(finalClass) }
        }

internal fun <T> ByteArray.parseJson(clazz: Class<T>, offset: Int = 0): T {
    val jsonString = ValueInterpreter.getStringValue(this, offset)
    BleLogger.d("Debug parseJson $jsonString")
    // Malformed JSON makes Gson throw its own exception; only a null result from Gson becomes
    // JsonParsingException.
    return Gson().fromJson(jsonString, clazz) ?: throw SebBleException.JsonParsingException
}

/**
 * getService fails when the service is absent, and andThen starts the characteristic checks only
 * after that lookup succeeds, so a missing service is reported first.
 */
internal fun RxBleDeviceServices.assertServiceIsPresent(serviceUuid: UUID, characteristicUuids: List<UUID>): Completable =
        getService(serviceUuid)
                .ignoreElement() // ignore result from getService
                .andThen(checkCharacteristics(serviceUuid, characteristicUuids))

internal fun RxBleDeviceServices.checkCharacteristics(serviceUuid: UUID, characteristicUuids: List<UUID>): Completable =
        Completable.mergeArray(*characteristicUuids.map { getCharacteristic(serviceUuid, it).ignoreElement() }.toTypedArray())

internal fun RxBleDeviceServices.logServices() {
    if (bluetoothGattServices.isEmpty()) {
        BleLogger.d("No services")
    } else {
        // Produces one line per service inside braces, e.g. Service <uuid> Characteristics: ( (
        // <char uuid>: READABLE, NOTIFIABLE[ <desc uuid>: WRITABLE ] ) ).
        buildString {
            append("Services discovered:").append('\n')

            append("{").append('\n')
            bluetoothGattServices.forEach { gattService ->
                val characteristicsInfo = gattService.characteristics.joinToString(", ", "( ", " )") { char ->
                    // Characteristic infos
                    val charDesc = char.uuid.toString().let { uuid ->
                        var infos = "( $uuid: ${char.printProperties()}"

                        // Descriptor infos
                        if (char.descriptors.isNotEmpty()) {
                            // Descriptors follow the property list with no space between them, and
                            // only when there are any.
                            infos += char.descriptors.joinToString(", ", "[ ", " ]") { desc ->
                                desc.uuid.toString().let { uuid ->
                                    "$uuid: ${desc.printProperties()}"
                                }
                            }
                        }

                        infos + " )"
                    }

                    charDesc
                }
                val logCharacteristics = "Service ${gattService.uuid} Characteristics: $characteristicsInfo"
                append(logCharacteristics).append('\n')
            }

            append("}").append('\n')
        }.also { log ->
            BleLogger.d(log)
        }
    }
}

/**
 * Set flags appear in a fixed order, joined by a comma and space, or EMPTY when none is set.
 */
internal fun BluetoothGattCharacteristic.printProperties(): String {
    val properties = mutableListOf<String>()
    if (isReadable()) properties.add("READABLE")
    if (isWritable()) properties.add("WRITABLE")
    if (isWritableWithoutResponse()) properties.add("WRITABLE WITHOUT RESPONSE")
    if (isIndicatable()) properties.add("INDICATABLE")
    if (isNotifiable()) properties.add("NOTIFIABLE")

    if (properties.isEmpty()) properties.add("EMPTY")

    return properties.joinToString()
}

internal fun BluetoothGattCharacteristic.isReadable(): Boolean =
        containsProperty(BluetoothGattCharacteristic.PROPERTY_READ)

internal fun BluetoothGattCharacteristic.isWritable(): Boolean =
        containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE)

internal fun BluetoothGattCharacteristic.isWritableWithoutResponse(): Boolean =
        containsProperty(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

internal fun BluetoothGattCharacteristic.isIndicatable(): Boolean =
        containsProperty(BluetoothGattCharacteristic.PROPERTY_INDICATE)

internal fun BluetoothGattCharacteristic.isNotifiable(): Boolean =
        containsProperty(BluetoothGattCharacteristic.PROPERTY_NOTIFY)

/**
 * Infix and binds tighter than !=, so the flags are masked first: properties 0x12 with
 * PROPERTY_READ 0x02 gives 0x02, which is nonzero, so the result is true.
 */
internal fun BluetoothGattCharacteristic.containsProperty(property: Int): Boolean =
        properties and property != 0

/**
 * Reads the descriptor's permission bits, not properties, with the same EMPTY fallback.
 */
internal fun BluetoothGattDescriptor.printProperties(): String {
    val properties = mutableListOf<String>()
    if (isReadable()) properties.add("READABLE")
    if (isWritable()) properties.add("WRITABLE")

    if (properties.isEmpty()) properties.add("EMPTY")

    return properties.joinToString()
}

internal fun BluetoothGattDescriptor.isReadable(): Boolean =
        containsPermission(BluetoothGattDescriptor.PERMISSION_READ)

internal fun BluetoothGattDescriptor.isWritable(): Boolean =
        containsPermission(BluetoothGattDescriptor.PERMISSION_WRITE)

internal fun BluetoothGattDescriptor.containsPermission(permission: Int): Boolean =
        permissions and permission != 0
