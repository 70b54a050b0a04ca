/*
 * Holds the GATT service and characteristic UUIDs of a Bluetooth Cookeo and the last cooking state
 * and manual-mode flag reported for it. The UUIDs are handed to the AddonBleAppliance constructor.
 * CookeoFrameParser writes the state through onActionForState, and CookeoBleConnectionHolder reads
 * getCookingState to decide whether the appliance is cooking.
 */
package com.zensavo.cookeat.addons.cookeo.ble.beans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.addons.AddonBleAppliance;
import com.zensavo.cookeat.addons.cookeo.CookeoAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;

import java.util.UUID;

/**
 * A Bluetooth Cookeo: the appliance the user owns and the state its frames report.
 */
public class CookeoBleAppliance extends AddonBleAppliance implements CookeoAppliance {

    /**
     * Public because the connection holder returns it as the service to use; the three
     * characteristics stay private and only reach the superclass.
     */
    public static final UUID APPLIANCE_SERVICE_UUID = UUID.fromString("0000c00e-0000-1000-8000-00805f9b34fb");
    private static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("0000c0e1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000c0e2-0000-1000-8000-00805f9b34fb");
    private static final UUID ACCESS_CHARACTERISTIC_UUID = UUID.fromString("0000c0e3-0000-1000-8000-00805f9b34fb");

    /**
     * Starts as UNKNOWN until the first state frame, so the appliance reads as not cooking before
     * then.
     */
    @NonNull
    private CookingState mCookingState = CookingState.UNKNOWN;
    private boolean mIsInManualMode;

    public CookeoBleAppliance(@Nullable AddonAppliance addonAppliance) {
        super(addonAppliance, APPLIANCE_SERVICE_UUID, READ_CHARACTERISTIC_UUID, WRITE_CHARACTERISTIC_UUID,
                ACCESS_CHARACTERISTIC_UUID);
    }

    /**
     * The state frame of the appliance was read.
     */
    public void onActionForState(@NonNull CookingState cookingState, boolean isInManualMode) {
        mCookingState = cookingState;
        mIsInManualMode = isInManualMode;
    }

    @NonNull
    @Override
    public CookingState getCookingState() {
        return mCookingState;
    }

    @Override
    public void setCookingState(@NonNull CookingState cookingState) {
        // Overwrites only the state and leaves the manual-mode flag from the last frame.
        mCookingState = cookingState;
    }

    @Override
    public boolean isInManualMode() {
        return mIsInManualMode;
    }
}
