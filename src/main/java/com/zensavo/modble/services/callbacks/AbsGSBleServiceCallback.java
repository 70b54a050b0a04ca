package com.zensavo.modble.services.callbacks;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import androidx.annotation.Nullable;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.services.GSBleService;

import java.lang.ref.WeakReference;

/**
 * The GATT link of the BLE service with one appliance. Subclasses talk the appliance's protocol
 * and report to the service.
 */
public abstract class AbsGSBleServiceCallback extends BluetoothGattCallback {

    protected final WeakReference<GSBleService> mService;
    protected final GSBleAppliance mAppliance;
    @Nullable
    protected BluetoothGatt mGatt;

    public AbsGSBleServiceCallback(WeakReference<GSBleService> service, GSBleAppliance appliance) {
        mService = service;
        mAppliance = appliance;
    }

    public GSBleAppliance getAppliance() {
        return mAppliance;
    }

    /**
     * Opens the GATT link with the device found for the appliance.
     */
    @SuppressLint("MissingPermission")
    public void connect(BluetoothDevice device) {
        GSBleService service = mService.get();
        if (service != null) {
            mGatt = device.connectGatt(service, false, this);
        }
    }

    @SuppressLint("MissingPermission")
    public void disconnect() {
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
    }

    /**
     * Writes a frame, given as hexadecimal text, to the appliance.
     *
     * @return false when the frame could not be sent
     */
    public abstract boolean write(String frame);
}
