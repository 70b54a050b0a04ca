/*
 * Renders one step of a recipe's step-by-step mode as a card in a RecyclerView, and forwards the
 * card's button taps to an OnStepMainClickListener. bindData fills the whole card from a
 * StatefulStep and the addon looked up by its id. refreshData later re-applies only the
 * state-dependent parts: the main button, timer and alarm buttons, highlight, strike-through and
 * cooking-preferences button. The constructor's click lambdas read mOnClickListener and mIndex
 * when tapped, so bindData must run before any tap is handled. mCurrentStepInProgress and mIndex
 * decide whether this card is the current step. A single Rx subscription per holder drives the
 * weighing button's visibility and is disposed on each rebind.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider;
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder;
import com.zensavo.cookeat.modrecipes.ui.extension.GSDomainExtKt;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.ButtonLocation;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.VideoType;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modcore.service.core.domain.GSDomainService;
import com.zensavo.modimageloader.ImageLoaderUtils;
import com.zensavo.modimageloader.api.GSImageLoaderManager;
import com.zensavo.modimageloader.bean.Resolution;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

/**
 * View holder for the main card of a step; one instance is reused for different steps as the list
 * scrolls, so every setter below must overwrite what a previous binding left behind.
 */
public class StepMainViewHolder extends RecyclerView.ViewHolder {
    /**
     * Elevation applied only to the card of the step in progress, converted from 6dp once when the
     * class loads.
     */
    public static final int CARD_ELEVATION_PX = ImageLoaderUtils.dpToPx(6.0F);
    private final CardView mCardView;
    private final AppCompatTextView mStepIndicator;

    private final AppCompatTextView mInstructions;
    private final AppCompatTextView mIngredients;

    private final RelativeLayout mInApplianceInformationLayout;
    private final ConstraintLayout mIngredientsLayout;
    private final RelativeLayout mWareLayout;
    private final AppCompatTextView mWares;
    private final ComposeView mComposeCardInfo;

    private final AppCompatTextView mApplianceInformation;
    private final AppCompatImageView mApplianceInformationImage;
    private final AppCompatImageView mStepImage;
    private final AppCompatImageView mVideoOverlayImage;
    private final AppCompatImageView mApplianceImage;
    private final LinearLayoutCompat mProgressLayout;
    private final TextView mTvProgressDescription;
    private final Button mStepButton;
    private final Button mTimerButton;
    private final Button mAlarmButton;
    private final ImageButton mWeighingButton;
    private final ImageButton mPersonalizedAdaptationButton;
    private final Button mSlideshowCorrectionButton;
    private final Button mSlideshowTipButton;
    private final Button mCookingPreferencesButton;
    private final Context mContext;
    private final AddonManager mAddonManager;
    private final GSDomainService mDomainService;
    private final RecipeDetailIllustration mRecipeDetailIllustration;
    private final RecipeDetailResourcePicker mRecipeDetailResourcePicker;
    /**
     * Assigned in bindData; every click lambda dereferences it at tap time.
     */
    private OnStepMainClickListener mOnClickListener;
    /**
     * Index of the step shown by this card, 0-based; compared with mCurrentStepInProgress and
     * passed to listener callbacks.
     */
    private int mIndex;
    /**
     * Index of the step the recipe is currently on, 0-based; a negative value is shown as "recipe
     * not started".
     */
    private int mCurrentStepInProgress;
    /**
     * When false, the main button is hidden in the NEXT_STEP, REDO_STEP and FINISH_RECIPE states
     * (and their disabled finish variant).
     */
    private boolean mAllowUserControlFromApp;
    /**
     * Subscription that updates the weighing button; replaced on each bind so only the latest step
     * can change the button.
     */
    private Disposable mWeighingDisposable;

    private static final String TEXT_SEPARATOR = " - ";

