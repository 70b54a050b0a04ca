package com.zensavo.modble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

/**
 * Constants shared by the BLE service, its manager and the frame parsers.
 */
public final class GSBleConstants {

    /* states of an appliance, sent with the extra "obledevicestate" */
    public static final int DEVICE_STATE_NOT_FOUND = 0;
    public static final int DEVICE_STATE_DISCONNECTED = 1;
    public static final int DEVICE_STATE_CONNECTING = 2;
    public static final int DEVICE_STATE_BONDING = 3;
    public static final int DEVICE_STATE_CONNECTED = 4;
    public static final int DEVICE_STATE_READY = 5;
    public static final int DEVICE_STATE_REMOVED = 6;

    /* states of the BLE service */
    public static final int SERVICE_STATE_STARTED = 87451;
    public static final int SERVICE_STATE_SCANNING = 87452;
    public static final int SERVICE_STATE_SCAN_OVER = 87453;
    public static final int SERVICE_STATE_CONNECTED = 87454;
    public static final int SERVICE_STATE_DISCONNECTED = 87455;

    /* errors of the BLE service */
    public static final int ERROR_SCAN = 1;
    public static final int ERROR_CONNECTION = 2;
    public static final int ERROR_WRITE = 3;

    private GSBleConstants() {
    }

    /**
     * Action of the broadcasts the BLE service answers with, private to the application.
     */
    public static String getActionBleResponse(Context context) {
        return context.getPackageName() + ".ble.ACTION_BLE_RESPONSE";
    }

    /**
     * Readable name of a Bluetooth adapter state.
     */
    public static String bleStateToString(int bleState) {
        switch (bleState) {
            case BluetoothAdapter.STATE_OFF:
                return "STATE_OFF";
            case BluetoothAdapter.STATE_TURNING_ON:
                return "STATE_TURNING_ON";
            case BluetoothAdapter.STATE_ON:
                return "STATE_ON";
            case BluetoothAdapter.STATE_TURNING_OFF:
                return "STATE_TURNING_OFF";
            default:
                return "UNKNOWN(" + bleState + ")";
        }
    }
}
