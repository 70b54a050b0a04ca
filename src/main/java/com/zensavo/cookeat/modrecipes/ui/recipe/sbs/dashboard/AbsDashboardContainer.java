/*
 * Builds and drives the dashboard panel for one appliance addon, choosing which of several widgets
 * is visible from a STATE value. onResume inflates the layout once through onCreateView and then
 * calls updateView, which redraws the title, step indicator and current mode. Transfer progress,
 * errors, alerts and cooking statuses all end in setAlert and setState. These always record
 * mState, mLastAlert and the custom alert fields, but change views only when not paused, so the
 * next resume can replay whatever happened while hidden. Methods that use widget fields without a
 * null check need onCreateView to have run first.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.addons.illustration.OnAirIllustration;
import com.zensavo.cookeat.addons.usecase.GetOnAirIllustrationUseCase;
import com.zensavo.cookeat.modrecipes.api.RecipesApi;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus;
import com.zensavo.cookeat.modrecipes.api.connectionholder.AppliancePairingState;
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder;
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent;
import com.zensavo.cookeat.modrecipes.ui.feature.RemoteControlFeatureKt;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase;
import com.zensavo.cookeat.modrecipes.ui.service.RecipeProductDomainService;
import com.zensavo.modcore.service.core.brand.GSBrandService;
import com.zensavo.modcore.service.feature.FeatureFlagService;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Abstract class to manage dashboard container views
 */
public abstract class AbsDashboardContainer {

    /**
     * Current state of dashboard
     */
    public enum STATE {
        /**
         * Nothing in being transferred
         */
        NONE,

        /**
         * A transfer is in progress
         **/
        TRANSFERRING,

        /**
         * An alert will be displayed
         */
        ALERT,

        /**
         * A step preparation is currently running
         */
        PREPARATION
    }

    /**
     * Progress value treated as complete: reaching exactly 100 ends the TRANSFERRING state and
     * triggers the success display in setTransferProgress.
     */
    private static final int MAX_TRANSFER_PROGRESS = 100;

    /**
     * Written by every setState call even while paused, so updateView can replay the mode on the
     * next resume.
     */
    protected STATE mState = STATE.NONE;

    /**
     * Kept with mTransferedContentName so updateView can replay a transfer and setAlert can show a
     * failed pack's name.
     */
    private DashboardTransferWidget.TransferType mTransferType;

    private String mTransferedContentName;

    /**
     * Starts true so that state changes before the first onResume only record state and never
     * touch views that are not inflated yet.
     */
    protected boolean mIsPaused = true;

    /**
     * Null until onCreateView runs; onResume checks it so the layout is inflated only once.
     */
    protected View mView;

    private RecipesApi mRecipesApi = KoinJavaComponent.get(RecipesApi.class);

    private FeatureFlagService mFeatureFlagService = KoinJavaComponent.get(FeatureFlagService.class);

    private GSBrandService mBrandService = KoinJavaComponent.get(GSBrandService.class);

    private RecipeProductDomainService mProductDomainService = KoinJavaComponent.get(RecipeProductDomainService.class);

    private GetIotDashboardIllustrationUseCase mGetIotDashboardIllustrationUseCase = KoinJavaComponent.get(GetIotDashboardIllustrationUseCase.class);

    protected TextView mRecipeTitleView;

    protected TextView mStepIndicatorView;

    protected DashboardTransferWidget mDashboardTransferWidget;

    protected DashboardAlertWidget mDashboardAlertWidget;

    protected DashboardPreparationWidget mDashboardPreparationWidget;

    protected DashboardNoRecipeWidget mDashboardNoRecipeWidget;

    protected DashboardRemoteControlWidget mDashboardRemoteControlWidget;

    protected DashboardIotWidget mDashboardIotWidget;

    protected OnAirIllustration mOnAirIllustration;

    /**
     * Last alert passed to setAlert; updateView replays it, and onPause checks its stickiness.
     */
    protected DashboardAlertWidget.AlertType mLastAlert;

