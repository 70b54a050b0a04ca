package com.zensavo.modble.services.scanner;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.UUID;

/**
 * A device found by a scan, with the service it advertises.
 */
public class ScanDevice {

    private final ScanResult mScanResult;

    public ScanDevice(ScanResult scanResult) {
        mScanResult = scanResult;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mScanResult.getDevice();
    }

    public String getMacAddress() {
        return mScanResult.getDevice().getAddress();
    }

    public int getRssi() {
        return mScanResult.getRssi();
    }

    /**
     * First service UUID of the advertisement, null when it has none.
     */
    @Nullable
    public UUID getAdvertisedUuid() {
        if (mScanResult.getScanRecord() == null) {
            return null;
        }
        List<ParcelUuid> uuids = mScanResult.getScanRecord().getServiceUuids();
        return uuids == null || uuids.isEmpty() ? null : uuids.get(0).getUuid();
    }

    /**
     * The raw advertisement, as the pre-Lollipop scan callback gave it.
     */
    @Nullable
    public byte[] getScanRecordLegacy() {
        return mScanResult.getScanRecord() == null ? null : mScanResult.getScanRecord().getBytes();
    }
}
