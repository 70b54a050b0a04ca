/*
 * Holds three listener lists, one per kind of event, that a subclass fills and walks when it
 * dispatches what the BLE service reports. Listeners join and leave through the add and remove
 * pairs, and a listener is kept at most once per list, so it gets each event once. The lists are
 * copy-on-write, so a dispatch loop walks a snapshot, and a listener may add or remove listeners
 * from inside a callback without disturbing that loop.
 */
package com.zensavo.modble.managers;

import android.bluetooth.BluetoothDevice;

import com.zensavo.modble.beans.GSBleAppliance;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the listeners of the BLE events and tells them what the BLE service reports.
 */
public abstract class AbsGSBleManager {

    /**
     * Events of the appliances.
     */
    public interface OnBleApplianceEventListener {
        /**
         * The scan record is the raw advertisement of the device; serviceUuid can be null when the
         * detection carries none.
         */
        void onDeviceDetected(BluetoothDevice device, int rssi, byte[] scanRecord, UUID serviceUuid);

        void onDeviceNotFound(GSBleAppliance applianceBle);

        void onDeviceBonding(GSBleAppliance applianceBle);

        void onDeviceConnecting(GSBleAppliance applianceBle);

        void onDeviceConnected(GSBleAppliance applianceBle);

        void onDeviceReady(GSBleAppliance applianceBle);

        void onDeviceDisconnected(GSBleAppliance applianceBle);

        void onDeviceRemoved(GSBleAppliance applianceBle);

        /**
         * GSApplianceBleServiceCallback sends the frame as the hexadecimal text of the received
         * bytes.
         */
        void onFrameReceived(GSBleAppliance applianceBle, UUID characteristicUuid, String frame);

        void onProgressChanged(GSBleAppliance applianceBle, UUID characteristicUuid, int progress);

        void onRequestCompleted(GSBleAppliance applianceBle, UUID characteristicUuid, long requestId, boolean isSuccessful);
    }

    /**
     * Events of the BLE service.
     */
    public interface OnBleServiceEventListener {
        /**
         * The appliance is null when the error names no appliance known to the manager.
         */
        void onBleError(int errorCode, String message, GSBleAppliance applianceBle);

        void onBleServiceStateChanged(int bleServiceState);
    }

    /**
     * State changes of the Bluetooth adapter (BluetoothAdapter.STATE_*).
     */
    public interface OnBleHardwareEventListener {
        void onBleHardwareStateChanged(int bleState);
    }

    protected final List<OnBleApplianceEventListener> mApplianceListeners = new CopyOnWriteArrayList<>();
    protected final List<OnBleServiceEventListener> mServiceListeners = new CopyOnWriteArrayList<>();
    protected final List<OnBleHardwareEventListener> mHardwareListeners = new CopyOnWriteArrayList<>();

    /**
     * A second registration of the same listener is ignored, so its callbacks are not doubled.
     */
    public void addOnBleApplianceEventListener(OnBleApplianceEventListener listener) {
        if (!mApplianceListeners.contains(listener)) {
            mApplianceListeners.add(listener);
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public void removeOnBleApplianceEventListener(OnBleApplianceEventListener listener) {
        mApplianceListeners.remove(listener);
    }

    public void addOnBleServiceEventListener(OnBleServiceEventListener listener) {
        if (!mServiceListeners.contains(listener)) {
            mServiceListeners.add(listener);
        }
    }

    public void removeOnBleServiceEventListener(OnBleServiceEventListener listener) {
        mServiceListeners.remove(listener);
    }

    public void addOnBleHardwareEventListener(OnBleHardwareEventListener listener) {
        if (!mHardwareListeners.contains(listener)) {
            mHardwareListeners.add(listener);
        }
    }

    public void removeOnBleHardwareEventListener(OnBleHardwareEventListener listener) {
        mHardwareListeners.remove(listener);
    }
}
