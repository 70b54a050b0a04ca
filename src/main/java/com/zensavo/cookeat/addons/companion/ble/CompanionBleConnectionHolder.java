package com.zensavo.cookeat.addons.companion.ble;

import com.zensavo.cookeat.addons.companion.CompanionConnectionHolder;
import com.zensavo.cookeat.addons.companion.beans.CompanionBleAppliance;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary;
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.TransferPackBinaryApplianceMessage;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.recipe.AbsBleConnectionHolder;
import com.zensavo.modble.managers.GSBleManager;
import com.zensavo.modble.parsers.AbsGSFrameParser;

import java.util.UUID;

/**
 * Connection of a Bluetooth Companion: it reports its status, and is put back to idle at the end
 * of a recipe.
 */
public class CompanionBleConnectionHolder extends AbsBleConnectionHolder<CompanionBleAppliance> implements CompanionConnectionHolder {

    /** send type 00, size 01, content id 30 (reset), no data, CRC */
    static final String RESET_FRAME = "000130FFFF";

    private static final int ENTRY_POINT_RECIPE = 0;

    public CompanionBleConnectionHolder(long addonId, CompanionBleAppliance appliance, AbsGSFrameParser frameParser,
                                       AddonManager addonManager) {
        super(addonManager);
        mAddonId = addonId;
        mBleAppliance = appliance;
        mFrameParser = frameParser;
    }

    @Override
    public UUID getApplianceServiceUUID() {
        return CompanionBleAppliance.APPLIANCE_SERVICE_UUID;
    }

    @Override
    public void sendResetOperation() {
        if (isConnectionReady()) {
            GSBleManager.getInstance().sendFrame(mBleAppliance, RESET_FRAME);
        }
    }

    @Override
    public void connect(boolean silentMode) {
        AbsAddon addon = getAddon();
        if (addon != null) {
            connectToAppliance(addon.getDomain(), ENTRY_POINT_RECIPE, () -> { }, silentMode);
        }
    }

    @Override
    public void disconnect() {
        clearConnectionApplianceListener();
    }

    @Override
    public boolean isApplianceCooking() {
        return mBleAppliance.getCompanionState() == CompanionBleAppliance.CompanionState.MANUAL
                || mBleAppliance.getCompanionState() == CompanionBleAppliance.CompanionState.PROGRAM
                || mBleAppliance.getCompanionState() == CompanionBleAppliance.CompanionState.PROGCONNECT;
    }

    @Override
    public boolean isApplianceTransferring() {
        return false;
    }

    @Override
    protected void transferPackBinary(RecipesBinary binary, String contentIdDb, String lang, String contentName,
                                      TransferPackBinaryApplianceMessage.OnTransferBinaryStateChanged listener) {
        // A Companion receives no pack
        listener.onTransferBinaryStateChanged(false);
    }
}