    /**
     * The three custom alert fields let setAlert(type, openAddons) show a custom alert again with
     * its original message, icon and colour, for example when updateView replays it.
     */
    private String mCustomAlertMessage;

    private int mCustomAlertResId;

    private boolean mCustomAlertAccentColorEnable;

    private final long mAddonId;

    protected final long mRecipeHolderId;

    protected AddonManager mAddonManager;

    /**
     * Last reported progress; failure, cancel and binary-missing paths reset it to 0.
     */
    private int mTransferProgress;

    private String mRecipeTitle;

    private final GetOnAirIllustrationUseCase mGetOnAirIllustrationUseCase = KoinJavaComponent.get(GetOnAirIllustrationUseCase.class);

    private View mSpecificDashboardView;

    /**
     * Only the addon id is stored; getAddon resolves it through the manager on each call.
     */
    public AbsDashboardContainer(long addonId, long recipeHolderId, AddonManager addonManager) {
        mAddonId = addonId;
        mRecipeHolderId = recipeHolderId;
        mAddonManager = addonManager;
        // Illustration set fetched once and reused for the preparation, temperature and timer
        // icons.
        mOnAirIllustration = mGetOnAirIllustrationUseCase.invoke();
    }

    public long getAddonId() {
        return mAddonId;
    }

    protected AbsAddon getAddon() {
        return mAddonManager.getAddonForId(mAddonId);
    }

    /**
     * Manage display to show step preparation status
     */
    public void setStepPreparation() {
        // The description is formatted with the appliance name. The alert is silent, so a paused
        // dashboard is not opened, and sticky, so onPause keeps it.
        if (DashboardManager.getDashboardContext() != null) {
            setSilentStepAlert(mOnAirIllustration.getCommonIllustration().getPreparationResId(),
                    String.format(DashboardManager.getDashboardContext().getString(R.string.common_dashboardcontainer_preparation_description), getApplianceCategoryName()),
                    true, false);
        }
    }

    /**
     * Get current appliance category name
     *
     * @return appliance category name
     */
    @NonNull
    protected final String getApplianceCategoryName() {
        // Falls back to an empty string without an addon, so formatted descriptions then show no
        // appliance name.
        AbsAddon addon = getAddon();
        if (addon != null) {
            int resId = addon.getApplianceCategoryNameResId();
            return getDashboardContext().getString(resId);
        } else {
            return "";
        }
    }

