/*
 * Addon that builds the pieces a recipe screen uses for this appliance: a recipe holder, a
 * dashboard container tied to that holder's id, and a connection holder chosen by how the
 * appliance connects. A BLE appliance gets an ActifryBleConnectionHolder that shares the static
 * frame parser, so setFrameParser has to run before such an addon is built, or the holder receives
 * null. getAppliance prefers the first connected appliance GSBleManager reports under the service
 * UUID and keeps it for later calls.
 */
package com.zensavo.cookeat.addons.actifry.dashboard;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.addons.actifry.ble.beans.Actifry;
import com.zensavo.cookeat.addons.actifry.ble.parsers.ActifryFrameParser;
import com.zensavo.cookeat.addons.illustration.OnAirIllustration;
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder;
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.managers.GSBleManager;

import java.util.List;

/**
 * Addon of the Actifry, connected over Bluetooth or not.
 */
public class ActifryAddon extends AbsAddon {

    /**
     * Shared by every instance; set before the addons are created.
     */
    private static ActifryFrameParser sFrameParser;

    private final ActifryRecipeHolder mRecipeHolder;
    private final ConnectionHolder mConnectionHolder;
    private final OnAirIllustration mOnAirIllustration;
    /**
     * Not final, because getAppliance can replace it with the instance held by GSBleManager.
     */
    private Actifry mActifry;

    public ActifryAddon(AddonAppliance addonAppliance, RecipesRecipe recipe, AddonManager addonManager, OnAirIllustration onAirIllustration) {
        mAddonAppliance = addonAppliance;
        mOnAirIllustration = onAirIllustration;
        // Only an appliance whose connection type is BLE gets a real connection holder; a null
        // appliance, or one of any other type, goes to the else branch.
        if (addonAppliance != null && addonAppliance.getConnectionType() == ConnectionType.BLE) {
            mActifry = new Actifry(addonAppliance);
            mConnectionHolder = new ActifryBleConnectionHolder(getId(), mActifry, sFrameParser, addonManager);
        } else {
            // The wrapper is still built for a non-BLE appliance so that getAppliance can return
            // it; it stays null only when there is no appliance.
            mActifry = addonAppliance != null ? new Actifry(addonAppliance) : null;
            mConnectionHolder = new NonConnectionHolder();
        }
        // The recipe holder is built first because the dashboard container needs its id.
        mRecipeHolder = new ActifryRecipeHolder(getId(), addonManager, recipe);
        mDashboardContainer = new ActifryDashboardContainer(getId(), mRecipeHolder.getId(), addonManager, onAirIllustration);
    }

    /**
     * Unregisters the previous parser before replacing it.
     */
    public static void setFrameParser(ActifryFrameParser frameParser) {
        if (sFrameParser != null) {
            // The old parser is unregistered before the field is overwritten, since no reference
            // to it remains here afterwards; holders built earlier still keep their own reference.
            sFrameParser.unregisterReceiver();
        }
        sFrameParser = frameParser;
    }

    @Override
    public AbsAddon createAddon(RecipesRecipe recipe, AddonManager addonManager) {
        // The copy is built without an appliance, so it always gets a NonConnectionHolder and a
        // null mActifry; only the illustration is carried over.
        return new ActifryAddon(null, recipe, addonManager, mOnAirIllustration);
    }

    @Override
    public AbsRecipeHolder getRecipeHolder() {
        return mRecipeHolder;
    }

    @Override
    public ConnectionHolder getConnectionHolder() {
        return mConnectionHolder;
    }

    @Override
    public AbsDashboardContainer getDashboardContainer() {
        return mDashboardContainer;
    }

    @Override
    public AddonAppliance getAppliance() {
        // When several appliances are connected under the service, the first in the list wins;
        // with none, the stored mActifry is returned unchanged. The cast expects every entry under
        // this UUID to be an Actifry.
        if (isApplianceBle()) {
            List<GSBleAppliance> appliances = GSBleManager.getInstance().getBleAppliances(Actifry.APPLIANCE_SERVICE_UUID);
            if (!appliances.isEmpty()) {
                mActifry = (Actifry) appliances.get(0);
            }
        }
        return mActifry;
    }

    @Override
    public SpannableStringBuilder getApplianceInformation(Context context, int stepIndex) {
        // Delegates to the recipe holder, which builds the information text for that step.
        return mRecipeHolder.getApplicationInformation(context, stepIndex);
    }

    @Override
    public int getApplianceCategoryNameResId() {
        return R.string.actifry_appliance_name;
    }
}
