/*
 * Links a Bluetooth Companion bean to the shared addon connection logic and to the Companion
 * connection contract. The bean holds the state read from frames. This class reads that state to
 * decide whether the appliance is cooking. It also writes the reset frame through the shared
 * Bluetooth manager.
 */
package com.zensavo.cookeat.addons.companion.ble;

import com.zensavo.cookeat.addons.AddonBleConnectionHolder;
import com.zensavo.cookeat.addons.companion.CompanionConnectionHolder;
import com.zensavo.cookeat.addons.companion.beans.CompanionBleAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modble.parsers.AbsGSFrameParser;

import java.util.UUID;

/**
 * Connection of a Bluetooth Companion: it reports its status, and is put back to idle at the end
 * of a recipe.
 */
public class CompanionBleConnectionHolder extends AddonBleConnectionHolder<CompanionBleAppliance> implements CompanionConnectionHolder {

    /** send type 00, size 01, content id 30 (reset), no data, CRC */
    static final String RESET_FRAME = "000130FFFF";

    public CompanionBleConnectionHolder(long addonId, CompanionBleAppliance appliance, AbsGSFrameParser frameParser,
                                       AddonManager addonManager) {
        super(addonId, appliance, frameParser, addonManager);
    }

    @Override
    public UUID getApplianceServiceUUID() {
        return CompanionBleAppliance.APPLIANCE_SERVICE_UUID;
    }

    @Override
    public void sendResetOperation() {
        // The reset frame goes out only while the connection is ready; otherwise the call does
        // nothing.
        if (isConnectionReady()) {
            GSBleManager.getInstance().sendFrame(mBleAppliance, RESET_FRAME);
        }
    }

    @Override
    public boolean isApplianceCooking() {
        // Three states count as cooking: MANUAL, PROGRAM and PROGCONNECT. Any other value gives
        // false, including UNKNOWN before the first status frame.
        return mBleAppliance.getCompanionState() == CompanionBleAppliance.CompanionState.MANUAL
                || mBleAppliance.getCompanionState() == CompanionBleAppliance.CompanionState.PROGRAM
                || mBleAppliance.getCompanionState() == CompanionBleAppliance.CompanionState.PROGCONNECT;
    }
}
