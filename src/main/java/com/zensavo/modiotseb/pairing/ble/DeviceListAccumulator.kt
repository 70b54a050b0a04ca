/*
 * Scan reducer that appends a device only if its name is non-empty, fully matches the regex and
 * its address is new. Otherwise it returns the same list; for example, a repeated address leaves
 * it unchanged.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.models.BleScanResultDevice

internal class DeviceListAccumulator(private val regexName: Regex) :
    (List<BleScanResultDevice>, BleScanResultDevice) -> List<BleScanResultDevice> {
    override fun invoke(
        list: List<BleScanResultDevice>,
        newValue: BleScanResultDevice
    ): List<BleScanResultDevice> =
        when {
            newValue.name.isEmpty() -> list
            !regexName.matches(newValue.name) -> list
            list.any { it.address == newValue.address } -> list
            else -> list + newValue
        }
}
