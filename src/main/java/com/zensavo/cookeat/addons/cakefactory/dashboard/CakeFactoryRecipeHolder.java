/*
 * Drives the step-by-step view of the cake factory add-on, using the recipe and step index held by
 * the base holder. When a step becomes current, the dashboard is switched to a cooking or
 * preparation state, and cooking steps with a positive duration get a countdown. Timer callbacks
 * are forwarded as sticky TimerEvent and RecipeEvent posts on the default EventBus, so late
 * subscribers receive the latest time and recipe state. The holder also formats the appliance text
 * for a step and decides whether the weighing button shows. Setting a recipe also loads it into
 * the injected weighing manager.
 */
package com.zensavo.cookeat.addons.cakefactory.dashboard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.addons.cakefactory.utils.CakeFactoryParameters;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType;
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent;
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent;
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.utils.RecipeUtils;
import com.zensavo.cookeat.utils.Utils;
import com.zensavo.cookeat.weighing.WeighingHelper;
import com.zensavo.cookeat.weighing.manager.WeighingManager;
import com.zensavo.cookeat.weighing.utils.WeighingUtils;
import com.zensavo.modtimer.GSTimerManager;

import io.reactivex.Single;

import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;

public class CakeFactoryRecipeHolder extends AbsRecipeHolder {

    public static final String DOMAIN = "PRO_CAK";
    /**
     * Koin resolves the manager lazily, on the first getValue call in setRecipe.
     */
    private Lazy<WeighingManager> mWeighingManager = KoinJavaComponent.inject(WeighingManager.class);

    protected CakeFactoryRecipeHolder(long addonId,
                                      AddonManager mAddonManager, RecipesRecipe recipe) {
        super(GSTimerManager.getInstance(), addonId, mAddonManager, recipe);
    }

    @Override
    protected void onStepIndexChanged(RecipesStep step) {
        setOnAirForStep(step);
    }

    @Override
    protected void onRecipeStarted() {
        super.onRecipeStarted();

        // A negative index or missing recipe means there is no current step to put on air yet.
        if (mStepIndex >= 0 && mRecipe != null) {
            setOnAirForStep(mRecipe.getSteps().get(mStepIndex));
        }
    }

    @Override
    public void setRecipe(RecipesRecipe recipe) {
        super.setRecipe(recipe);
        // Runs after super so the base holder already holds the new recipe when the weighing
        // manager loads it.
        mWeighingManager.getValue().loadRecipe(recipe);
    }

    @Override
    protected void onRecipeFinished() {
        super.onRecipeFinished();
        // Clears any cooking display left by the last step.
        getDashboardContainer().reset();
    }

    @Override
    public String getDomain() {
        return DOMAIN;
    }

    @Override
    protected boolean isRedoStepAllowed() {
        return true;
    }

