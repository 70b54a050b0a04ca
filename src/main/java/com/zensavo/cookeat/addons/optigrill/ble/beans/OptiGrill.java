/*
 * Holds what a Bluetooth OptiGrill reports: the version strings and the last status, made of the
 * cooking flag, temperature and remaining time. The four UUIDs go to the parent class at
 * construction. OptiGrillFrameParser fills the status through onActionForStatus, and the dashboard
 * container and connection holder read it back through the getters.
 */
package com.zensavo.cookeat.addons.optigrill.ble.beans;

import androidx.annotation.Nullable;

import com.zensavo.cookeat.addons.AddonBleAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;

import java.util.UUID;

/**
 * A Bluetooth OptiGrill: the appliance the user owns and the state its frames report.
 */
public class OptiGrill extends AddonBleAppliance {

    /**
     * Public because the connection holder returns it as its service UUID; the other three are
     * private and reach only the parent constructor.
     */
    public static final UUID APPLIANCE_SERVICE_UUID = UUID.fromString("00000961-0000-1000-8000-00805f9b34fb");
    private static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("00000962-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("00000963-0000-1000-8000-00805f9b34fb");
    private static final UUID ACCESS_CHARACTERISTIC_UUID = UUID.fromString("00000964-0000-1000-8000-00805f9b34fb");

    @Nullable
    private String mSoftwareVersion;
    @Nullable
    private String mFirmwareVersion;
    private boolean mIsCooking;
    /**
     * Temperature and remaining time stay -1 until the first status frame, which is why the
     * dashboard uses a remaining time only when it is 0 or more.
     */
    private int mTemperature = -1;
    private int mRemainingTime = -1;

    public OptiGrill(@Nullable AddonAppliance addonAppliance) {
        super(addonAppliance, APPLIANCE_SERVICE_UUID, READ_CHARACTERISTIC_UUID, WRITE_CHARACTERISTIC_UUID,
                ACCESS_CHARACTERISTIC_UUID);
    }

    public void onActionForVersion(String softwareVersion, String firmwareVersion) {
        mSoftwareVersion = softwareVersion;
        mFirmwareVersion = firmwareVersion;
    }

    /**
     * @param temperature   degrees
     * @param remainingTime seconds
     */
    public void onActionForStatus(boolean isCooking, int temperature, int remainingTime) {
        mIsCooking = isCooking;
        mTemperature = temperature;
        mRemainingTime = remainingTime;
    }

    @Nullable
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    @Nullable
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public boolean isCooking() {
        return mIsCooking;
    }

    public int getTemperature() {
        return mTemperature;
    }

    public int getRemainingTime() {
        return mRemainingTime;
    }
}