    public StepMainViewHolder(@NonNull Context context,
                              @NonNull View itemView,
                              @NonNull RecipeDetailResourcePicker recipeDetailResourcePicker,
                              @NonNull AddonManager addonManager,
                              @NonNull GSDomainService domainService,
                              @NonNull RecipeDetailIllustration recipeDetailIllustration) {
        super(itemView);

        mCardView = itemView.findViewById(R.id.cv_step_container);
        mStepIndicator = itemView.findViewById(R.id.tv_sbs_number);
        mInstructions = itemView.findViewById(R.id.tv_sbs_instructions);
        mIngredients = itemView.findViewById(R.id.tv_sbs_ingredients);
        mInApplianceInformationLayout = itemView.findViewById(R.id.rl_sbs_appliance_information);
        mIngredientsLayout = itemView.findViewById(R.id.rl_sbs_ingredients);
        mWareLayout = itemView.findViewById(R.id.rl_sbs_wares);
        mWares = itemView.findViewById(R.id.tv_sbs_wares);
        mComposeCardInfo = itemView.findViewById(R.id.compose_card_info);
        mApplianceInformation = itemView.findViewById(R.id.tv_sbs_appliance_information);
        mApplianceInformationImage = itemView.findViewById(R.id.iv_sbs_appliance_information);
        mStepImage = itemView.findViewById(R.id.iv_sbs_image);
        mVideoOverlayImage = itemView.findViewById(R.id.iv_sbs_play_overlay_image);
        mApplianceImage = itemView.findViewById(R.id.iv_appliance);
        mProgressLayout = itemView.findViewById(R.id.ll_sbs_progress);
        mTvProgressDescription = itemView.findViewById(R.id.tv_sbs_progress);

        mStepButton = itemView.findViewById(R.id.bt_sbs_next);
        mRecipeDetailResourcePicker = recipeDetailResourcePicker;

        // Placeholder handler only; setNextButton replaces it with a state-specific handler on
        // every bind.
        mStepButton.setOnClickListener((View view) -> {
            mOnClickListener.onNextButtonClicked();
        });

        mTimerButton = itemView.findViewById(R.id.btn_sbs_timer);
        mTimerButton.setOnClickListener((View view) -> {
            // Activated means the timer is RUNNING or TRIGGERED (see handleTimerViewDisplay), so a
            // tap stops it; otherwise a tap starts it.
            if (mTimerButton.isActivated()) {
                mOnClickListener.onStopTimerButtonClicked();
            } else {
                mOnClickListener.onStartTimerButtonClicked();
            }
        });
        // Initial icon; handleTimerViewDisplay later sets or clears the start-side icon according
        // to the timer state.
        mTimerButton.setCompoundDrawablesWithIntrinsicBounds(recipeDetailIllustration.getSbSTimerResId(), 0, 0, 0);

        mAlarmButton = itemView.findViewById(R.id.btn_sbs_alarm);
        mAlarmButton.setOnClickListener((View view) -> {
            // Same activated-means-stop rule as the timer, driven by handleAlertsViewDisplay.
            if (mAlarmButton.isActivated()) {
                mOnClickListener.onStopAlarmsButtonClicked();
            } else {
                mOnClickListener.onStartAlarmsButtonClicked();
            }
        });
        mAlarmButton.setCompoundDrawablesWithIntrinsicBounds(recipeDetailIllustration.getSbSAlarmResId(), 0, 0, 0);

        mCookingPreferencesButton = itemView.findViewById(R.id.btn_sbs_cooking_preferences);
        mCookingPreferencesButton.setOnClickListener((View view) -> {
            mOnClickListener.onCookingPreferencesClicked();
        });

        mWeighingButton = itemView.findViewById(R.id.ib_weighing_step);
        mWeighingButton.setOnClickListener((View view) -> {
            // mIndex is read at tap time, so the callback gets the step of the latest binding, not
            // of construction.
            mOnClickListener.onWeighingButtonClicked(mIndex);
        });

        mPersonalizedAdaptationButton = itemView.findViewById(R.id.ib_edit_adaptation);
        // Only the icon is set here; the click handler is installed per binding in
        // updatePersonalizedAdaptationButton.
        mPersonalizedAdaptationButton.setImageResource(recipeDetailIllustration.getSbSPersonalNoteButtonResId());

        mSlideshowCorrectionButton = itemView.findViewById(R.id.btn_sbs_slideshow_correction);
        // The correction and tip buttons share one callback with the step index. Their visibility
        // is managed by the Kotlin gateway in bindData.
        mSlideshowCorrectionButton.setOnClickListener(view -> {
            mOnClickListener.onSlideshowButtonClicked(mIndex);
        });
        mSlideshowCorrectionButton.setCompoundDrawablesWithIntrinsicBounds(recipeDetailIllustration.getSbSSlideShowCorrectionButtonResId(), 0, 0, 0);

        mSlideshowTipButton = itemView.findViewById(R.id.btn_sbs_slideshow_tip);
        mSlideshowTipButton.setOnClickListener(view -> {
            mOnClickListener.onSlideshowButtonClicked(mIndex);
        });

        mContext = context;
        mAddonManager = addonManager;
        mDomainService = domainService;
        mRecipeDetailIllustration = recipeDetailIllustration;
    }

