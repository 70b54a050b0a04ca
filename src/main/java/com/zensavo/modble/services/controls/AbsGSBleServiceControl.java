package com.zensavo.modble.services.controls;

import android.content.Context;

import com.zensavo.modble.beans.GSBleAppliance;

import java.util.UUID;

/**
 * Sends the requests of the application to the BLE service.
 */
public abstract class AbsGSBleServiceControl {

    protected final Context mContext;

    protected AbsGSBleServiceControl(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Sends a command (a frame) to the appliance.
     */
    public abstract void controlDevice(String extraCommand, GSBleAppliance appliance);

    public abstract void cancelLargeTransfer(GSBleAppliance appliance);

    public abstract void clearServiceQueue();

    /**
     * Sends a command to the service itself.
     */
    public abstract void controlService(String extraCommand);

    public abstract void controlScan(int scanTimeout, UUID[] serviceUUIDs);

    public abstract void startService();
}
