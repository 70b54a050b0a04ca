/*
 * Extends the base timer receiver so that, after the base handling, a broadcast raised from a
 * notification can resume a recipe addon. It reads the recipe variant id and current step index
 * from the query of the URI carried in the intent extras, then asks AddonRecipeManager for the
 * addon bound to that recipe. When one exists, it posts a sticky TimerEvent for it, moves it to
 * that step, and reconnects its appliance if one of the addon's domain is already paired.
 */
package com.zensavo.cookeat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zensavo.cookeat.appliance.AppliancePrefHelper;
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager;
import com.zensavo.modnavigation.utils.UriQueryParameterHelper;
import com.zensavo.modtimer.GSTimerBroadcastReceiver;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

public class CktTimerBroadcastReceiver extends GSTimerBroadcastReceiver {

    /**
     * Reassigned on every onReceive, so it stays null until the first broadcast arrives.
     */
    private AddonRecipeManager mAddonRecipeManager;

    public CktTimerBroadcastReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base receiver runs first and the addon update follows it.
        super.onReceive(context, intent);
        // Looked up here: the receiver may be made before the application has started Koin.
        mAddonRecipeManager = KoinJavaComponent.get(AddonRecipeManager.class);
        Bundle extras = intent.getExtras();
        // Only intents that have the "BUNDLE_NOTIFICATION" key are handled, and that key's value
        // is never read.
        if (extras != null && extras.containsKey("BUNDLE_NOTIFICATION")) {
            String uri = extras.getString("INTENT_URI");
            if (uri != null) {
                Uri notificationUri = Uri.parse(uri);
                // A missing parameter yields "", which the TextUtils.isEmpty test below rejects.
                String recipeId = UriQueryParameterHelper.getStringQueryParameter(
                    notificationUri,
                    "variantId",
                    ""
                );
                // -1 marks a missing step. For example, "...&EXTRA_CURRENT_STEP_INDEX=3" gives 3,
                // while no parameter gives -1 and nothing further happens.
                int currentStep = UriQueryParameterHelper.getIntQueryParameter(
                    notificationUri,
                    "EXTRA_CURRENT_STEP_INDEX",
                    -1
                );
                // The && short-circuits, so the manager lookup runs only for a non-empty id and a
                // step of zero or more.
                if (
                    !TextUtils.isEmpty(recipeId) &&
                        currentStep >= 0 &&
                        mAddonRecipeManager.getAddonForRecipeFunctionalId(recipeId) != null
                ) {
                    AbsAddon addon =
                        mAddonRecipeManager.getAddonForRecipeFunctionalId(recipeId);
                    // The event is posted sticky, so a subscriber that registers after this
                    // broadcast still receives it.
                    EventBus.getDefault().postSticky(new TimerEvent(0L, addon.getId()));
                    addon.setStepIndex(currentStep);
                    // The step index is set in every case, but a connection is attempted only for
                    // an already paired appliance.
                    if (AppliancePrefHelper.isBleApplianceAlreadyPaired(addon.getDomain())) {
                        addon.getConnectionHolder().connect(true);
                    }
                }
            }
        }
    }
}