    @Override
    public SpannableStringBuilder getApplicationInformation(Context context, int stepIndex) {

        // Returns null rather than an empty builder when no recipe is loaded.
        if (mRecipe == null) {
            return null;
        }

        SpannableStringBuilder applicationInformation = new SpannableStringBuilder();
        RecipesStep step = mRecipe.getSteps().get(stepIndex);
        String applianceGroupId = getAddon().getApplianceGroupId();

        // True requests the short program name for this compact display.
        CakeFactoryParameters cakeFactoryParameters = CakeFactoryParameters.createCakeFactoryParameters(step, applianceGroupId, true);
        String program = cakeFactoryParameters.getProgramName();
        String duration = cakeFactoryParameters.getDuration();
        String temperature = cakeFactoryParameters.getTemperature();

        // the temperature is only separated by " | " when a duration precedes it
        boolean outputSet = false;

        if (!TextUtils.isEmpty(program)) {
            applicationInformation.append(Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_mode,
                    program));
        }
        // A newline is added only when something precedes it. With program, duration 600 and
        // temperature 180 the result is "mode" line, newline, "duration | temperature". With no
        // duration, the temperature follows the program text directly, with neither newline nor
        // separator.
        if (!TextUtils.isEmpty(duration)) {
            if (applicationInformation.length() > 0) {
                applicationInformation.append("\n");
            }
            applicationInformation.append(Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_duration,
                    RecipesUtils.formatDuration(context, duration)));
            outputSet = true;
        }
        if (!TextUtils.isEmpty(temperature)) {
            if (outputSet) {
                applicationInformation.append(" | ");
            }
            applicationInformation.append(Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_temperature,
                    RecipeUtils.formatTemperature(context, temperature)));
        }
        return applicationInformation;
    }

    @Override
    public Single<Boolean> shouldShowWeighingButton(int stepIndex) {

        // Without a recipe, or with no weighable ingredient in the step, the answer is false
        // without querying the scale.
        if (mRecipe == null) {
            return Single.just(false);
        }

        // step has no weighable ingredients
        if (!WeighingUtils.hasWeighableIngredient(mRecipe.getSteps().get(stepIndex))) {
            return Single.just(false);
        }

        // shown only when a kitchen scale is available
        return WeighingHelper.hasKitchenScale();
    }

    @Override
    protected void onTimerStarted(long newTime) {
        // Marks the recipe as cooking before publishing the starting time.
        EventBus.getDefault().postSticky(new RecipeEvent(RecipeEvent.RecipeState.COOKING));
        updateWithTimerTick(newTime);
    }

    @Override
    protected void onTimerFinished() {
        updateWithTimerStop();
    }

    @Override
    protected void onTimerTicked(long newTime) {
        // Each tick posts a plain TimerEvent here and a sticky one in updateWithTimerTick, so
        // subscribers can receive two events per tick.
        EventBus.getDefault().post(new TimerEvent(newTime,getAddonId()));
        updateWithTimerTick(newTime);
    }

    @Override
    protected void onTimerStopped() {
        updateWithTimerStop();
    }

    @Override
    protected void startStepTimer() {
        startTimer();
        // Refreshes the current step so its display reflects the new timer state.
        refreshCurrentStep();
    }

    @Override
    protected void stopStepTimer() {
        stopTimer();
        refreshCurrentStep();
    }

    /**
     * Shared by timer finish and stop: a sticky time of zero clears the shown countdown, the
     * recipe returns to ACTIVE, and all steps are redrawn.
     */
    private void updateWithTimerStop() {
        EventBus.getDefault().postSticky(new TimerEvent(0L, getAddonId()));
        EventBus.getDefault().postSticky(new RecipeEvent(RecipeEvent.RecipeState.ACTIVE));
        refreshSteps();
    }

    @Override
    protected long getInitialTimerDuration(RecipesStep step) {
        // Cooking steps use the base duration. Other steps use the appliance group's cooking
        // duration rounded to the nearest whole value, so 90.6 gives 91.
        if (step.getType() != null && step.getType().getKnownType() == RecipesStepType.KnownType.COOKING) {
            return super.getInitialTimerDuration(step);
        } else {
            return Math.round(RecipesUtils.getCookingDuration(step, getAddon().getApplianceGroupId()));
        }
    }

    private void updateWithTimerTick(long newTime) {
        EventBus.getDefault().postSticky(new TimerEvent(newTime, getAddonId()));
    }

    private void setOnAirForStep(RecipesStep step) {
        RecipesStepType type = step.getType();
        // A step without a type is handled as preparation.
        RecipesStepType.KnownType stepType = type == null ? RecipesStepType.KnownType.PREPARATION : type.getKnownType();
        switch (stepType) {
            case COOKING:
                getDashboardContainer().reset();

                EventBus.getDefault().postSticky(new RecipeEvent(RecipeEvent.RecipeState.COOKING));
                // The cast truncates, so 90.6 gives 90, unlike the rounding in
                // getInitialTimerDuration. A zero or negative result starts no countdown.
                int cookingDuration = (int) RecipesUtils.getCookingDuration(step, getAddon().getApplianceGroupId());

                if (cookingDuration > 0) {
                    createCountDownTimer(cookingDuration);
                }
                break;
            case PREPARATION:
                EventBus.getDefault().postSticky(new RecipeEvent(RecipeEvent.RecipeState.ACTIVE));
                getDashboardContainer().setStepPreparation();
                break;
            // Other known step types leave the dashboard and events unchanged.
            default:
                break;
        }
    }

    private CakeFactoryDashboardContainer getDashboardContainer() {
        // The cast throws ClassCastException if the registered addon's container is of another
        // class.
        return (CakeFactoryDashboardContainer) mAddonManager.getAddonForId(getAddonId())
                .getDashboardContainer();
    }
}
