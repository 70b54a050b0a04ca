package com.zensavo.cookeat.addons.cookeo.ble.beans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.addons.cookeo.CookeoAppliance;
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.services.GSBleProtocol;

import java.util.UUID;

/**
 * A Bluetooth Cookeo: the appliance the user owns and the state its frames report.
 */
public class CookeoBleAppliance extends GSBleAppliance implements CookeoAppliance {

    public static final UUID APPLIANCE_SERVICE_UUID = UUID.fromString("0000c00e-0000-1000-8000-00805f9b34fb");
    private static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("0000c0e1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000c0e2-0000-1000-8000-00805f9b34fb");
    private static final UUID ACCESS_CHARACTERISTIC_UUID = UUID.fromString("0000c0e3-0000-1000-8000-00805f9b34fb");
    private static final String ACCESS_CODE = "0000";

    @Nullable
    private final AddonAppliance mAddonAppliance;

    @NonNull
    private CookingState mCookingState = CookingState.UNKNOWN;
    private boolean mIsInManualMode;

    public CookeoBleAppliance(@Nullable AddonAppliance addonAppliance) {
        super(new GSBleProtocol(APPLIANCE_SERVICE_UUID, READ_CHARACTERISTIC_UUID, WRITE_CHARACTERISTIC_UUID,
                ACCESS_CHARACTERISTIC_UUID, ACCESS_CODE));
        mAddonAppliance = addonAppliance;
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
        mCookingState = cookingState;
    }

    @Override
    public boolean isInManualMode() {
        return mIsInManualMode;
    }

    @NonNull
    @Override
    public String getApplianceId() {
        return mAddonAppliance != null ? mAddonAppliance.getApplianceId() : "";
    }

    @NonNull
    @Override
    public ConnectionType getConnectionType() {
        return ConnectionType.BLE;
    }

    @Nullable
    @Override
    public String getThingType() {
        return mAddonAppliance != null ? mAddonAppliance.getThingType() : null;
    }

    @NonNull
    @Override
    public String getApplianceDomain() {
        return mAddonAppliance != null ? mAddonAppliance.getApplianceDomain() : "";
    }

    @NonNull
    @Override
    public String getApplianceGroupId() {
        return mAddonAppliance != null ? mAddonAppliance.getApplianceGroupId() : "";
    }

    @NonNull
    @Override
    public String getApplianceName() {
        return mAddonAppliance != null ? mAddonAppliance.getApplianceName() : "";
    }
}
