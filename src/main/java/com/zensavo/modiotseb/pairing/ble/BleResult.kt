/*
 * Wraps a BLE outcome as loading, a typed success value, or a thrown error.
 */
package com.zensavo.modiotseb.pairing.ble

sealed class BleResult<out Type> {
    object Loading : BleResult<Nothing>()
    data class Success<Type>(val value: Type) : BleResult<Type>()
    data class Error(val throwable: Throwable) : BleResult<Nothing>()
}
