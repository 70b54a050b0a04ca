/*
 * Bluetooth appliance base that builds its GSBleProtocol from the four UUIDs a subclass passes
 * plus the fixed access code, and answers every AddonAppliance getter by delegating to the wrapped
 * mAddonAppliance. When nothing is wrapped, the string getters return an empty string,
 * getThingType returns null and getConnectionType falls back to BLE, so callers of the @NonNull
 * getters never receive null.
 */
package com.zensavo.cookeat.addons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.services.GSBleProtocol;

import java.util.UUID;

/**
 * A Bluetooth appliance of an addon (Actifry, Companion, Cookeo, OptiGrill): it talks the protocol of
 * its service and characteristics, and is the appliance the user owns.
 */
public abstract class AddonBleAppliance extends GSBleAppliance implements AddonAppliance {

    private static final String ACCESS_CODE = "0000";

    /**
     * May be null, so each getter below checks it and falls back instead of throwing.
     */
    @Nullable
    protected final AddonAppliance mAddonAppliance;

    protected AddonBleAppliance(@Nullable AddonAppliance addonAppliance, UUID serviceUuid, UUID readUuid,
                                UUID writeUuid, UUID accessUuid) {
        // The protocol is created inside the super call, before the wrapped appliance is stored,
        // so subclasses only supply their UUIDs and all of them share ACCESS_CODE.
        super(new GSBleProtocol(serviceUuid, readUuid, writeUuid, accessUuid, ACCESS_CODE));
        mAddonAppliance = addonAppliance;
    }

    @NonNull
    @Override
    public String getApplianceId() {
        return mAddonAppliance != null ? mAddonAppliance.getApplianceId() : "";
    }

    @NonNull
    @Override
    public ConnectionType getConnectionType() {
        // With no wrapped appliance this object is still a Bluetooth appliance, so BLE is the
        // fallback.
        return mAddonAppliance != null ? mAddonAppliance.getConnectionType() : ConnectionType.BLE;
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