    /**
     * Create dashboard view. Use it to create a full custom dashboard view
     *
     * @param context view context
     * @return dashboard view
     */
    public View onCreateView(Context context) {
        // Every widget field below comes from this wrapper layout; subclasses can override this
        // method to build a fully custom view.
        mView = View.inflate(context, R.layout.dashboard_wrapper, null);
        mRecipeTitleView = mView.findViewById(R.id.tv_dashboard_recipe_title);
        mStepIndicatorView = mView.findViewById(R.id.tv_dashboard_step_indicator);
        mDashboardTransferWidget = mView.findViewById(R.id.fl_dashboard_transfer_widget);
        mDashboardAlertWidget = mView.findViewById(R.id.fl_dashboard_error_widget);
        mDashboardPreparationWidget = mView.findViewById(R.id.fl_dashboard_preparation_widget);
        mDashboardNoRecipeWidget = mView.findViewById(R.id.fl_dashboard_no_recipe_widget);
        mDashboardRemoteControlWidget = mView.findViewById(R.id.cl_dashboard_remote_control_widget);
        mDashboardIotWidget = mView.findViewById(R.id.cl_dashboard_iot_widget);

        // These stay null when there is no addon or it has no domain, and are passed on as null to
        // the widgets.
        Integer iotPairingIllustrationResId = null;
        Integer ppConnectIllustrationResId = null;
        Integer ppErrorConnectIllustrationResId = null;

        if (getAddon() != null && getAddon().getDomain() != null) {
            iotPairingIllustrationResId = mProductDomainService.getIotPairingIllustrationResId(getAddon().getDomain());
            ppConnectIllustrationResId = mProductDomainService.getPairingConnectIllustrationResId(getAddon().getDomain());
            ppErrorConnectIllustrationResId = mProductDomainService.getPairingDisconnectIllustrationResId(getAddon().getDomain());
        }

        mDashboardRemoteControlWidget.configure(getApplianceCategoryName(),
                ppConnectIllustrationResId, ppErrorConnectIllustrationResId);
        mDashboardIotWidget.setApplianceNameAndBrand(getApplianceCategoryName(), mBrandService.getBrand().getLabel(),
                mBrandService.getBrand().getIconResId(), iotPairingIllustrationResId,
                mGetIotDashboardIllustrationUseCase.invoke().getUnpairedArrowsResId());

        // The dashboard is closed before navigating, and navigation is skipped when the API gives
        // no tag. Like the other handlers, this casts the inflating context to Activity, so
        // onCreateView needs an Activity context.
        mDashboardNoRecipeWidget.setOnShowMeButtonClickListener(v -> {
            DashboardManager.closeDashBoard();

            String navigationTag = mRecipesApi.getNavigationTagForDashboardShowMeRedirection();
            if (navigationTag != null) {
                NavigationManager.getInstance().goTo((Activity) context, navigationTag, Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        });

        mDashboardRemoteControlWidget.setConnectToApplianceOnClickListener(v -> {
            AbsAddon addon = getAddon();

            if (addon != null) {
                addon.getConnectionHolder().connect(false);
            }
        });

        // The addon id travels under EXTRA_ADDON_ID so the remote control screen can identify the
        // appliance.
        mDashboardRemoteControlWidget.setShowRemoteControlOnClickListener(v -> {
            String navigationTag = mRecipesApi.getNavigationTagForRemoteControlRedirection();
            if (navigationTag != null) {
                NavigationManager.getInstance().goTo((Activity) context, navigationTag, new NavigationParameter("EXTRA_ADDON_ID", mAddonId));
            }
        });

        // Navigation needs a tag, an addon and its appliance; if any is missing, the click does
        // nothing.
        mDashboardIotWidget.setStartPairingOnClickListener(v -> {
            String navigationTag = mRecipesApi.getNavigationTagForStartIotPairingRedirection();
            AbsAddon addon = getAddon();
            if (navigationTag != null && addon != null && addon.getAppliance() != null) {
                NavigationManager.getInstance().goTo((Activity) context, navigationTag,
                        new NavigationParameter("appliance_id", addon.getAppliance().getApplianceId()));
            }
        });
        return mView;
    }

    /**
     * A null view or a view without a context exits silently; otherwise both icons take their
     * drawables from the shared illustration set.
     */
    protected void setupTemperatureAndTimerIcons(View view, Integer temperatureIconResId, Integer timerIconResId) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        if (context == null) {
            return;
        }
        setDashboardIcon(context, view, temperatureIconResId, mOnAirIllustration.getCommonIllustration().getTemperatureResId());
        setDashboardIcon(context, view, timerIconResId, mOnAirIllustration.getCommonIllustration().getTimerResId());
    }

    /**
     * iconResId is the id of an ImageView inside view, and drawableRes is the drawable to put in
     * it. A null id or an absent view only logs a warning and leaves the icon unchanged.
     */
    private void setDashboardIcon(Context context, View view, @Nullable Integer iconResId, Integer drawableRes) {

        if (iconResId == null) {
            Timber.w("Failed to show dashboard icon: resId is null");
            return;
        }
        final ImageView timerIcon = view.findViewById(iconResId);
        if (timerIcon != null) {
            timerIcon.setImageDrawable(AppCompatResources.getDrawable(context, drawableRes));
        } else {
            Timber.w("Failed to show dashboard icon : view with id " + iconResId + " is not present");
        }
    }

    public void onResume(Context context) {
        // Cleared before updateView so that setState inside it actually applies visibility
        // changes.
        mIsPaused = false;
        if (mView == null) {
            onCreateView(context);
        }

        updateView();
    }

    public void onPause() {
        mIsPaused = true;
        // A non-sticky alert is dropped to NONE, so the next resume shows the normal layout
        // instead of the old alert. Sticky alerts stay and are replayed. No views change here.
        if (mState == STATE.ALERT && !mLastAlert.isStickyAlert()) {
            mState = STATE.NONE;
        }
    }

    @SuppressWarnings("unused")
    void onBleEvent(BleEvent event) {
        // The guard covers events that arrive before the views are inflated.
        if (mDashboardRemoteControlWidget != null) {
            mDashboardRemoteControlWidget.updateView(event);
        }
    }

    /**
     * Gets the specific dashboard view.
     *
     * @return the specific dashboard view.
     */
    protected View getSpecificDashboardView() {
        return mSpecificDashboardView;
    }

    /**
     * Sets the specific dashboard view.
     *
     * @param specificDashboardView the new specific dashboard view.
     */
    protected void setSpecificDashboardView(View specificDashboardView) {
        mSpecificDashboardView = specificDashboardView;
    }

    /**
     * Update views
     */
    protected void updateView() {
        AbsRecipeHolder recipeHolder = null;
        AbsAddon addon = getAddon();
        if (addon != null) {
            recipeHolder = addon.getRecipeHolder();
        }
        //Update Recipe Title
        if (recipeHolder != null) {
            // The title is cached even while paused, but it reaches the view only when the recipe
            // is started and the dashboard is showing.
            mRecipeTitle = recipeHolder.getRecipe() != null ? recipeHolder.getRecipe().getTitle() : null;
        }

        if (mView != null) {
            if (!mIsPaused) {
                boolean isRecipeStarted = recipeHolder != null && recipeHolder.isRecipeStarted();
                mRecipeTitleView.setVisibility(isRecipeStarted ? View.VISIBLE : View.GONE);
                mStepIndicatorView.setVisibility(isRecipeStarted ? View.VISIBLE : View.GONE);

                if (isRecipeStarted) {
                    mRecipeTitleView.setText(mRecipeTitle);
                    setStepIndicatorView(recipeHolder);
                } else {
                    mRecipeTitleView.setText("");
                }
            }
        }

        // Replays the recorded mode. TRANSFERRING re-runs setTransferProgress with the stored
        // values. ALERT re-runs setAlert(mLastAlert), which for custom types reuses the stored
        // message and icon. NONE recomputes the idle layout. PREPARATION falls to default and
        // keeps its views.
        switch (mState) {
            case TRANSFERRING:
                setTransferProgress(mTransferProgress, mTransferType, mTransferedContentName);
                break;
            case ALERT:
                setAlert(mLastAlert);
                break;
            case NONE:
                setState(STATE.NONE);
                break;
            default:
                break;
        }
    }

    protected void updateIotView(ConnectionHolder iotConnectionHolder) {
        // Pairing state arrives asynchronously and is handled on the main thread. NEVER_PAIRED
        // swaps the no-recipe widget for the IoT pairing widget. Any other state returns to NONE,
        // but only if the pairing widget is currently visible. Errors are only logged.
        iotConnectionHolder.getAppliancePairingState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AppliancePairingState>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(AppliancePairingState appliancePairingState) {
                        if (appliancePairingState == AppliancePairingState.NEVER_PAIRED) {
                            mDashboardNoRecipeWidget.setVisibility(View.GONE);
                            mDashboardIotWidget.setVisibility(View.VISIBLE);
                        } else {
                            if (mDashboardIotWidget.getVisibility() == View.VISIBLE) {
                                setState(AbsDashboardContainer.STATE.NONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Fail to get appliance pairing state");
                    }
                });
    }

    /**
     * Set step indicator view
     *
     * @param recipeHolder recipe holder
     */
    private void setStepIndicatorView(AbsRecipeHolder recipeHolder) {
        // The step index is zero-based, hence +1. For example, index 2 of 5 steps passes ("3",
        // "5") to the format string, and the order is swapped to ("5", "3") in right-to-left
        // layouts. A negative index or no step list gives empty text.
        if (getDashboardContext() != null) {
            RecipesRecipe recipe = recipeHolder.getRecipe();
            if (recipe != null) {
                String stepIndicator = "";
                if (recipe.getSteps() != null) {
                    stepIndicator = getDashboardContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                            ? getDashboardContext().getString(R.string.common_detail_step_number,
                            String.valueOf(recipe.getSteps().size()),
                            String.valueOf(recipeHolder.getStepIndex() + 1))
                            : getDashboardContext().getString(R.string.common_detail_step_number,
                            String.valueOf(recipeHolder.getStepIndex() + 1),
                            String.valueOf(recipe.getSteps().size()));
                }
                mStepIndicatorView.setText(recipeHolder != null && recipeHolder.getStepIndex() >= 0 && recipe != null && recipe.getSteps() != null ? stepIndicator : "");
            }
        }
    }

    /**
     * Remove old data and restore default values
     */
    public void reset() {
        // Only the mode returns to NONE; stored transfer values and the last alert remain.
        setState(STATE.NONE);
    }

    /**
     * Set percentage of current transfered content
     *
     * @param progress transfer progression (0% to 100%)
     * @param type     transfer type
     * @param contentName name of the transferred content (eg recipe title)
     */
    public void setTransferProgress(int progress, DashboardTransferWidget.TransferType type, String contentName) {
        this.mTransferProgress = progress;
        this.mTransferType = type;
        this.mTransferedContentName = contentName;
        // Progress 0 only asks DashboardManager to show the dashboard and leaves the state alone.
        // Positive values, for example 40, switch to TRANSFERRING and update the widget. Negative
        // values are stored but change nothing.
        if (progress == 0) {
            DashboardManager.showDashboard(mAddonId);
        } else if (progress > 0) {
            setState(STATE.TRANSFERRING);

            // Views are touched only when not paused, which means onResume has run and the widgets
            // exist.
            if (!mIsPaused) {
                mRecipeTitleView.setVisibility(View.VISIBLE);
                mRecipeTitleView.setText(this.mTransferedContentName);
                mDashboardTransferWidget.setTransferProgress(this.mTransferProgress, this.mTransferType);
            }
            if (this.mTransferProgress == MAX_TRANSFER_PROGRESS) {
                // Assigned directly instead of through setState, so showStateNone does not hide
                // the transfer widget and the success message stays visible. The next updateView
                // then draws the NONE layout.
                mState = STATE.NONE;

                // Show success only if we are at front
                if (!mIsPaused) {
                    mDashboardTransferWidget.setTransferSuccess(type, getApplianceCategoryName());
                }
            }
        }
    }

    /**
     * Manage display to show ask stop recipe status
     */
    public void setAskStopRecipe() {
        setAlert(DashboardAlertWidget.AlertType.ASK_STOP_RECIPE);
    }

    /**
     * Manage display to show a transfer failure
     */
    public void setTransferFail(DashboardAlertWidget.AlertType alertType) {
        // Zeroed so a later replay does not resume a stale progress value.
        mTransferProgress = 0;
        setAlert(alertType);
    }

    /**
     * Manage display when a transfer is cancelled
     */
    public void setTransferCancelled() {
        // Cancel skips any alert and goes straight to the idle layout.
        mTransferProgress = 0;
        setState(STATE.NONE);
    }

    /**
     * Manage display to show had a binary missing error
     */
    public void setBinaryMissingError() {
        mTransferProgress = 0;
        setAlert(DashboardAlertWidget.AlertType.BINARY_MISSING);
    }

    /**
     * Manage display to show error because appliance is busy
     */
    public void setApplianceBusyError() {
        setAlert(DashboardAlertWidget.AlertType.BUSY);
    }

    /**
     * Manage display to show error because appliance memory is full
     */
    public void setApplianceMemoryFullError() {
        setAlert(DashboardAlertWidget.AlertType.MEMORY_FULL);
    }

    /**
     * Manage display to indicate that a recipe is not available
     */
    public void setRecipeNotAvailableError() {
        setAlert(DashboardAlertWidget.AlertType.RECIPE_NOT_AVAILABLE);
    }

    /**
     * Manage display to indicate that a step description is not available
     */
    public void setStepNotAvailableError() {
        setAlert(DashboardAlertWidget.AlertType.STEP_DESCRIPTION_NOT_AVAILABLE, true);
    }

    /**
     * Manage display to indicate that a recipe is obsolete
     */
    public void setObsoleteRecipeError() {
        setAlert(DashboardAlertWidget.AlertType.OBSOLETE_RECIPE);
    }

    /**
     * Manage display to indicate that a pack is obsolete
     */
    public void setObsoletePackError() {
        setAlert(DashboardAlertWidget.AlertType.OBSOLETE_PACK);
    }

    public void setLangMissingError() {
        setAlert(DashboardAlertWidget.AlertType.LANG_MISSING);
    }

    public void setLangIncompatibleError() {
        setAlert(DashboardAlertWidget.AlertType.LANG_INCOMPATIBLE);
    }

    /**
     * Manage display to show a generic error
     */
    public void setGenericError() {
        setAlert(DashboardAlertWidget.AlertType.GENERIC_ERROR);
    }

    /**
     * Reset dashboard state and refresh its views
     */
    public void finishRecipe() {
        // reset sets NONE, then refreshView redraws title and step data, but only when the
        // dashboard is showing.
        reset();
        refreshView();
    }

    /**
     * Manage display to show an iot error
     */
    public void setIotError() {
        // IoT errors share the generic error alert.
        setGenericError();
    }

    public void setAlarmWarning(String customMessage) {
        // Shows the alarm icon with accent colour and opens the dashboard if it is paused. Whether
        // it survives onPause depends on CUSTOM_ALERT's isStickyAlert.
        setAlert(DashboardAlertWidget.AlertType.CUSTOM_ALERT, customMessage,
                R.drawable.ic_alarm, true, true);
    }

    /**
     * Display custom step alert
     *
     * @param customIconResId          resource id of icon to display
     * @param customMessage            custom message
     * @param isStickyAlert            is custom alert a sticky one
     * @param isCustomAlertAccentColor is custom alert default color or accent color
     */
    protected void setStepAlert(@DrawableRes int customIconResId, String customMessage, boolean isStickyAlert, boolean isCustomAlertAccentColor) {
        // The sticky flag picks the custom alert type through DashboardAlertUtils. This variant
        // opens a paused dashboard; setSilentStepAlert below differs only in passing false so it
        // does not.
        setAlert(DashboardAlertUtils.getCustomAlertType(isStickyAlert), customMessage,
                customIconResId, true, isCustomAlertAccentColor);
    }

    protected void setSilentStepAlert(@DrawableRes int customIconResId, String customMessage, boolean isStickyAlert, boolean isCustomAlertAccentColor) {
        setAlert(DashboardAlertUtils.getCustomAlertType(isStickyAlert), customMessage,
                customIconResId, false, isCustomAlertAccentColor);
    }

    /**
     * Manage display to show the given alert
     *
     * @param alertType alert type
     */
    protected void setAlert(DashboardAlertWidget.AlertType alertType) {
        setAlert(alertType, true);
    }

    /**
     * Manage display to show the given alert
     *
     * @param alertType   alert type
     * @param openAddons if needed open addons dashboard when ALERT
     */
    protected void setAlert(DashboardAlertWidget.AlertType alertType, boolean openAddons) {
        //checks if is a custom alert
        if (DashboardAlertUtils.isCustomAlert(alertType)) {
            // Custom types reuse the last stored custom message, icon and colour, so a replay
            // keeps their content. Other types clear them to null, -1 and false.
            setAlert(alertType, mCustomAlertMessage, mCustomAlertResId, openAddons, mCustomAlertAccentColorEnable);
        } else {
            setAlert(alertType, null, -1, openAddons, false);
        }
    }

    /**
     * Manage display to show the given alert
     *
     * @param alertType         alert type
     * @param customMessage     custom message
     * @param customIconResId   resource id of icon to display
     * @param openAddons       if needed open addons dashboard when ALERT
     * @param isCustomAlertAccentColor is custom alert default color or accent color
     */
    protected void setAlert(DashboardAlertWidget.AlertType alertType, String customMessage, @DrawableRes int customIconResId, boolean openAddons, boolean isCustomAlertAccentColor) {

        // Overwritten by every alert, so the custom fields always describe the latest alert.
        mCustomAlertMessage = customMessage;
        mCustomAlertResId = customIconResId;
        mCustomAlertAccentColorEnable = isCustomAlertAccentColor;

        // Only a hidden dashboard needs opening; a visible one just updates.
        if (mIsPaused && openAddons) {
            DashboardManager.showDashboard(mAddonId);
        }

        // The null guard lets alerts arrive before the views exist; the state is still recorded
        // and shown on the next resume.
        if (mDashboardAlertWidget != null) {
            mDashboardAlertWidget.setAlert(alertType, getApplianceCategoryName(),
                    customMessage, customIconResId, isCustomAlertAccentColor);
        }

        // For a failed pack transfer with a known name, the title shows the pack name instead of
        // the recipe title.
        if (mRecipeTitleView != null && alertType == DashboardAlertWidget.AlertType.TRANSFER_FAIL && mTransferType == DashboardTransferWidget.TransferType.PACK && !TextUtils.isEmpty(mTransferedContentName)) {
            // Show the name of the pack that failed to transfer
            mRecipeTitleView.setVisibility(View.VISIBLE);
            mRecipeTitleView.setText(mTransferedContentName);
        }
        mLastAlert = alertType;
        // The state is set last, so showAlertMode reveals the alert widget after its content is
        // already set.
        setState(STATE.ALERT);
    }

    /**
     * Set a state to know which mode is displayed by the Dashboard
     *
     * @param state NONE, TRANSFERRING or ALERT
     */
    private void setState(STATE state) {
        this.mState = state;
        // While paused only the mode is stored; updateView applies it on resume.
        if (mIsPaused) {
            return;
        }

        switch (state) {
            case TRANSFERRING:
                showTransferringMode();
                break;

            case ALERT:
                showAlertMode();
                break;

            case NONE:
                showStateNone();
                break;
            // PREPARATION lands here and changes no views; showPreparationMode is called
            // separately.
            default:
                break;
        }
    }

    /**
     * Called when state NONE is set by the Dashboard
     */
    private void showStateNone() {
        // With a started recipe, the subclass's specific view is shown and the idle widgets are
        // hidden. Otherwise the specific view is hidden and either the remote control widget or
        // the no-recipe widget is shown.
        boolean isRecipeStarted = false;
        AbsAddon addon = getAddon();
        if (addon != null && addon.isRecipeStarted()) {
            isRecipeStarted = true;
        }
        mDashboardTransferWidget.setVisibility(View.GONE);
        mDashboardAlertWidget.setVisibility(View.GONE);
        mDashboardIotWidget.setVisibility(View.GONE);
        mDashboardPreparationWidget.setVisibility(View.GONE);
        if (isRecipeStarted) {
            mDashboardNoRecipeWidget.setVisibility(View.GONE);
            mDashboardRemoteControlWidget.setVisibility(View.GONE);
            if (getSpecificDashboardView() != null) {
                getSpecificDashboardView().setVisibility(View.VISIBLE);
            }
        } else {
            // The remote control widget needs both the feature flag and a connectible appliance;
            // if either fails, the no-recipe widget is shown.
            if (RemoteControlFeatureKt.isRemoteControlEnabled(mFeatureFlagService) && addon != null && addon.isApplianceConnectible()) {
                mDashboardNoRecipeWidget.setVisibility(View.GONE);
                mDashboardRemoteControlWidget.setVisibility(View.VISIBLE);
            } else {
                mDashboardNoRecipeWidget.setVisibility(View.VISIBLE);
                mDashboardRemoteControlWidget.setVisibility(View.GONE);
            }
            if (getSpecificDashboardView() != null) {
                getSpecificDashboardView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Show dashboard view properly to be displayed in TRANSFERRING mode
     */
    private void showTransferringMode() {
        // The title, step indicator and remote control widget keep their current visibility in
        // this mode.
        if (getSpecificDashboardView() != null) {
            getSpecificDashboardView().setVisibility(View.GONE);
        }
        mDashboardTransferWidget.setVisibility(View.VISIBLE);
        mDashboardAlertWidget.setVisibility(View.GONE);
        mDashboardNoRecipeWidget.setVisibility(View.GONE);
        mDashboardIotWidget.setVisibility(View.GONE);
        mDashboardPreparationWidget.setVisibility(View.GONE);
    }

    /**
     * Show dashboard view properly to be displayed in ALERT mode
     */
    protected void showAlertMode() {
        if (getSpecificDashboardView() != null) {
            getSpecificDashboardView().setVisibility(View.GONE);
        }
        mDashboardTransferWidget.setVisibility(View.GONE);
        mDashboardAlertWidget.setVisibility(View.VISIBLE);
        mDashboardNoRecipeWidget.setVisibility(View.GONE);
        mDashboardIotWidget.setVisibility(View.GONE);
        mDashboardPreparationWidget.setVisibility(View.GONE);
    }

    /**
     * Shows the dashboard view properly to be displayed in PREPARATION mode
     */
    protected void showPreparationMode() {
        // Unlike the other modes, this one also forces the title and step indicator visible. It
        // fills the preparation widget from the IoT illustration set, whereas setStepPreparation
        // uses the on-air illustration.
        if (getSpecificDashboardView() != null) {
            getSpecificDashboardView().setVisibility(View.GONE);
        }
        mDashboardTransferWidget.setVisibility(View.GONE);
        mDashboardAlertWidget.setVisibility(View.GONE);
        mDashboardNoRecipeWidget.setVisibility(View.GONE);
        mDashboardIotWidget.setVisibility(View.GONE);
        mRecipeTitleView.setVisibility(View.VISIBLE);
        mStepIndicatorView.setVisibility(View.VISIBLE);
        mDashboardPreparationWidget.setVisibility(View.VISIBLE);
        mDashboardPreparationWidget.setDescription(String.format(getDashboardContext().getString(R.string.common_dashboardcontainer_preparation_description), getApplianceCategoryName()));
        mDashboardPreparationWidget.setPreparationIcon(getIotDashboardIllustration().getPreparationResId());
    }

    protected Context getDashboardContext() {
        // The context comes from DashboardManager and can be null; some callers check it first.
        return DashboardManager.getDashboardContext();
    }

    /**
     * Refresh all view content
     */
    public void refreshView() {
        // Skipped while paused, because onResume calls updateView anyway.
        if (!mIsPaused) {
            updateView();
        }
    }

    /**
     * Set listener on remote control widget requests
     *
     * @param onWidgetRequestListener listener on widget request
     */
    public void setOnWidgetRequestListener(OnWidgetRequestListener onWidgetRequestListener) {
        // Needs onCreateView to have run, because the widget is used without a null check.
        mDashboardRemoteControlWidget.setOnWidgetRequestListener(onWidgetRequestListener);
    }

    public void onNewCookingStatus(CookingStatus cookingStatus) {
        CookingStatus.Status status = cookingStatus.getCurrentStatus();
        // A null status is ignored. ALERT becomes the generic error, and any other status returns
        // to NONE, which also clears a displayed sticky alert.
        if (status == null) {
            return;
        }
        if (status == CookingStatus.Status.ALERT) {
            setIotError();
        } else {
            setState(STATE.NONE);
        }
    }

    public IotDashboardIllustration getIotDashboardIllustration() {
        // The use case is invoked on every call rather than cached.
        return mGetIotDashboardIllustrationUseCase.invoke();
    }
}
