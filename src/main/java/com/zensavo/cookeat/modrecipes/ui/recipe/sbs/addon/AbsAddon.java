package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus;
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder;
import com.zensavo.cookeat.modrecipes.api.connectionholder.IotConnectionHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.RecipeStateListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardAlertWidget;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardTransferWidget;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Completable;

/**
 * An appliance during step-by-step cooking: the recipe it follows ({@link #getRecipeHolder()}), the
 * link with the appliance itself ({@link #getConnectionHolder()}) and the dashboard shown for it
 * ({@link #getDashboardContainer()}). Each addon gets a unique id, shared with its holders and its
 * dashboard, which look it up by this id in the {@link AddonManager}.
 */
public abstract class AbsAddon {

    private static final AtomicLong sNextId = new AtomicLong(1);

    private final long mId = sNextId.getAndIncrement();

    /**
     * The appliance the user owns, null for an addon created for a recipe of a domain.
     */
    protected AddonAppliance mAddonAppliance;

    protected AbsDashboardContainer mDashboardContainer;

    private boolean mIsStartupAddon;

    @Nullable
    private RecipeStateListener mRecipeStateCallback;

    /**
     * A new addon of the same kind, with no appliance unless the kind keeps it, following the given recipe.
     */
    public abstract AbsAddon createAddon(RecipesRecipe recipe, AddonManager addonManager);

    public abstract AbsRecipeHolder getRecipeHolder();

    public abstract ConnectionHolder getConnectionHolder();

    public abstract AbsDashboardContainer getDashboardContainer();

    /**
     * May be null for an addon created for a recipe of a domain.
     */
    public abstract AddonAppliance getAppliance();

    /**
     * The appliance settings of the given step, as shown in the step.
     */
    public abstract SpannableStringBuilder getApplianceInformation(Context context, int stepIndex);

    public abstract int getApplianceCategoryNameResId();

    public long getId() {
        return mId;
    }

    /**
     * Domain of the appliance, else of the recipe followed, else empty.
     */
    public String getDomain() {
        if (mAddonAppliance != null) {
            return mAddonAppliance.getApplianceDomain();
        }
        AbsRecipeHolder recipeHolder = getRecipeHolder();
        if (recipeHolder != null && recipeHolder.getRecipe() != null && recipeHolder.getRecipe().getDomain() != null) {
            return recipeHolder.getRecipe().getDomain().getKey();
        }
        return "";
    }

    public String getApplianceGroupId() {
        return mAddonAppliance != null ? mAddonAppliance.getApplianceGroupId() : null;
    }

    /**
     * Startup addons are created at start for the appliances the user owns and stay while the user owns them.
     */
    public boolean isStartupAddon() {
        return mIsStartupAddon;
    }

    /**
     * An addon that becomes a startup addon has its connection holder follow the appliance from then on.
     */
    public void setStartupAddon(boolean startupAddon) {
        if (startupAddon && !mIsStartupAddon) {
            getConnectionHolder().onBecameStartup();
        }
        mIsStartupAddon = startupAddon;
    }

    /**
     * True when the appliance can be connected (BLE or IoT).
     */
    public boolean isApplianceConnectible() {
        return mAddonAppliance != null
                && (mAddonAppliance.getConnectionType() == ConnectionType.BLE
                || mAddonAppliance.getConnectionType() == ConnectionType.IOT);
    }

    protected boolean isApplianceBle() {
        return mAddonAppliance != null && mAddonAppliance.getConnectionType() == ConnectionType.BLE;
    }

    /**
     * The appliance of the addon has been replaced by the given one.
     */
    public void onApplianceChanged(AddonAppliance appliance) {
        mAddonAppliance = appliance;
    }

    /**
     * The remote control screen of the appliance, null when it has none.
     */
    @Nullable
    public Fragment getRemoteControlFragmentAndBuildPresenter() {
        return null;
    }

    /* ---------------------------------------------------------- */
    /* recipe */

