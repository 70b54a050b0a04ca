/*
 * Function object mapping an RxAndroidBle scan result to the scan-result model through
 * toBluetoothScanResultDevice; startScan uses it in its map step.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.models.BleScanResultDevice
import com.zensavo.modiotseb.pairing.ble.models.toBluetoothScanResultDevice
import com.polidea.rxandroidble2.scan.ScanResult

internal object ScanResultToDevice : (ScanResult) -> BleScanResultDevice {
    override fun invoke(scanResult: ScanResult): BleScanResultDevice =
        scanResult.toBluetoothScanResultDevice()
}
