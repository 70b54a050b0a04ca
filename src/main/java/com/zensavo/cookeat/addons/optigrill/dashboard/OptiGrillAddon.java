/*
 * Plugs an OptiGrill appliance into the step-by-step recipe addon system. The constructor uses the
 * given appliance and its connection type to choose between a BLE connection holder and a no-op
 * holder, then builds the recipe holder and dashboard container that the getters return. Every
 * instance shares one frame parser through a static field, so the parser must be set before an
 * addon is built if it is to reach the BLE holder. The appliance returned can be replaced by the
 * first BLE appliance the manager reports for the OptiGrill service.
 */
package com.zensavo.cookeat.addons.optigrill.dashboard;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.Fragment;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.addons.illustration.OnAirIllustration;
import com.zensavo.cookeat.addons.optigrill.ble.beans.OptiGrill;
import com.zensavo.cookeat.addons.optigrill.ble.parsers.OptiGrillFrameParser;
import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi;
import com.zensavo.cookeat.addons.optigrill.remotecontrol.OptiGrillRemoteControlFragment;
import com.zensavo.cookeat.addons.optigrill.remotecontrol.OptiGrillRemoteControlPresenter;
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder;
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.manager.CookingPreferencesManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.managers.GSBleManager;

import java.util.List;

public class OptiGrillAddon extends AbsAddon {
    /**
     * This field is static, so one parser serves every addon. Each BLE connection holder receives
     * the value held at its construction, so replacing the parser later does not reach holders
     * already built.
     */
    private static OptiGrillFrameParser sFrameParser;

    private OptiGrillRecipeHolder mRecipeHolder;
    private ConnectionHolder mConnectionHolder;
    private OptiGrill mOptiGrill;
    private OnAirIllustration mOnAirIllustration;

    public OptiGrillAddon(AddonAppliance addonAppliance, RecipesRecipe recipeId, AddonManager addonManager, OnAirIllustration illustrationAsset) {
        mAddonAppliance = addonAppliance;
        mOnAirIllustration = illustrationAsset;

        // A null appliance leaves mOptiGrill null and uses a NonConnectionHolder, which is the
        // path createAddon takes.
        if (mAddonAppliance != null) {
            mOptiGrill = new OptiGrill(mAddonAppliance);

            if (addonAppliance.getConnectionType() == ConnectionType.BLE) {
                mConnectionHolder = new OptiGrillBleConnectionHolder(this.getId(), mOptiGrill, sFrameParser,
                        addonManager);
            } else {
                mConnectionHolder = new NonConnectionHolder();
            }
        } else {
            mOptiGrill = null;
            mConnectionHolder = new NonConnectionHolder();
        }

        // The recipe holder is built before the dashboard container because the container needs
        // the recipe holder's id.
        mRecipeHolder = new OptiGrillRecipeHolder(this.getId(), addonManager, recipeId);
        mDashboardContainer = new OptiGrillDashboardContainer(this.getId(), mRecipeHolder.getId(), addonManager,
                mOnAirIllustration);
    }

    public static void setFrameParser(OptiGrillFrameParser frameParser) {
        // The outgoing parser is unregistered before it is dropped. Passing null just clears the
        // field.
        if (sFrameParser != null) {
            sFrameParser.unregisterReceiver();
        }
        sFrameParser = frameParser;
    }

    @Override
    public AbsAddon createAddon(RecipesRecipe recipesRecipe, AddonManager addonManager) {
        // The new addon gets no appliance, so it ends up with a NonConnectionHolder and no
        // OptiGrill, but it keeps this addon's illustration.
        return new OptiGrillAddon(null, recipesRecipe, addonManager, mOnAirIllustration);
    }

    @Override
    public AbsRecipeHolder getRecipeHolder() {
        return mRecipeHolder;
    }

    @Override
    public AbsDashboardContainer getDashboardContainer() {
        return mDashboardContainer;
    }

    @Override
    public AddonAppliance getAppliance() {
        if (isApplianceConnectible()) {
            // When the appliance is connectible, the first BLE appliance matching the OptiGrill
            // service replaces the stored one. An empty list returns the previous value, which can
            // still be null.
            List<GSBleAppliance> applianceList = GSBleManager.getInstance().getBleAppliances(OptiGrill.APPLIANCE_SERVICE_UUID);

            //noinspection SimplifiableIfStatement
            if (applianceList.isEmpty()) {
                return mOptiGrill;
            } else {
                mOptiGrill = (OptiGrill) applianceList.get(0);
                return mOptiGrill;
            }
        } else {
            return mOptiGrill;
        }
    }

    @Override
    public ConnectionHolder getConnectionHolder() {
        return mConnectionHolder;
    }

    @Override
    public int getApplianceCategoryNameResId() {
        return R.string.optigrill_appliance_name;
    }

    @Override
    public SpannableStringBuilder getApplianceInformation(Context context, int expectedNumberOfLines) {
        return getRecipeHolder().getApplicationInformation(context, expectedNumberOfLines);
    }

    @Override
    public Fragment getRemoteControlFragmentAndBuildPresenter() {
        OptiGrillRemoteControlFragment optiGrillRemoteControlFragment = null;
        // Only a BLE connection holder gets a remote control; otherwise this returns null. The
        // presenter is built around the fragment but is not stored here.
        if (mConnectionHolder instanceof OptiGrillBleConnectionHolder) {
            optiGrillRemoteControlFragment = new OptiGrillRemoteControlFragment();
            new OptiGrillRemoteControlPresenter(optiGrillRemoteControlFragment,
                    (OptiGrillBleConnectionHolder) mConnectionHolder,
                    GSBleManager.getInstance(),
                    ProgramsApi.getInstance(),
                    CookingPreferencesManager.getInstance());
        }
        return optiGrillRemoteControlFragment;
    }
}