    public boolean isRecipeStarted() {
        return getRecipeHolder().isRecipeStarted();
    }

    public void startRecipe() {
        getRecipeHolder().startRecipe();
    }

    public void finishRecipe() {
        getRecipeHolder().finishRecipe();
    }

    public int getStepIndex() {
        return getRecipeHolder().getStepIndex();
    }

    public void setStepIndex(int stepIndex) {
        getRecipeHolder().setStepIndex(stepIndex);
    }

    public void refreshStep() {
        getRecipeHolder().refreshCurrentStep();
    }

    public void startTimer() {
        getRecipeHolder().startStepTimer();
    }

    public void stopTimer() {
        getRecipeHolder().stopStepTimer();
    }

    public void startAlarms() {
        getRecipeHolder().startAlarms();
    }

    public void stopAlarms() {
        getRecipeHolder().stopAlarms();
    }

    /**
     * Sends the recipe to the appliance.
     */
    public Completable pushRecipe(RecipesRecipe recipe) {
        return getConnectionHolder().pushRecipe(recipe);
    }

    /**
     * The listener told of the changes of the recipe followed; the recipe holder reads it here.
     */
    @Nullable
    public RecipeStateListener getRecipeStateCallback() {
        return mRecipeStateCallback;
    }

    public void registerRecipeStateCallback(@Nullable RecipeStateListener recipeStateCallback) {
        mRecipeStateCallback = recipeStateCallback;
    }

    public void unregisterRecipeStateCallback() {
        mRecipeStateCallback = null;
    }

    /* ---------------------------------------------------------- */
    /* connection */

    public void recoverConnection() {
        getConnectionHolder().recoverConnection();
    }

    /**
     * The user has logged out: an IoT appliance, reached through the user's account, is disconnected.
     */
    public void onUserDisconnected() {
        if (getConnectionHolder() instanceof IotConnectionHolder) {
            getConnectionHolder().disconnect();
        }
    }

    /**
     * The addon has been removed from the {@link AddonManager}.
     */
    public void onRemoved() {
        getConnectionHolder().onRemoved();
    }

    /**
     * The IoT appliance reported a new cooking status: the dashboard shows it.
     */
    public void onNewCookingStatus(CookingStatus cookingStatus) {
        AbsDashboardContainer dashboardContainer = getDashboardContainer();
        if (dashboardContainer != null) {
            dashboardContainer.onNewCookingStatus(cookingStatus);
        }
    }

    /* ---------------------------------------------------------- */
    /* recipe transfer to the appliance: the dashboard shows it */

    public void onStartRecipeTransfer(RecipesRecipe recipe) {
        AbsDashboardContainer dashboardContainer = getDashboardContainer();
        if (dashboardContainer != null) {
            dashboardContainer.setTransferProgress(0, DashboardTransferWidget.TransferType.RECIPE, recipe.getTitle());
        }
    }

    public void onRecipeTransferred(RecipesRecipe recipe) {
        AbsDashboardContainer dashboardContainer = getDashboardContainer();
        if (dashboardContainer != null) {
            dashboardContainer.setTransferProgress(100, DashboardTransferWidget.TransferType.RECIPE, recipe.getTitle());
        }
    }

    public void onRecipeTransferError() {
        AbsDashboardContainer dashboardContainer = getDashboardContainer();
        if (dashboardContainer != null) {
            dashboardContainer.setTransferFail(mAddonAppliance != null && mAddonAppliance.getConnectionType() == ConnectionType.IOT
                    ? DashboardAlertWidget.AlertType.IOT_TRANSFER_FAIL : DashboardAlertWidget.AlertType.TRANSFER_FAIL);
        }
    }

    public void onRecipeTransferCancelled() {
        AbsDashboardContainer dashboardContainer = getDashboardContainer();
        if (dashboardContainer != null) {
            dashboardContainer.setTransferCancelled();
        }
    }
}