    /**
     * Joins items with " - ". The index only acts as a first-item flag: it goes from 0 to 1 and
     * stays there. Later items are trimmed, the first is appended as is. Example: ["Salt", "
     * pepper ", "oil"] gives "Salt - pepper - oil". An empty list gives "", which callers check
     * before filling their layout.
     */
    private static String formatItems(@NonNull List<String> items) {
        StringBuilder formattedString = new StringBuilder();
        int index = 0;
        for (String item : items) {
            if (index > 0) {
                formattedString.append(TEXT_SEPARATOR)
                        .append(item.trim());
            } else {
                formattedString.append(item);
                index++;
            }
        }
        return formattedString.toString();
    }

    /**
     * Central place for a button's three view states; the activated flag is what the timer and
     * alarm click lambdas test to choose stop over start.
     */
    private static void setButtonState(@NonNull Button button, boolean isVisible, boolean isEnabled, boolean isActivated) {
        button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        button.setEnabled(isEnabled);
        button.setActivated(isActivated);
    }

    /**
     * Uses the relative (start/end) variant, so the icon sits on the start side in both LTR and
     * RTL layouts.
     */
    private static void showButtonDrawable(@NonNull Button button, @DrawableRes int drawableId) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    private static void hideButtonDrawable(@NonNull Button button) {
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    private void setOnClickListener(@NonNull OnStepMainClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Binds a full step. The three fields are assigned first because isStepActivated,
     * setNextButton and refreshProgressDescription read them further down. purchased reaches
     * updatePersonalizedAdaptationButton as featureEnabled.
     */
    public void bindData(@NonNull StatefulStep statefulStep,
                         @NonNull OnStepMainClickListener onClickListener,
                         boolean skipStepImage,
                         boolean allowUserControlFromApp,
                         boolean shouldShowPersonalizedAdaptation,
                         boolean purchased) {
        mIndex = statefulStep.getStepIndex();
        mCurrentStepInProgress = statefulStep.getCurrentStepIndex();
        mAllowUserControlFromApp = allowUserControlFromApp;

        // In RTL layouts the step counter arguments are swapped
        Configuration configuration = mContext.getResources().getConfiguration();
        // Under RTL the two format arguments are swapped. Example: step index 2 of 8 gives ("3",
        // "8") in LTR and ("8", "3") in RTL.
        if (configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            mStepIndicator.setText(mContext.getResources().getString(R.string.common_detail_step_number, String.valueOf(statefulStep.getTotalStep()), String.valueOf(statefulStep.getStepIndex() + 1)));
        } else {
            mStepIndicator.setText(mContext.getResources().getString(R.string.common_detail_step_number, String.valueOf(statefulStep.getStepIndex() + 1), String.valueOf(statefulStep.getTotalStep())));
        }
        // Screen readers get a separate string that always receives the step number first,
        // whatever the layout direction.
        mStepIndicator.setContentDescription(
            mContext.getResources().getString(
                R.string.common_detail_step_number_android,
                String.valueOf(statefulStep.getStepIndex() + 1),
                String.valueOf(statefulStep.getTotalStep())
            )
        );
        // Hands this holder to the step object.
        statefulStep.setViewHolder(this);

        setInstructions(statefulStep);
        setApplianceImage(statefulStep);
        setIngredients(statefulStep);
        setWares(statefulStep);
        loadStepProgramImage(statefulStep);
        // When skipStepImage is true this bind does not touch mStepImage or its video overlay at
        // all.
        if (!skipStepImage) {
            loadStepImage(statefulStep);
        }

        // Listener is stored before the handlers that use it can be triggered by a tap on the
        // freshly bound views.
        setOnClickListener(onClickListener);
        setNextButton(statefulStep);

        // The same addon id drives the weighing button, the appliance information line and, inside
        // setCookingPreferencesBehavior, the cooking-preferences button.
        long addonId = statefulStep.getAddonId();
        setWeighingButton(addonId, mIndex);
        setApplianceInformation(mApplianceInformation.getContext(), addonId, mIndex);
        setCookingPreferencesBehavior(statefulStep);
        updatePersonalizedAdaptationButton(shouldShowPersonalizedAdaptation, statefulStep.getStepIndex(), purchased);
        StepMainViewHolderKotlinGateway.INSTANCE.updateSlideshowButtons(
                statefulStep, mSlideshowCorrectionButton, mSlideshowTipButton);

        // Highlights the card only when this step's index equals the current step index.
        setActivated(isStepActivated());

        setupInformationCard(statefulStep);
    }

    private void setupInformationCard(@NonNull StatefulStep step) {
        boolean shouldShowInformationCard = step.shouldShowInformationCard();
        // The gateway decides the Compose card's content and visibility from the flag; the warning
        // text is resolved here from the card view's context.
        StepMainViewHolderKotlinGateway.INSTANCE.setupInformationCard(
            mComposeCardInfo,
            shouldShowInformationCard,
            mComposeCardInfo.getContext().getString(R.string.common_detail_sbs_operation_warning_information)
        );
    }

    /**
     * Visibility and enabled state come from the addon and step state. Visible needs an appliance
     * that is connectible and a non-empty preference list. Enabled additionally needs a connected
     * appliance, a step not in COOKING_STATE, and this being the current step. Example:
     * connectible, preferences present, connected, but COOKING_STATE gives a visible, disabled
     * button. With no addon every flag stays false and the button is GONE.
     */
    private void setCookingPreferencesBehavior(@NonNull StatefulStep statefulStep) {
        AbsAddon addon = mAddonManager.getAddonForId(statefulStep.getAddonId());
        boolean applianceConnectible = false;
        boolean applianceConnected = false;
        // -1 marks "no domain image found" and keeps the button's existing icon.
        int applianceImageResId = -1;

        if (addon != null) {
            applianceConnectible = addon.isApplianceConnectible();
            ConnectionHolder connectionHolder = addon.getConnectionHolder();
            if (connectionHolder != null) {
                applianceConnected = connectionHolder.isApplianceConnected();
            }
            AbsRecipeHolder recipeHolder = addon.getRecipeHolder();

            if (recipeHolder != null) {
                // Only reached when the addon exposes a recipe holder; its domain key selects the
                // appliance image through the domain service.
                applianceImageResId = GSDomainExtKt.getImageOrDefault(mDomainService.getDomainByKey(recipeHolder.getDomain()));
            }
        }

        boolean isCooking = statefulStep.getState() == StatefulStep.State.COOKING_STATE;
        boolean preferencesAvailable = !statefulStep.getCookingPreferences().isEmpty();

        // The activated flag is always false, since this button has no stop/start toggle.
        setButtonState(mCookingPreferencesButton, applianceConnectible && preferencesAvailable, applianceConnected && !isCooking && isStepActivated(), false);

        if (applianceImageResId != -1) {
            showButtonDrawable(mCookingPreferencesButton, applianceImageResId);
        }
    }

    private void setInstructions(@NonNull StatefulStep statefulStep) {
        final String instructions = statefulStep.getInstructions();
        // Text is set even when empty so a recycled view never keeps the previous step's
        // instructions.
        mInstructions.setVisibility(!TextUtils.isEmpty(instructions) ? View.VISIBLE : View.GONE);
        mInstructions.setText(instructions);
        // Only the strike-through bit is toggled; other paint flags already on the view are
        // preserved. Example: with anti-alias set, REDO_STEP yields anti-alias plus
        // strike-through, and any other state yields anti-alias alone.
        int previousFlags = mInstructions.getPaintFlags();
        if (statefulStep.getState() == StatefulStep.State.REDO_STEP || statefulStep.getState() == StatefulStep.State.REDO_STEP_DISABLED) {
            mInstructions.setPaintFlags(previousFlags | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            mInstructions.setPaintFlags(previousFlags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Lightweight update for a step whose state changed. Images, ingredients, wares, appliance
     * information, weighing, adaptation, slideshow and information card keep their last binding.
     * mIndex and mAllowUserControlFromApp also keep the values set by the last bindData.
     */
    public void refreshData(@NonNull StatefulStep step) {
        mCurrentStepInProgress = step.getCurrentStepIndex();
        setNextButton(step);
        setActivated(isStepActivated());
        setInstructions(step);
        setCookingPreferencesBehavior(step);
    }

    private boolean isStepActivated() {
        return mCurrentStepInProgress == mIndex;
    }

    /**
     * Chooses the main button's label, enabled state and handler, or the progress row instead,
     * from the step state. The timer and alarm buttons are refreshed afterwards for every state.
     */
    private void setNextButton(@NonNull StatefulStep statefulStep) {
        // Reset to visible first because an earlier binding of this recycled view may have hidden
        // it; the cases below hide it again where needed.
        mStepButton.setVisibility(View.VISIBLE);

        switch (statefulStep.getState()) {
            case START_RECIPE:
            case START_RECIPE_DISABLED:
                showButton();
                // Both start states show the play label; only START_RECIPE leaves the button
                // clickable.
                mStepButton.setEnabled(statefulStep.getState() == StatefulStep.State.START_RECIPE);
                mStepButton.setText(mRecipeDetailResourcePicker.get(RecipeDetailResourcePicker.StringKeys.StepByStep.Play.INSTANCE));
                mStepButton.setOnClickListener((View view) -> {
                    mOnClickListener.onStartStepButtonClicked(ButtonLocation.SBS);
                });
                break;
            case NEXT_STEP:
                if (mAllowUserControlFromApp) {
                    showButton();
                } else {
                    mStepButton.setVisibility(View.GONE);
                }
                mStepButton.setEnabled(true);
                mStepButton.setText(R.string.common_detail_sbs_step_done);
                mStepButton.setOnClickListener((View view) -> {
                    mOnClickListener.onNextButtonClicked();
                });
                // Updates the progress text to the current step number. The progress row's
                // visibility is only changed by showButton or showProgress.
                refreshProgressDescription(false);
                break;
            case REDO_STEP:
                if (mAllowUserControlFromApp) {
                    showButton();
                } else {
                    mStepButton.setVisibility(View.GONE);
                }
                mStepButton.setEnabled(true);
                mStepButton.setText(R.string.common_detail_sbs_step_redo);
                mStepButton.setOnClickListener((View view) -> {
                    mOnClickListener.onRedoButtonClicked(mIndex);
                });
                break;
            case FINISH_RECIPE:
                if (mAllowUserControlFromApp) {
                    showButton();
                } else {
                    mStepButton.setVisibility(View.GONE);
                }
                mStepButton.setEnabled(true);
                mStepButton.setText(mRecipeDetailResourcePicker.get(RecipeDetailResourcePicker.StringKeys.StepByStep.Stop.INSTANCE));
                mStepButton.setOnClickListener((View view) -> {
                    mOnClickListener.onStopStepButtonClicked(ButtonLocation.SBS);
                });
                break;
            case FINISH_RECIPE_DISABLED:
                if (mAllowUserControlFromApp) {
                    showButton();
                } else {
                    mStepButton.setVisibility(View.GONE);
                }
                // The button is disabled and its click handler is left as it was, so no stop
                // callback can be fired from this state.
                mStepButton.setEnabled(false);
                mStepButton.setText(mRecipeDetailResourcePicker.get(RecipeDetailResourcePicker.StringKeys.StepByStep.Stop.INSTANCE));
                break;
            case NEXT_STEP_DISABLED:
            case REDO_STEP_DISABLED:
            // In these states the user cannot act on the step, so the progress row with "step N in
            // progress" replaces the button.
            case COOKING_STATE:
                showProgress(false);
                break;
            case TRANSFERRING_STATE:
                showProgress(true);
                break;
            // Any other state keeps the button visible with whatever label and handler it already
            // had.
            default:
                break;
        }

        handleAlertsViewDisplay(statefulStep);
        handleTimerViewDisplay(statefulStep);
    }

    /**
     * Tries three sources in order: slideshow tip, then cooking technique, then the plain step
     * image. Each gateway call returns true when it displayed something, which ends the search.
     * The lambdas return Unit.INSTANCE because they implement Kotlin function types.
     */
    private void loadStepImage(@NonNull StatefulStep step) {
        boolean isSlideshowDisplayed = StepMainViewHolderKotlinGateway.INSTANCE.loadSlideshowImage(
                step.getSlideshow(),
                mStepImage,
                mVideoOverlayImage,
                path -> {
                    mOnClickListener.onPlayVideoButtonClicked(mIndex, path, VideoType.SLIDESHOW_TIP);
                    return Unit.INSTANCE;
                }
        );

        if (isSlideshowDisplayed) {
            return;
        }

        boolean isCookingTechniqueDisplayed = StepMainViewHolderKotlinGateway.INSTANCE.loadCookingTechniqueImage(
                step.getTechniques(),
                mStepImage,
                mVideoOverlayImage,
                url -> {
                    mOnClickListener.onPlayVideoButtonClicked(mIndex, url, VideoType.COOKING_TECHNIQUE);
                    return Unit.INSTANCE;
                }
        );

        if (isCookingTechniqueDisplayed) {
            return;
        }

        // If no source applies, the image view's visibility is left unchanged by this method.
        if (step.getImage() != null) {
            mStepImage.setVisibility(View.VISIBLE);
            // Posting defers the load until after the current main-thread work, such as the
            // pending layout pass of the freshly bound view.
            mStepImage.post(() -> {
                // Every "thumb" occurrence becomes the "{size}" placeholder, which the loader
                // fills for the HALF resolution. step.getImage() is read again when the runnable
                // runs.
                String newUrl = step.getImage().replace("thumb", "{size}");
                GSImageLoaderManager.getInstance().loadImage(mStepImage, newUrl, Resolution.ResolutionType.HALF);
            });
        }
    }

    /**
     * Icon priority: hidden when the step asks for it, else the remote program image, else the
     * domain's drawable, else the generic program icon. A domain image of -1 falls back to the
     * generic icon too.
     */
    private void loadStepProgramImage(@NonNull StatefulStep statefulStep) {
        if (statefulStep.shouldHideProgramIcon()) {
            mApplianceInformationImage.setVisibility(View.GONE);
        } else {
            mApplianceInformationImage.setVisibility(View.VISIBLE);
            String programImageUrl = statefulStep.getProgramImage();
            String domain = statefulStep.getDomain();
            if (programImageUrl != null) {
                GSImageLoaderManager.getInstance().loadImage(mApplianceInformationImage, programImageUrl, Resolution.ResolutionType.HALF, false, false);
            } else if (domain != null) {
                int domainImageRes = mDomainService.getDomainByKey(domain).getImage();
                if (domainImageRes != -1) {
                    mApplianceInformationImage.setImageResource(domainImageRes);
                } else {
                    mApplianceInformationImage.setImageResource(R.drawable.ic_step_program_image);
                }
            } else {
                mApplianceInformationImage.setImageResource(R.drawable.ic_step_program_image);
            }
        }
    }

    /**
     * Only the current step's card is raised; others lie flat at 0 elevation and are also marked
     * disabled and unselected.
     */
    private void setActivated(boolean activated) {
        mCardView.setCardElevation(activated ? CARD_ELEVATION_PX : 0.f);
        mCardView.setEnabled(activated);
        mCardView.setSelected(activated);
    }

    /**
     * An empty ingredient list joins to "" and hides the whole ingredients row. Otherwise the
     * row's content description is the localized label, a space and the joined list, e.g. "<label>
     * Salt - pepper".
     */
    private void setIngredients(@NonNull StatefulStep statefulStep) {
        String joinedIngredients = formatItems(statefulStep.getIngredients());
        if (!joinedIngredients.isEmpty()) {
            mIngredients.setText(joinedIngredients);
            String ingredientsInformation = mContext.getString(R.string.common_ingredients) + " " + joinedIngredients;
            mIngredientsLayout.setContentDescription(ingredientsInformation);

            ImageView ingredientsImage = mIngredientsLayout.findViewById(R.id.iv_sbs_ingredients);

            ingredientsImage.setImageResource(mRecipeDetailIllustration.getSbSIngredientResId());
            mIngredientsLayout.setVisibility(View.VISIBLE);
        } else {
            mIngredientsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Kitchenware comes first, then utensils, joined into one " - " separated line with a
     * localized accessibility prefix.
     */
    private void setWares(@NonNull StatefulStep statefulStep) {
        List<String> allWares = new ArrayList<>();
        allWares.addAll(statefulStep.getKitchenware());
        allWares.addAll(statefulStep.getUtensils());
        String joinedWares = formatItems(allWares);
        if (!joinedWares.isEmpty()) {
            mWares.setText(joinedWares);
            String waresInformation = mContext.getString(R.string.common_detail_accessories) + " " + joinedWares;
            mWareLayout.setContentDescription(waresInformation);

            ImageView waresImage = mWareLayout.findViewById(R.id.iv_sbs_wares);

            waresImage.setImageResource(mRecipeDetailIllustration.getSbSWaresResId());
            mWareLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A resource id of 0 means the step has no appliance image; the method returns and the view
     * keeps its current drawable.
     */
    private void setApplianceImage(@NonNull StatefulStep statefulStep) {
        @DrawableRes int applianceImageId = statefulStep.getApplianceImage();
        if (applianceImageId == 0) { return; }

        Context context = mApplianceImage.getContext();
        Drawable illustrationDrawable = ContextCompat.getDrawable(context, applianceImageId);
        if (illustrationDrawable != null) {
            // mutate() gives this drawable its own state, so the tint does not reach other
            // drawables loaded from the same resource. The tint comes from the theme's secondary
            // text color selector.
            illustrationDrawable = DrawableCompat.wrap(illustrationDrawable.mutate());
            DrawableCompat.setTintList(
                    illustrationDrawable,
                    ContextCompat.getColorStateList(
                            context,
                            CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_secondary_text_color_selector)));
            mApplianceImage.setImageDrawable(illustrationDrawable);
        }
    }

    /**
     * The addon builds a styled appliance description for this step index. A null or empty result
     * hides the layout; text is only replaced when there is something to show.
     */
    private void setApplianceInformation(@NonNull Context context, long addonId, int stepIndex) {
        AbsAddon addon = mAddonManager.getAddonForId(addonId);
        // Without an addon the warning is logged and the method returns before touching the
        // layout.
        if (addon == null) {
            Timber.w("setApplianceInformation: addon is null. addonId=" + addonId + ", stepIndex=" + stepIndex);
            return;
        }

        SpannableStringBuilder spannable = addon.getApplianceInformation(context, stepIndex);
        if (spannable != null && spannable.length() > 0) {
            mApplianceInformation.setText(spannable, TextView.BufferType.SPANNABLE);
        }

        mInApplianceInformationLayout.setVisibility(spannable == null || spannable.length() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Disposing first guarantees that a pending result for a previous step cannot change this
     * button after it is rebound, including when the new step has no addon.
     */
    private void setWeighingButton(long addonId, int stepIndex) {
        if (mWeighingDisposable != null) {
            mWeighingDisposable.dispose();
            mWeighingDisposable = null;
        }
        AbsAddon addon = mAddonManager.getAddonForId(addonId);
        if (addon == null) {
            return;
        }

        mWeighingButton.setImageResource(mRecipeDetailIllustration.getWeighingResId());

        // Results are delivered on the main thread because the callback changes view visibility.
        // On error only a log is written and visibility stays as it was.
        mWeighingDisposable = addon.getRecipeHolder().shouldShowWeighingButton(stepIndex)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(shouldShow -> {
                        int visibility = shouldShow ? View.VISIBLE : View.GONE;
                        mWeighingButton.setVisibility(visibility);
                    },
                    throwable -> Timber.e(throwable, "Error when trying to update weighing button visibility"));
    }

    /**
     * shouldShow controls visibility and the click handler. featureEnabled only changes what
     * accessibility services are told. A new delegate is installed on each bind so it captures the
     * current featureEnabled.
     */
    private void updatePersonalizedAdaptationButton(
            boolean shouldShow,
            int stepIndex,
            boolean featureEnabled
    ) {
        mPersonalizedAdaptationButton.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        if (shouldShow) {
            mPersonalizedAdaptationButton.setOnClickListener((View view) -> {
                mOnClickListener.onPersonalizedAdaptationStepClicked(stepIndex);
            });
        }

        ViewCompat.setAccessibilityDelegate(
                mPersonalizedAdaptationButton,
                new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        // When the feature is available, a labelled click action and matching
                        // description are exposed. Otherwise the description comes from the
                        // freemium provider for the adaptation service.
                        if (featureEnabled) {
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat click =
                                    new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                                            mPersonalizedAdaptationButton
                                                    .getContext()
                                                    .getString(R.string.common_detail_sbs_main_personalized_adaptation_accessibility_label));
                            info.addAction(click);
                            info.setContentDescription(
                                    mPersonalizedAdaptationButton
                                            .getContext()
                                            .getString(R.string.common_detail_sbs_main_personalized_adaptation_accessibility_label));
                        } else {
                            info.setContentDescription(
                                    FreemiumServiceAccessibilityStringProvider.INSTANCE.getAccessibilityDescription(
                                            host.getContext(),
                                            ServiceType.Adaptation
                                    )
                            );
                        }
                    }
                }
        );
    }

    /**
     * Counterpart of showProgress: the progress row and the main button are never shown together
     * by these two methods.
     */
    private void showButton() {
        mProgressLayout.setVisibility(View.GONE);
        mStepButton.setVisibility(View.VISIBLE);
    }

    /**
     * Alarm states map to button looks. ENABLED is clickable to start. RUNNING is activated, so a
     * tap stops the alarms. DISABLED is shown but not clickable. TRIGGERED drops the icon and
     * shows the finished text, disabled. Any other state hides the button.
     */
    private void handleAlertsViewDisplay(@NonNull StatefulStep statefulStep) {
        switch (statefulStep.getTimerAlarmState()) {
            case ENABLED:
                showButtonDrawable(mAlarmButton, R.drawable.btn_alarm);
                setButtonState(mAlarmButton, true, true, false);
                mAlarmButton.setText(R.string.common_detail_sbs_launch_alarm);
                break;
            case RUNNING:
                showButtonDrawable(mAlarmButton, R.drawable.btn_alarm);
                setButtonState(mAlarmButton, true, true, true);
                mAlarmButton.setText(R.string.common_detail_sbs_stop_alarms);
                break;
            case DISABLED:
                showButtonDrawable(mAlarmButton, R.drawable.btn_alarm);
                setButtonState(mAlarmButton, true, false, false);
                mAlarmButton.setText(R.string.common_detail_sbs_launch_alarm);
                break;
            case TRIGGERED:
                hideButtonDrawable(mAlarmButton);
                setButtonState(mAlarmButton, true, false, true);
                mAlarmButton.setText(R.string.common_detail_sbs_alarms_finished);
                break;
            default:
                setButtonState(mAlarmButton, false, false, false);
                break;
        }
    }

    /**
     * Same mapping as the alarms, applied to the timer button with the timer strings and icon.
     */
    private void handleTimerViewDisplay(@NonNull StatefulStep statefulStep) {
        StatefulStep.TimerAlarmState state = statefulStep.getTimerState();

        switch (state) {
            case ENABLED:
                showButtonDrawable(mTimerButton, R.drawable.btn_timer);
                setButtonState(mTimerButton, true, true, false);
                mTimerButton.setText(R.string.common_detail_sbs_launch_timer);
                break;
            case RUNNING:
                showButtonDrawable(mTimerButton, R.drawable.btn_timer);
                setButtonState(mTimerButton, true, true, true);
                mTimerButton.setText(R.string.common_detail_sbs_stop_timer);
                break;
            case DISABLED:
                showButtonDrawable(mTimerButton, R.drawable.btn_timer);
                setButtonState(mTimerButton, true, false, false);
                mTimerButton.setText(R.string.common_detail_sbs_launch_timer);
                break;
            case TRIGGERED:
                setButtonState(mTimerButton, true, false, true);
                hideButtonDrawable(mTimerButton);
                mTimerButton.setText(R.string.common_detail_sbs_timers_finished);
                break;
            default:
                setButtonState(mTimerButton, false, false, false);
                break;
        }
    }

    /**
     * Used for states where the user cannot act: the progress text is refreshed, then the row
     * replaces the main button.
     */
    private void showProgress(boolean isTransferringState) {
        refreshProgressDescription(isTransferringState);
        mProgressLayout.setVisibility(View.VISIBLE);
        mStepButton.setVisibility(View.GONE);
    }

    /**
     * Transferring shows a fixed message. Otherwise a negative current index shows "not started"
     * and other values are shown 1-based. Example: mCurrentStepInProgress 0 is displayed as step
     * 1.
     */
    private void refreshProgressDescription(boolean isTransferringState) {
        if (isTransferringState) {
            mTvProgressDescription.setText(R.string.common_detail_sbs_step_is_transferring);
        } else {
            Context context = mTvProgressDescription.getContext();
            if (mCurrentStepInProgress < 0) {
                mTvProgressDescription.setText(context.getString(R.string.common_detail_sbs_step_recipe_not_started));
            } else {
                mTvProgressDescription.setText(context.getString(R.string.common_detail_sbs_step_in_progress, (mCurrentStepInProgress + 1)));
            }
        }
    }
}
