package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository;
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils;
import com.zensavo.cookeat.modrecipes.ui.extension.GSDomainExtKt;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.RecipeStateListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep;
import com.zensavo.modcore.service.core.domain.GSDomainService;
import com.zensavo.modtimer.GSTimerDoesNotExistException;
import com.zensavo.modtimer.GSTimerEngine;
import com.zensavo.modtimer.GSTimerManager;
import com.zensavo.modtimer.GSTimerNotification;
import com.zensavo.modtimer.interfaces.GSTimerInterface;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The recipe an addon follows step by step: whether it is started, its current step, the timer of
 * that step and the state of every step as the step-by-step list shows it.
 * <p>
 * Subclasses give the appliance behaviour: the domain, the appliance settings of a step, and the
 * hooks called when the recipe starts, finishes, changes step, or when the step timer moves.
 * Durations given to the timer helpers are in seconds; timer callbacks get milliseconds.
 */
public abstract class AbsRecipeHolder {

    private static final AtomicLong sNextId = new AtomicLong(1);
    private static final long MS_IN_SECOND = 1000L;

    private final long mId = sNextId.getAndIncrement();
    private final long mAddonId;

    protected final GSTimerManager mTimerManager;
    protected final AddonManager mAddonManager;

    @Nullable
    protected RecipesRecipe mRecipe;

    /**
     * -1 while no step is current (recipe not started).
     */
    protected int mStepIndex = -1;

    private boolean mIsRecipeStarted;

    @NonNull
    private final List<StatefulStep> mStatefulSteps = new ArrayList<>();

    @Nullable
    private TimerNotificationInterface mTimerNotificationInterface;

    // Timer of the current step
    @Nullable
    private UUID mTimerId;
    @Nullable
    private GSTimerEngine.TYPE mTimerType;
    private long mTimerDurationMs;
    private boolean mIsTimerRunning;
    private boolean mIsTimerFinished;
    private boolean mAreAlarmsRunning;

    /**
     * Receives the callbacks of every timer and keeps those of this holder's timer.
     */
    protected final GSTimerInterface mTimerInterface = new GSTimerInterface() {
        @Override
        public void onTimerStarted(UUID timerId, long milliSecondsUntilFinish) {
            if (isOwnTimer(timerId)) {
                mIsTimerRunning = true;
                mIsTimerFinished = false;
                AbsRecipeHolder.this.onTimerStarted(milliSecondsUntilFinish);
            }
        }

        @Override
        public void onTimerTicked(UUID timerId, long milliSecondsUntilFinish) {
            if (isOwnTimer(timerId)) {
                AbsRecipeHolder.this.onTimerTicked(milliSecondsUntilFinish);
            }
        }

        @Override
        public void onTimerFinished(UUID timerId) {
            if (isOwnTimer(timerId)) {
                mIsTimerRunning = false;
                mIsTimerFinished = true;
                AbsRecipeHolder.this.onTimerFinished();
                notifyCookingStateChanged();
            }
        }

        @Override
        public void onTimerStopped(UUID timerId) {
            if (isOwnTimer(timerId)) {
                mIsTimerRunning = false;
                AbsRecipeHolder.this.onTimerStopped();
                notifyCookingStateChanged();
            }
        }
    };

    public AbsRecipeHolder(GSTimerManager timerManager, long addonId, AddonManager addonManager,
                           @Nullable RecipesRecipe recipe) {
        mTimerManager = timerManager;
        mAddonId = addonId;
        mAddonManager = addonManager;
        mTimerManager.register(mTimerInterface);
        // Not through setRecipe: subclass fields are not initialised yet while this runs.
        mRecipe = recipe;
        buildStatefulSteps();
    }

    /* ---------------------------------------------------------- */
    /* appliance specific */

    /**
     * @return the domain of the appliance the recipe is followed on.
     */
    public abstract String getDomain();

    /**
     * @return the appliance settings (program, duration, temperature) of the given step, to show in
     * the step and the dashboard.
     */
    public abstract SpannableStringBuilder getApplicationInformation(Context context, int stepIndex);

    /**
     * @return whether the weighing button of the given step is shown. None by default.
     */
    public Single<Boolean> shouldShowWeighingButton(int stepIndex) {
        return Single.just(false);
    }

    protected void onStepIndexChanged(RecipesStep step) {
    }

    protected void onRecipeStarted() {
    }

