/*
 * Bluetooth appliance model that keeps the last status frame read. onActionForStatus stores the
 * cooking flag, remaining time and temperature, and the getters return those values unchanged
 * until the next frame arrives. The other three UUIDs only reach the protocol through the
 * superclass constructor.
 */
package com.zensavo.cookeat.addons.actifry.ble.beans;

import androidx.annotation.Nullable;

import com.zensavo.cookeat.addons.AddonBleAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;

import java.util.UUID;

/**
 * A Bluetooth Actifry: the appliance the user owns and the state its frames report.
 */
public class Actifry extends AddonBleAppliance {

    /**
     * Public so that ActifryAddon can ask GSBleManager for the connected appliances under this
     * service.
     */
    public static final UUID APPLIANCE_SERVICE_UUID = UUID.fromString("0000ac70-0000-1000-8000-00805f9b34fb");
    private static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("0000ac71-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000ac72-0000-1000-8000-00805f9b34fb");
    private static final UUID ACCESS_CHARACTERISTIC_UUID = UUID.fromString("0000ac73-0000-1000-8000-00805f9b34fb");

    private boolean mIsCooking;
    /**
     * -1 means no status frame has been read yet: ActifryFrameParser only passes unsigned 2-byte
     * values, from 0 to 65535, for both fields.
     */
    private int mRemainingTime = -1;
    private int mTemperature = -1;

    public Actifry(@Nullable AddonAppliance addonAppliance) {
        super(addonAppliance, APPLIANCE_SERVICE_UUID, READ_CHARACTERISTIC_UUID, WRITE_CHARACTERISTIC_UUID,
                ACCESS_CHARACTERISTIC_UUID);
    }

    /**
     * The status frame of the appliance was read.
     *
     * @param remainingTime seconds
     * @param temperature   degrees
     */
    public void onActionForStatus(boolean isCooking, int remainingTime, int temperature) {
        mIsCooking = isCooking;
        mRemainingTime = remainingTime;
        mTemperature = temperature;
    }

    public boolean isCooking() {
        return mIsCooking;
    }

    public int getRemainingTime() {
        return mRemainingTime;
    }

    public int getTemperature() {
        return mTemperature;
    }
}
