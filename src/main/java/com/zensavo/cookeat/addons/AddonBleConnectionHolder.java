/*
 * Base connection holder for an addon appliance over Bluetooth. A subclass constructor fills the
 * inherited addon id, appliance and frame parser. connect starts the connection through the
 * addon's domain with the recipe entry point, and disconnect only clears the connection listener.
 * Pack transfer is stubbed out: isApplianceTransferring reports false and transferPackBinary
 * answers its listener with false at once.
 */
package com.zensavo.cookeat.addons;

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBinary;
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.TransferPackBinaryApplianceMessage;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.recipe.AbsBleConnectionHolder;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.parsers.AbsGSFrameParser;

/**
 * Connection of the Bluetooth appliance of an addon (Actifry, Companion, Cookeo, OptiGrill): it
 * connects from the recipe and receives no pack.
 */
public abstract class AddonBleConnectionHolder<T extends GSBleAppliance> extends AbsBleConnectionHolder<T> {

    private static final int ENTRY_POINT_RECIPE = 0;

    protected AddonBleConnectionHolder(long addonId, T appliance, AbsGSFrameParser frameParser, AddonManager addonManager) {
        super(addonManager);
        mAddonId = addonId;
        mBleAppliance = appliance;
        mFrameParser = frameParser;
    }

    @Override
    public void connect(boolean silentMode) {
        // With no addon found for this holder, connect returns without starting anything or
        // telling any listener.
        AbsAddon addon = getAddon();
        if (addon != null) {
            // The empty lambda leaves nothing for this class to run when the callback fires;
            // silentMode is passed through unchanged.
            connectToAppliance(addon.getDomain(), ENTRY_POINT_RECIPE, () -> { }, silentMode);
        }
    }

    @Override
    public void disconnect() {
        // Only the listener is cleared; nothing in this method closes the Bluetooth link itself.
        clearConnectionApplianceListener();
    }

    @Override
    public boolean isApplianceTransferring() {
        return false;
    }

    @Override
    protected void transferPackBinary(RecipesBinary binary, String contentIdDb, String lang, String contentName,
                                      TransferPackBinaryApplianceMessage.OnTransferBinaryStateChanged listener) {
        // The appliance receives no pack
        if (listener != null) listener.onTransferBinaryStateChanged(false);
    }
}
