/*
 * Started with request intents, the service moves itself to the foreground when a notification is
 * configured. It then runs the command: it answers that it has started, starts a scan with itself
 * as the scanner callback, or writes a frame through the link of an appliance. During a scan every
 * detected device is broadcast, and each wanted appliance that uses the device's service gets a
 * GATT link from its protocol. Links are kept in two maps keyed by sequence number and are dropped
 * when a DISCONNECTED state is broadcast. GSBleManager must be initialized first, because
 * appliances and the notification are read through it.
 */
package com.zensavo.modble.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zensavo.modble.GSBleConstants;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.SLog;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modble.services.callbacks.AbsGSBleServiceCallback;
import com.zensavo.modble.services.scanner.GSBleScanner;
import com.zensavo.modble.services.scanner.ScanParameter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Foreground service running the BLE exchanges: scans, GATT links with the appliances and frames.
 * It takes its requests as intents (extra "ibletype", see GSBleServiceControl) and answers with
 * broadcasts of {@link GSBleConstants#getActionBleResponse}.
 */
public class GSBleService extends Service implements GSBleScanner.ScannerCallback {

    /**
     * Request kinds read from the ibletype extra; any other value is logged and ignored.
     */
    private static final int TYPE_CONTROL = 30;
    private static final int TYPE_CANCEL_LARGE_TRANSFER = 40;
    private static final int TYPE_CLEAR_QUEUE = 80;
    private static final int NOTIFICATION_ID = 4243;

    /**
     * At most one link per appliance sequence number, filled when a detection starts a connection.
     */
    private final Map<Integer, AbsGSBleServiceCallback> mLinks = new HashMap<>();
    /**
     * Device address of each link, so one device is never linked to two appliances.
     */
    private final Map<Integer, String> mLinkAddresses = new HashMap<>();
    @Nullable
    private GSBleScanner mScanner;
    /**
     * Sequence number of the appliance the running scan looks for, -1 when it looks for any.
     */
    private long mScannedApplianceId = -1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        super.onCreate();
        // One scanner per service instance, reset in onDestroy.
        mScanner = new GSBleScanner(this, BluetoothAdapter.getDefaultAdapter());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Runs before the null check, so a restart without an intent also moves the service to the
        // foreground.
        startInForeground();
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // An unknown or absent id gives a null appliance.
        GSBleAppliance appliance = intent.hasExtra("ibleextraapplianceid")
                ? GSBleManager.getInstance().getBleAppliance(intent.getIntExtra("ibleextraapplianceid", -1))
                : null;
        switch (intent.getIntExtra("ibletype", -1)) {
            case TYPE_CONTROL:
                onControl(intent.getStringExtra("ibleextracommand"), appliance, intent);
                break;
            case TYPE_CANCEL_LARGE_TRANSFER:
            case TYPE_CLEAR_QUEUE:
                // Frames are written as they come: there is no queue nor large transfer to drop.
                break;
            default:
                SLog.e("# BLE # GSBleService : unknown request " + intent);
                break;
        }
        return START_NOT_STICKY;
    }

    private void startInForeground() {
        // Throws IllegalStateException when GSBleManager has not been initialized.
        Notification notification = GSBleManager.getBleManagerRouter().getNotification();
        if (notification != null) {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    private void onControl(@Nullable String command, @Nullable GSBleAppliance appliance, Intent intent) {
        if ("iblestart".equals(command)) {
            // Only answers that the service has started.
            broadcast(new Intent().putExtra("obleservicestate", GSBleConstants.SERVICE_STATE_STARTED));
        } else if ("iblescan".equals(command)) {
            UUID[] uuids = (UUID[]) intent.getSerializableExtra("iblescanuuids");
            // Set before the scan starts because onDeviceDetected and onScanError read it; a later
            // scan replaces it.
            mScannedApplianceId = appliance == null ? -1 : appliance.getSeqNum();
            if (appliance != null) {
                // The appliance is reported as connecting as soon as the scan for it starts,
                // before any device is found.
                broadcastDeviceState(appliance, GSBleConstants.DEVICE_STATE_CONNECTING);
            }
            if (mScanner != null) {
                // A missing duration becomes -1 and is handed to the scanner as is.
                mScanner.startScan(new ScanParameter(intent.getIntExtra("iblescanduration", -1), 2, uuids), this);
            }
        } else if (command != null && appliance != null) {
            AbsGSBleServiceCallback link = mLinks.get(appliance.getSeqNum());
            // Fails when the appliance has no link yet or the link refuses the write, and both
            // cases become ERROR_WRITE.
            if (link == null || !link.write(command)) {
                broadcastError(GSBleConstants.ERROR_WRITE, "Frame not sent to " + appliance, appliance);
            }
        }
    }

    /* ---------------------------------------------------------- */
    /* scan */

    @Override
    public void onScanStart() {
        broadcast(new Intent().putExtra("obleservicestate", GSBleConstants.SERVICE_STATE_SCANNING));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDeviceDetected(BluetoothDevice device, int rssi, byte[] scanRecord, UUID serviceUuid) {
        // Every detection is broadcast before any filtering, so listeners also see devices that
        // match no appliance.
        broadcast(new Intent()
                .putExtra("obledevice", device)
                .putExtra("oblerssi", rssi)
                .putExtra("oblescanrecord", scanRecord)
                .putExtra("obleserviceuuid", serviceUuid));
        if (serviceUuid == null) {
            return;
        }
        for (GSBleAppliance appliance : GSBleManager.getInstance().getBleAppliances(serviceUuid)) {
            // Example: appliances 1 (the one scanned for, listed first) and 2 (auto-connect) share
            // a service. Device X links to 1 and is then skipped for 2 because its address is
            // taken, and the next device Y links to 2.
            boolean wanted = appliance.getSeqNum() == mScannedApplianceId || appliance.isAutoConnectOnScan();
            if (wanted && !mLinks.containsKey(appliance.getSeqNum())
                    && !mLinkAddresses.containsValue(device.getAddress())) {
                // A protocol that gives no link leaves the appliance unlinked.
                AbsGSBleServiceCallback link = appliance.getBleProtocol().getBleServiceCallback(this, appliance);
                if (link != null) {
                    appliance.setMacAddress(device.getAddress());
                    // Both maps are filled before connect, so a repeated detection of the same
                    // device cannot start a second link.
                    mLinks.put(appliance.getSeqNum(), link);
                    mLinkAddresses.put(appliance.getSeqNum(), device.getAddress());
                    link.connect(device);
                }
            }
        }
    }

    @Override
    public void onScanStop() {
        broadcast(new Intent().putExtra("obleservicestate", GSBleConstants.SERVICE_STATE_SCAN_OVER));
    }

    @Override
    public void onServiceUuidNotFound(UUID nullIfRescan) {
        // A null UUID means a rescan, and nothing is reported.
        if (nullIfRescan == null) {
            return;
        }
        for (GSBleAppliance appliance : GSBleManager.getInstance().getBleAppliances(nullIfRescan)) {
            // Only appliances without a link are reported as not found.
            if (!mLinks.containsKey(appliance.getSeqNum())) {
                broadcastDeviceState(appliance, GSBleConstants.DEVICE_STATE_NOT_FOUND);
            }
        }
    }

    @Override
    public void onScanError(String error) {
        // The error goes to the appliance the scan looked for; when that id matches no known
        // appliance, the error is sent without one.
        GSBleAppliance appliance = GSBleManager.getInstance().getBleAppliance(mScannedApplianceId);
        broadcastError(GSBleConstants.ERROR_SCAN, error != null ? error : "Scan failed", appliance);
        if (appliance != null) {
            broadcastDeviceState(appliance, GSBleConstants.DEVICE_STATE_NOT_FOUND);
        }
        // After a scan error the service reports itself disconnected.
        broadcast(new Intent().putExtra("obleservicestate", GSBleConstants.SERVICE_STATE_DISCONNECTED));
    }

    /* ---------------------------------------------------------- */
    /* answers */

    public void broadcastDeviceState(GSBleAppliance appliance, int state) {
        // DISCONNECTED frees the appliance's entries so that a later detection can link it again;
        // other states are only broadcast.
        if (state == GSBleConstants.DEVICE_STATE_DISCONNECTED) {
            mLinks.remove(appliance.getSeqNum());
            mLinkAddresses.remove(appliance.getSeqNum());
        }
        // The id is put as a long because the manager reads it with getLongExtra, which returns
        // the default for an extra of another type.
        broadcast(new Intent()
                .putExtra("obleapplianceid", (long) appliance.getSeqNum())
                .putExtra("obledevicestate", state));
    }

    public void broadcastFrame(GSBleAppliance appliance, UUID characteristicUuid, String frame) {
        broadcast(new Intent()
                .putExtra("obleapplianceid", (long) appliance.getSeqNum())
                .putExtra("oblecharacteristic", characteristicUuid)
                .putExtra("oblemsg", frame));
    }

    /**
     * Sent for each completed write on the write characteristic of a link.
     */
    public void broadcastRequestCompleted(GSBleAppliance appliance, UUID characteristicUuid, long requestId, boolean success) {
        broadcast(new Intent()
                .putExtra("obleapplianceid", (long) appliance.getSeqNum())
                .putExtra("oblecharacteristic", characteristicUuid)
                .putExtra("oblerequestid", requestId)
                .putExtra("oblerequestsuccess", success));
    }

    private void broadcastError(int errorCode, String message, @Nullable GSBleAppliance appliance) {
        // The appliance id is added only when there is an appliance, so the manager then passes
        // null.
        Intent intent = new Intent().putExtra("obleerror", errorCode).putExtra("obleerrormessage", message);
        if (appliance != null) {
            intent.putExtra("obleapplianceid", (long) appliance.getSeqNum());
        }
        broadcast(intent);
    }

    private void broadcast(Intent intent) {
        // The action and the default category match the manager's filter.
        intent.setAction(GSBleConstants.getActionBleResponse(this));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Restricting the broadcast to this package lets it reach the manager's unexported
        // receiver.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Each link closes its GATT connection before the maps are cleared.
        for (AbsGSBleServiceCallback link : mLinks.values()) {
            link.disconnect();
        }
        mLinks.clear();
        mLinkAddresses.clear();
        if (mScanner != null) {
            mScanner.reset();
        }
        super.onDestroy();
    }
}