    protected void onRecipeFinished() {
    }

    protected void onTimerStarted(long milliSecondsUntilFinish) {
    }

    protected void onTimerTicked(long milliSecondsUntilFinish) {
    }

    protected void onTimerFinished() {
    }

    protected void onTimerStopped() {
    }

    /**
     * Starts the timer of the current step.
     */
    protected void startStepTimer() {
        startTimer();
        refreshCurrentStep();
    }

    /**
     * Stops the timer of the current step.
     */
    protected void stopStepTimer() {
        stopTimer();
        refreshCurrentStep();
    }

    /**
     * @return whether an already done step may be done again.
     */
    protected boolean isRedoStepAllowed() {
        return false;
    }

    /**
     * @return the duration, in seconds, the timer of the step starts from: the step's cooking
     * duration for the addon's appliance group.
     */
    protected long getInitialTimerDuration(RecipesStep step) {
        AbsAddon addon = getAddon();
        return Math.round(RecipesUtils.getCookingDuration(step, addon != null ? addon.getApplianceGroupId() : null));
    }

    /* ---------------------------------------------------------- */
    /* identity */

    public long getId() {
        return mId;
    }

    public long getAddonId() {
        return mAddonId;
    }

    @Nullable
    public AbsAddon getAddon() {
        return mAddonManager.getAddonForId(mAddonId);
    }

    public void setTimerNotificationInterface(@Nullable TimerNotificationInterface timerNotificationInterface) {
        mTimerNotificationInterface = timerNotificationInterface;
    }

    /* ---------------------------------------------------------- */
    /* recipe */

    @Nullable
    public RecipesRecipe getRecipe() {
        return mRecipe;
    }

    /**
     * Follows a new recipe (or none): the recipe is reset to not started.
     */
    public void setRecipe(@Nullable RecipesRecipe recipe) {
        if (mRecipe != recipe) {
            destroyTimer();
            mIsRecipeStarted = false;
            mStepIndex = -1;
        }
        mRecipe = recipe;
        buildStatefulSteps();
    }

    /**
     * Follows the recipe variant of the given functional id, read for the appliance group.
     */
    public Completable setRecipe(String functionalId, @Nullable String applianceGroupId) {
        RecipeRepository recipeRepository = KoinJavaComponent.get(RecipeRepository.class);
        return recipeRepository.getRecipe(functionalId, applianceGroupId, null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::setRecipe)
                .ignoreElement();
    }

    /**
     * The same recipe was loaded again (new content): the steps are rebuilt, the progress is kept.
     */
    public void updateRecipeSteps(@Nullable RecipesRecipe recipe) {
        mRecipe = recipe;
        if (recipe == null || recipe.getSteps() == null || mStepIndex >= recipe.getSteps().size()) {
            mStepIndex = -1;
            mIsRecipeStarted = false;
        }
        buildStatefulSteps();
    }

    public boolean isRecipeStarted() {
        return mIsRecipeStarted;
    }

    public void startRecipe() {
        if (mRecipe == null) {
            Timber.e("Cannot start a recipe holder without recipe");
            return;
        }
        mIsRecipeStarted = true;
        if (mStepIndex < 0) {
            mStepIndex = 0;
        }
        onRecipeStarted();
        refreshSteps();
        RecipeStateListener listener = getRecipeStateListener();
        if (listener != null) {
            listener.onRecipeStarted(mRecipe);
        }
    }

    public void finishRecipe() {
        destroyTimer();
        mIsRecipeStarted = false;
        mStepIndex = -1;
        onRecipeFinished();
        refreshSteps();
        RecipeStateListener listener = getRecipeStateListener();
        if (listener != null && mRecipe != null) {
            listener.onRecipeFinished(mRecipe);
        }
    }

    public int getStepIndex() {
        return mStepIndex;
    }

    /**
     * Moves the recipe to the given step. The subclass is told through onStepIndexChanged.
     */
    public void setStepIndex(int stepIndex) {
        if (mRecipe == null || mRecipe.getSteps() == null
                || stepIndex < 0 || stepIndex >= mRecipe.getSteps().size()) {
            Timber.e("Invalid step index %d", stepIndex);
            return;
        }
        mStepIndex = stepIndex;
        mIsTimerFinished = false;
        mAreAlarmsRunning = false;
        RecipesStep step = mRecipe.getSteps().get(stepIndex);
        if (step != null) {
            onStepIndexChanged(step);
        }
        refreshSteps();
        RecipeStateListener listener = getRecipeStateListener();
        if (listener != null) {
            listener.onStepChanged(mRecipe, stepIndex);
        }
    }

