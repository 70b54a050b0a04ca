package com.zensavo.cookeat.addons.actifry.dashboard;

import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary;
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.TransferPackBinaryApplianceMessage;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.recipe.AbsBleConnectionHolder;
import com.zensavo.modble.parsers.AbsGSFrameParser;

import java.util.UUID;

/**
 * Connection of a Bluetooth Actifry, which reports its cooking status.
 */
public class ActifryBleConnectionHolder extends AbsBleConnectionHolder<Actifry> {

    private static final int ENTRY_POINT_RECIPE = 0;

    public ActifryBleConnectionHolder(long addonId, Actifry actifry, AbsGSFrameParser frameParser, AddonManager addonManager) {
        super(addonManager);
        mAddonId = addonId;
        mBleAppliance = actifry;
        mFrameParser = frameParser;
    }

    @Override
    public UUID getApplianceServiceUUID() {
        return Actifry.APPLIANCE_SERVICE_UUID;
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
        return mBleAppliance.isCooking();
    }

    @Override
    public boolean isApplianceTransferring() {
        return false;
    }

    @Override
    protected void transferPackBinary(RecipesBinary binary, String contentIdDb, String lang, String contentName,
                                      TransferPackBinaryApplianceMessage.OnTransferBinaryStateChanged listener) {
        // An Actifry receives no pack
        listener.onTransferBinaryStateChanged(false);
    }
}
