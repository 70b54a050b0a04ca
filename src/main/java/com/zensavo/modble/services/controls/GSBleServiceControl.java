/*
 * Turns each control request into an explicit Intent for the BLE service class that the manager's
 * router supplies, and starts that service as a foreground service. Every method first checks the
 * required permissions; if any are missing it logs and returns, so the caller gets no signal
 * either way. The int extra "ibletype" selects the kind of request: type 30 carries an
 * "ibleextracommand" string, while 40 and 80 carry none. Requests for one device add its sequence
 * number under "ibleextraapplianceid". Any exception while building or sending the Intent is
 * caught and only logged.
 */
package com.zensavo.modble.services.controls;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.GSPermissionUtils;
import com.zensavo.modble.components.SLog;
import com.zensavo.modble.managers.GSBleManager;

import java.util.UUID;

/**
 * Default implementation of {@link AbsGSBleServiceControl}
 */
public class GSBleServiceControl extends AbsGSBleServiceControl {

    public GSBleServiceControl(Context context) {
        super(context);
    }

    /**
     * Sends the same type 30 as controlService. The only difference is the appliance id, which
     * lets the service direct the command at one device.
     */
    @Override
    public void controlDevice(String extraCommand, GSBleAppliance appliance) {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # controlDevice : missing required permission");
            return;
        }

        // A null appliance makes getSeqNum throw inside this block, so the call ends in the catch
        // log instead of reaching the caller.
        try {
            // The service class is looked up on every call, so whatever the router returns at that
            // moment is the service that gets started.
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            service.putExtra("ibletype", 30);
            service.putExtra("ibleextracommand", extraCommand);
            service.putExtra("ibleextraapplianceid", appliance.getSeqNum());
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # controlDevice : " + e.getMessage());
        }
    }

    @Override
    public void cancelLargeTransfer(GSBleAppliance appliance) {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # cancelLargeTransfer : missing required permission");
            return;
        }

        try {
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            // Type 40 sends only the appliance id, with no command string.
            service.putExtra("ibletype", 40);
            service.putExtra("ibleextraapplianceid", appliance.getSeqNum());
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # cancelLargeTransfer : " + e.getMessage());
        }
    }

    @Override
    public void clearServiceQueue() {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # clearServiceQueue : missing required permission");
            return;
        }

        try {
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            // Type 80 carries no other extra, so the request is not tied to any appliance.
            service.putExtra("ibletype", 80);
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # clearServiceQueue : " + e.getMessage());
        }
    }

    @Override
    public void controlService(String extraCommand) {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # controlService : missing required permission");
            return;
        }

        try {
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            service.putExtra("ibletype", 30);
            service.putExtra("ibleextracommand", extraCommand);
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # controlService : " + e.getMessage());
        }
    }

    /**
     * Scanning is a type 30 command with the fixed command string "iblescan". The duration and the
     * UUID filter travel as extra values.
     */
    @Override
    public void controlScan(int scanTimeout, UUID[] serviceUUIDs) {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # controlScan : missing required permission");
            return;
        }

        // control service to start scanning
        try {
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            service.putExtra("ibletype", 30);
            service.putExtra("ibleextracommand", "iblescan");
            service.putExtra("iblescanduration", scanTimeout);
            service.putExtra("iblescanuuids", serviceUUIDs);
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # controlScan : " + e.getMessage());
        }
    }

    /**
     * This overload does not override the base class. It builds the scan filter from the appliance
     * itself, as a one-element array holding its protocol's service UUID, and also sends the
     * appliance id. A protocol created with only a callback class has no service UUID, so in that
     * case the array holds a single null entry.
     */
    public void controlScan(int scanTimeout, GSBleAppliance appliance) {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # controlScan : missing required permission");
            return;
        }

        // control service to start scanning
        try {
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            service.putExtra("ibletype", 30);
            service.putExtra("ibleextracommand", "iblescan");
            service.putExtra("iblescanduration", scanTimeout);
            service.putExtra("ibleextraapplianceid", appliance.getSeqNum());
            service.putExtra("iblescanuuids", new UUID[]{appliance.getBleProtocol().getApplianceServiceUuid()});
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # controlScan : " + e.getMessage());
        }
    }

    /**
     * Starting the service is also a type 30 command, with the fixed command string "iblestart"
     * and no appliance id.
     */
    @Override
    public void startService() {

        if (!GSPermissionUtils.areRequiredPermissionsGranted(mContext)) {
            SLog.e("# BLE # startService : missing required permission");
            return;
        }

        // start service
        try {
            Intent service = new Intent(mContext, GSBleManager.getBleManagerRouter().getBleServiceClass());
            service.putExtra("ibletype", 30);
            service.putExtra("ibleextracommand", "iblestart");
            ContextCompat.startForegroundService(mContext, service);
        } catch (Exception e) {
            SLog.e("# BLE # startService : " + e.getMessage());
        }
    }
}