    /**
     * @return the current step, or null while the recipe is not started.
     */
    @Nullable
    public RecipesStep getCurrentStep() {
        if (mRecipe == null || mRecipe.getSteps() == null
                || mStepIndex < 0 || mStepIndex >= mRecipe.getSteps().size()) {
            return null;
        }
        return mRecipe.getSteps().get(mStepIndex);
    }

    @NonNull
    public List<StatefulStep> getStatefulSteps() {
        return Collections.unmodifiableList(mStatefulSteps);
    }

    /* ---------------------------------------------------------- */
    /* steps display */

    /**
     * Updates the state of the current step and redraws it.
     */
    public void refreshCurrentStep() {
        if (mStepIndex >= 0 && mStepIndex < mStatefulSteps.size()) {
            StatefulStep statefulStep = mStatefulSteps.get(mStepIndex);
            updateStatefulStep(statefulStep);
            statefulStep.refreshView();
        }
        notifyCookingStateChanged();
    }

    /**
     * Updates the state of every step and redraws them.
     */
    protected void refreshSteps() {
        for (StatefulStep statefulStep : mStatefulSteps) {
            updateStatefulStep(statefulStep);
            statefulStep.refreshView();
        }
        notifyCookingStateChanged();
    }

    private void buildStatefulSteps() {
        mStatefulSteps.clear();
        if (mRecipe == null || mRecipe.getSteps() == null) {
            return;
        }
        AbsAddon addon = getAddon();
        String applianceGroupId = addon != null ? addon.getApplianceGroupId() : null;
        int applianceImage = getApplianceImage();
        int stepCount = mRecipe.getSteps().size();
        for (int index = 0; index < stepCount; index++) {
            StatefulStep statefulStep = new StatefulStep(mRecipe, index, mStepIndex,
                    StatefulStep.State.START_RECIPE, mAddonId, applianceImage, applianceGroupId);
            updateStatefulStep(statefulStep);
            mStatefulSteps.add(statefulStep);
        }
    }

    private void updateStatefulStep(StatefulStep statefulStep) {
        int index = statefulStep.getStepIndex();
        statefulStep.setCurrentStepIndex(mStepIndex);
        statefulStep.setTimerState(StatefulStep.TimerAlarmState.UNAVAILABLE);
        statefulStep.setTimerAlarmState(StatefulStep.TimerAlarmState.UNAVAILABLE);

        if (!mIsRecipeStarted) {
            statefulStep.setState(StatefulStep.State.START_RECIPE);
        } else if (index < mStepIndex) {
            statefulStep.setState(isRedoStepAllowed()
                    ? StatefulStep.State.REDO_STEP : StatefulStep.State.REDO_STEP_DISABLED);
        } else if (index > mStepIndex) {
            statefulStep.setState(StatefulStep.State.NEXT_STEP_DISABLED);
        } else {
            AbsAddon addon = getAddon();
            boolean isConnected = addon != null && addon.isApplianceConnectible();
            if (mIsTimerRunning && isConnected) {
                statefulStep.setState(StatefulStep.State.COOKING_STATE);
            } else if (index == statefulStep.getTotalStep() - 1) {
                statefulStep.setState(StatefulStep.State.FINISH_RECIPE);
            } else {
                statefulStep.setState(StatefulStep.State.NEXT_STEP);
            }
            if (mTimerId != null) {
                statefulStep.setTimerState(timerDisplayState(mIsTimerRunning));
                if (mTimerType == GSTimerEngine.TYPE.COUNTDOWNTIMER) {
                    statefulStep.setTimerAlarmState(timerDisplayState(mAreAlarmsRunning && mIsTimerRunning));
                }
            }
        }
    }

    private StatefulStep.TimerAlarmState timerDisplayState(boolean running) {
        if (mIsTimerFinished) {
            return StatefulStep.TimerAlarmState.TRIGGERED;
        }
        return running ? StatefulStep.TimerAlarmState.RUNNING : StatefulStep.TimerAlarmState.ENABLED;
    }

