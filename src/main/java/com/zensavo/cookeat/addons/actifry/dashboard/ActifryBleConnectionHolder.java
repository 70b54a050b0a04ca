/*
 * Ties a Bluetooth Actifry to the addon connection logic of its superclass. The constructor passes
 * the addon id, appliance bean, frame parser and manager up unchanged. The two overrides supply
 * the service UUID this connection uses and whether the appliance is cooking.
 */
package com.zensavo.cookeat.addons.actifry.dashboard;

import com.zensavo.cookeat.addons.AddonBleConnectionHolder;
import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.modble.parsers.AbsGSFrameParser;

import java.util.UUID;

/**
 * Connection of a Bluetooth Actifry, which reports its cooking status.
 */
public class ActifryBleConnectionHolder extends AddonBleConnectionHolder<Actifry> {

    public ActifryBleConnectionHolder(long addonId, Actifry actifry, AbsGSFrameParser frameParser, AddonManager addonManager) {
        super(addonId, actifry, frameParser, addonManager);
    }

    @Override
    public UUID getApplianceServiceUUID() {
        return Actifry.APPLIANCE_SERVICE_UUID;
    }

    @Override
    public boolean isApplianceCooking() {
        // Returns the flag held on the Actifry bean given to the constructor; no frame is sent to
        // ask for it.
        return mBleAppliance.isCooking();
    }
}
