/*
 * Drives one appliance through connection, setup and data exchange. On connection it reports
 * CONNECTED and discovers services. It then turns on notifications of the read characteristic by
 * writing its configuration descriptor. Once that write completes, or when there is nothing to
 * write, it writes the access code if the protocol has one and reports READY. Received
 * notifications are broadcast as hexadecimal frames, frames to send arrive as hexadecimal text
 * through write, and each completed write on the write characteristic is broadcast with a rising
 * request id.
 */
package com.zensavo.modble.services.callbacks;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.zensavo.modble.GSBleConstants;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.ByteUtils;
import com.zensavo.modble.components.SLog;
import com.zensavo.modble.services.GSBleProtocol;
import com.zensavo.modble.services.GSBleService;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Standard protocol of the brand's appliances: one service with a read characteristic (notified),
 * a write characteristic, and an optional access characteristic unlocked with an access code.
 */
public class GSApplianceBleServiceCallback extends AbsGSBleServiceCallback {

    /** Client characteristic configuration descriptor, which turns notifications on. */
    private static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Numbers the completed writes of this link: the first completion gets 1, the next 2, and so
     * on.
     */
    private long mNextRequestId = 1;

    public GSApplianceBleServiceCallback(WeakReference<GSBleService> service, GSBleAppliance appliance) {
        super(service, appliance);
    }

    private GSBleProtocol protocol() {
        return mAppliance.getBleProtocol();
    }

    /**
     * When the service is gone, the state is not reported.
     */
    private void report(int state) {
        GSBleService service = mService.get();
        if (service != null) {
            service.broadcastDeviceState(mAppliance, state);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // CONNECTED comes before discovery; READY follows only once setup is done.
            report(GSBleConstants.DEVICE_STATE_CONNECTED);
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // Closing and clearing the GATT here makes write return false afterwards, and the
            // DISCONNECTED report frees the service's link entries.
            gatt.close();
            mGatt = null;
            report(GSBleConstants.DEVICE_STATE_DISCONNECTED);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    @SuppressWarnings("deprecation")
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService service = gatt.getService(protocol().getApplianceServiceUuid());
        // A failed discovery or a missing appliance service ends the link and reports
        // DISCONNECTED.
        if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
            SLog.e("# BLE # service " + protocol().getApplianceServiceUuid() + " not found on " + mAppliance);
            disconnect();
            report(GSBleConstants.DEVICE_STATE_DISCONNECTED);
            return;
        }
        BluetoothGattCharacteristic read = service.getCharacteristic(protocol().getReadCharacteristicUuid());
        if (read != null) {
            // Enabling notifications locally is not enough; the descriptor write below asks the
            // device itself to send them.
            gatt.setCharacteristicNotification(read, true);
            BluetoothGattDescriptor descriptor = read.getDescriptor(CCCD_UUID);
            if (descriptor != null) {
                // a characteristic that indicates (such as a weight scale's measurement) is subscribed to its indications
                descriptor.setValue((read.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                        ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (gatt.writeDescriptor(descriptor)) {
                    // the access code is written once the descriptor write has completed
                    return;
                }
            }
        }
        // Reached when there is no read characteristic, no descriptor, or a refused descriptor
        // write, so setup does not wait for a callback that would never come.
        unlockAndReport(gatt, service);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        // Only the configuration descriptor write moves the setup on.
        if (CCCD_UUID.equals(descriptor.getUuid())) {
            unlockAndReport(gatt, descriptor.getCharacteristic().getService());
        }
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    private void unlockAndReport(BluetoothGatt gatt, BluetoothGattService service) {
        // Both the access characteristic UUID and the code are needed; the code is sent as UTF-8
        // bytes.
        if (protocol().getAccessCharacteristicUuid() != null && protocol().getAccessCode() != null) {
            BluetoothGattCharacteristic access = service.getCharacteristic(protocol().getAccessCharacteristicUuid());
            if (access != null) {
                access.setValue(protocol().getAccessCode().getBytes(StandardCharsets.UTF_8));
                gatt.writeCharacteristic(access);
            }
        }
        // READY is reported right after the access write is started, not after it completes.
        report(GSBleConstants.DEVICE_STATE_READY);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        GSBleService service = mService.get();
        // Values are sent as hexadecimal text; a null value sends nothing.
        if (service != null && characteristic.getValue() != null) {
            service.broadcastFrame(mAppliance, characteristic.getUuid(), ByteUtils.convertByteToHex(characteristic.getValue()));
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        GSBleService service = mService.get();
        // Only writes on the write characteristic are reported; completions on any other
        // characteristic are ignored.
        if (service != null && characteristic.getUuid().equals(protocol().getWriteCharacteristicUuid())) {
            service.broadcastRequestCompleted(mAppliance, characteristic.getUuid(), mNextRequestId++,
                    status == BluetoothGatt.GATT_SUCCESS);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    @SuppressWarnings("deprecation")
    public boolean write(String frame) {
        // No open GATT means no link, and the service turns false into an ERROR_WRITE error.
        if (mGatt == null) {
            return false;
        }
        BluetoothGattService service = mGatt.getService(protocol().getApplianceServiceUuid());
        BluetoothGattCharacteristic write = service == null ? null : service.getCharacteristic(protocol().getWriteCharacteristicUuid());
        if (write == null) {
            return false;
        }
        // The hexadecimal text is turned back into bytes.
        write.setValue(ByteUtils.hexStringToByteArray(frame));
        // True only means the write was started; its outcome arrives in onCharacteristicWrite.
        return mGatt.writeCharacteristic(write);
    }
}