    @DrawableRes
    private int getApplianceImage() {
        try {
            GSDomainService domainService = KoinJavaComponent.get(GSDomainService.class);
            return GSDomainExtKt.getImageOrDefault(domainService.getDomainByKey(getDomain()));
        } catch (Exception e) {
            Timber.e(e, "No image for domain");
            return 0;
        }
    }

    /* ---------------------------------------------------------- */
    /* timer */

    /**
     * Creates (stopped) the countdown of the current step.
     *
     * @param durationInSeconds the countdown duration
     */
    protected void createCountDownTimer(long durationInSeconds) {
        createTimer(GSTimerEngine.TYPE.COUNTDOWNTIMER, durationInSeconds * MS_IN_SECOND, null);
    }

    protected void createCountDownTimer(int durationInSeconds) {
        createCountDownTimer((long) durationInSeconds);
    }

    /**
     * Creates (stopped) a chronometer for the current step.
     *
     * @param startInSeconds the time the chronometer starts from
     */
    protected void createChronometerTimer(long startInSeconds) {
        createTimer(GSTimerEngine.TYPE.CHRONOMETER, startInSeconds * MS_IN_SECOND, null);
    }

    protected void createChronometerTimer(int startInSeconds) {
        createChronometerTimer((long) startInSeconds);
    }

    private void createTimer(GSTimerEngine.TYPE type, long durationMs, @Nullable GSTimerNotification notification) {
        destroyTimer();
        mTimerType = type;
        mTimerDurationMs = durationMs;
        mTimerId = mTimerManager.createTimer(type, notification, durationMs);
        refreshCurrentStep();
    }

    protected void startTimer() {
        if (mTimerId != null) {
            mIsTimerFinished = false;
            mTimerManager.startTimer(mTimerId);
        }
    }

    protected void stopTimer() {
        if (mTimerId != null) {
            mAreAlarmsRunning = false;
            mTimerManager.stopTimer(mTimerId);
            mIsTimerRunning = false;
        }
    }

    protected void destroyTimer() {
        if (mTimerId != null) {
            UUID timerId = mTimerId;
            mTimerId = null;
            mTimerType = null;
            mIsTimerRunning = false;
            mIsTimerFinished = false;
            mAreAlarmsRunning = false;
            mTimerManager.destroyTimer(timerId);
        }
    }

    /**
     * Runs the countdown of the current step with its end notification (the alarm).
     */
    public void startAlarms() {
        if (mTimerId == null || mTimerType != GSTimerEngine.TYPE.COUNTDOWNTIMER) {
            return;
        }
        long remainingMs = mTimerDurationMs;
        if (mIsTimerRunning) {
            try {
                remainingMs = mTimerManager.getRemainingTime(mTimerId);
            } catch (GSTimerDoesNotExistException e) {
                Timber.e(e, "Timer lost");
            }
        }
        GSTimerNotification notification = mTimerNotificationInterface != null
                ? mTimerNotificationInterface.createTimerNotification(mRecipe, mStepIndex) : null;
        long initialDurationMs = mTimerDurationMs;
        UUID oldTimerId = mTimerId;
        mTimerId = null;
        mTimerManager.destroyTimer(oldTimerId);
        mTimerId = mTimerManager.createTimer(GSTimerEngine.TYPE.COUNTDOWNTIMER, notification,
                remainingMs > 0 ? remainingMs : initialDurationMs);
        mTimerDurationMs = initialDurationMs;
        mAreAlarmsRunning = true;
        startTimer();
        refreshCurrentStep();
    }

    /**
     * Stops the countdown of the current step and its alarm.
     */
    public void stopAlarms() {
        stopTimer();
        refreshCurrentStep();
    }

    /* ---------------------------------------------------------- */
    /* application */

    /**
     * Timers keep running in background (GSTimerManager schedules their notifications).
     */
    public void onApplicationBackground() {
    }

    public void onApplicationForeground() {
        refreshSteps();
    }

    /* ---------------------------------------------------------- */
    /* helpers */

    private boolean isOwnTimer(UUID timerId) {
        return mTimerId != null && mTimerId.equals(timerId);
    }

    @Nullable
    private RecipeStateListener getRecipeStateListener() {
        AbsAddon addon = getAddon();
        return addon != null ? addon.getRecipeStateCallback() : null;
    }

    private void notifyCookingStateChanged() {
        RecipeStateListener listener = getRecipeStateListener();
        if (listener != null) {
            listener.onCookingStateChanged();
        }
    }
}
