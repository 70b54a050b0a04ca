/*
 * Runs the recipe detail screen as the passive view of a presenter. It inflates the layout, builds
 * the toolbar menu and the step list, and forwards user gestures to the presenter. Those gestures
 * come from the FAB, the menu items, the step buttons, the pack and yield pickers, and the footer
 * share and report actions. The presenter answers through the contract methods to show dialogs,
 * navigate or update views, so setPresenter must run before onStart and before any listener fires.
 * Child views of the content container that act as RecipeDetailBlockProvider are notified through
 * notifyBlocks when they are created, when a recipe loads and when its started state changes.
 * Collaborators are resolved from Koin when the fragment is constructed, and the notebook recipe
 * info survives recreation through the saved state bundle.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail;

import static org.koin.java.KoinJavaComponent.get;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensavo.cookeat.R;
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider;
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase;
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase;
import com.zensavo.cookeat.modrecipes.api.GetSelectedKitchenwareUseCase;
import com.zensavo.cookeat.modrecipes.api.RecipesHelper;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe;
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation;
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow;
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry;
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration;
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager;
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener;
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback;
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback;
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService;
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo;
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.launcher.PersonalizedAdaptationLauncher;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.accessibility.RecipeDetailAppBarAccessibilityDelegate;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.PackYieldBlock;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.YieldActivity;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.mapper.RecipeVariantYieldMapper;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.ButtonLocation;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailPlayButtonActionPicker;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.RecipeDetailResourcePicker;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow.SlideshowBottomSheetDialogFragment;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton.RecipeStateViewUpdateListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.ErrorSnackBar;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.PersonalizedAdaptationCardView;
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.RateCommentsCardView;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.VideoType;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.StepsAdapter;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepParentRecipeClickListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepPersonalizedAdaptationClickListener;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StatefulStep;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StepsModel;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration.KitchenwareDeclarationUtils;
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService;
import com.zensavo.cookeat.modrecipes.ui.service.SbsWeighingButtonListener;
import com.zensavo.cookeat.modrecipes.ui.ugc.DefaultOnUGCActionCallback;
import com.zensavo.cookeat.modrecipes.ui.ugc.ReportConfirmationDialogFragment;
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCookeatTextUseCase;
import com.zensavo.cookeat.modrecipes.ui.utils.accessibility.AccessibilityUtils;
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase;
import com.zensavo.cookeat.modrecipes.ui.widget.yieldselector.YieldSelectorAdapter;
import com.zensavo.cookeat.modrecipes.ui.widget.yieldselector.YieldSelectorItem;
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability;
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modcore.extension.ContextKt;
import com.zensavo.modcore.service.core.domain.GSDomainService;
import com.zensavo.modcore.ui.TextResource;
import com.zensavo.modimageloader.ImageLoaderUtils;
import com.zensavo.modimageloader.api.GSImageLoaderManager;
import com.zensavo.modimageloader.bean.Resolution;
import com.zensavo.modnavigation.bean.GoToActivityResult;
import com.zensavo.modnavigation.bean.NavigationParameter;
import com.zensavo.modnavigation.service.NavigationManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Acts as the presenter's view contract, receives play and stop state updates for the FAB and
 * toolbar item, and handles the action picked in the bottom sheet menu through onActionClicked.
 */
public class RecipeDetailFragment extends Fragment implements RecipeDetailContract.View, RecipeStateViewUpdateListener,
        OnBottomSheetClickListener {
    /**
     * Public tag built from the class's simple name, available to code that adds or looks up this
     * fragment.
     */
    public static final String TAG = RecipeDetailFragment.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores the notebook recipe info and initView
     * reads it back.
     */
    private static final String KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID =
            "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID";
    /**
     * Gap in dp kept above a step when scrollToHolder scrolls to it; it is converted to pixels
     * with dpToPx before being subtracted.
     */
    private static final int STEP_VIEWHOLDER_TOP_MARGIN = 16;
    /**
     * Prefix of the package URI handed to the exact-alarm settings screen; the package name is
     * appended to it in onStartTimerButtonClicked.
     */
    private static final String SETTINGS_URI_PREFIX = "package:";
    /**
     * Found by id in initView and present only in the phone layout; scrollToStep and
     * scrollToBottom treat a null value as the tablet layout and scroll the RecyclerView instead.
     */
    private NestedScrollView mScrollView;
    private RecyclerView mRvSteps;
    private FloatingActionButton mFab;
    private ImageView mRecipeImageTop;
    private PersonalizedAdaptationCardView mPersonalizedAdaptationCardView;
    private RateCommentsCardView mRateCommentsButton;
    private View mVHeaderOverlay;
    //  Toolbar menu items
    private MenuItem mPlanMenuItem;
    /**
     * The four items below and mPlanMenuItem are assigned in onCreateOptionsMenu, so they stay
     * null until the menu exists; several methods check them for null before use.
     */
    private MenuItem mToggleBookmarkMenuItem;
    private MenuItem mToggleRecipeMenuItem;
    private MenuItem mShareMenuItem;
    private MenuItem mMoreMenuItem;
    private TextView mTvFoodCookingTitle;
    /**
     * Created lazily on the first showLoadingDialog call and reused for every later show and
     * dismiss.
     */
    private ProgressDialog mLoadingProgressDialog;
    /**
     * Rebuilt by initRecyclerView on every showRecipeSteps call; until the first steps arrive it
     * is null, which toggleRecipeState handles like an empty list.
     */
    private StepsAdapter mStepsAdapter;
    /**
     * Injected through setPresenter; almost every listener and lifecycle callback here
     * dereferences it, so it must be set before the view is created and started.
     */
    private RecipeDetailContract.Presenter mPresenter;
    private TextView mTvNewLabel;
    private TextView mTvRecipeDetailChip;
    private ImageView ivImprovedRecipe;
    private TextView tvImprovedRecipe;
    private View viewImprovedRecipe;
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private LinearLayout mLinearLayoutContentContainer;

    /**
     * Holds the grouping and functional ids of the loaded recipe for showNotebookBottomSheet; set
     * in showRecipeVariant, saved in onSaveInstanceState and restored in initView, and may be null
     * before any recipe loads.
     */
    private NotebookBottomSheetServiceRecipeInfo mNotebookBottomSheetServiceRecipeInfo = null;
    /**
     * Disposed in onDestroyView; with RxJava, a disposed CompositeDisposable disposes any
     * disposable added to it afterwards.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private View mRootView;
    /**
     * This and the following final dependencies are resolved from Koin when the fragment object is
     * constructed, before any lifecycle callback runs.
     */
    private final GetSelectedApplianceUseCase mGetSelectedApplianceUseCase = get(GetSelectedApplianceUseCase.class);
    private final GetSelectedKitchenwareUseCase mGetSelectedKitchenwareUseCase = get(GetSelectedKitchenwareUseCase.class);
    private final SbsWeighingButtonListener mSbsWeighingButtonListener = get(SbsWeighingButtonListener.class);
    private final RecipesUserInformationService mRecipesUserInformationService = get(RecipesUserInformationService.class);
    private final AddonManager mAddonManager = get(AddonManager.class);
    private final GSDomainService mDomainService = get(GSDomainService.class);
    private final PersonalizedAdaptationLauncher mPersonalizedAdaptationLauncher = get(PersonalizedAdaptationLauncher.class);
    private final GetRecipeDetailIllustrationUseCase mGetRecipeDetailIllustrationUseCase =
            get(GetRecipeDetailIllustrationUseCase.class);

    private final GetShoppingListIllustrationUseCase getShoppingListIllustration =
            get(GetShoppingListIllustrationUseCase.class);
    private final GetCookeatTextUseCase getCookeatText = get(GetCookeatTextUseCase.class);
    private final IsMealPlanningServiceEnabledUseCase isMealPlanningServiceEnabledUseCase =
            get(IsMealPlanningServiceEnabledUseCase.class);
    /**
     * Supplied by the presenter through setRecipeDetailPlayButtonActionPicker; it receives play
     * and stop clicks coming from the FAB, the toolbar toggle and the step buttons.
     */
    private RecipeDetailPlayButtonActionPicker mRecipeDetailPlayButtonActionPicker;
    /**
     * Yield quantity and unit of the last loaded recipe, cached in showRecipeVariant so
     * showAutoGeneratedRecipePopup can pass them to YieldActivity.
     */
    private String recipeQuantityDisplay;
    private String recipeUnitDisplay;
    /**
     * Applies a play or stop state to both the FAB and the toolbar toggle item when
     * updateRecipeStateViews is called.
     */
    private final UpdateRecipeStateViewsDelegate updateRecipeStateViewsDelegate = new UpdateRecipeStateViewsDelegate();
    /**
     * Set through the package-private setters; the pack click handler calls mOnPackClickListener
     * directly, so it must be set before a pack can be tapped, whereas a null mYieldListener is
     * simply skipped in onYieldSelected.
     */
    private OnPackClickListener mOnPackClickListener;
    private YieldListener mYieldListener;
    /**
     * Handles every button inside a main step row, sending start and stop to the local
     * step-by-step helpers and everything else to the presenter.
     */
    private final OnStepMainClickListener mOnStepMainClickListener = new OnStepMainClickListener() {
        @Override
        public void onStartStepButtonClicked(@NonNull final ButtonLocation buttonLocation) {
            startStepByStep(buttonLocation);
        }

        @Override
        public void onStopStepButtonClicked(@NonNull final ButtonLocation buttonLocation) {
            stopStepByStep(buttonLocation);
        }

        @Override
        public void onNextButtonClicked() {
            mPresenter.onNextButtonClick();
        }

        @Override
        public void onRedoButtonClicked(final int stepPosition) {
            mPresenter.onRedoButtonClick(stepPosition);
        }

        @Override
        public void onStartAlarmsButtonClicked() {
            mPresenter.onStartAlarmsButtonClick();
        }

        @Override
        public void onStartTimerButtonClicked() {
            // On Android 13 and above, starting a timer first checks the exact-alarm permission.
            // Without it, a dialog offers to open the system screen for this package, and the
            // presenter is not called on that tap. Below that level, the timer starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Activity activity = getActivity();
                // A detached fragment has no activity from which to fetch the alarm service, so
                // the tap is dropped.
                if (activity == null) {
                    return;
                }
                AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                if (!alarmManager.canScheduleExactAlarms()) {
                    // The positive action opens the exact-alarm settings for this package; the
                    // negative action does nothing beyond letting the dialog close.
                    showSchedulePermissionPopup(
                            (dialog, which) -> activity.startActivity(new Intent(
                                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                            Uri.parse(SETTINGS_URI_PREFIX + activity.getPackageName()))),
                            (dialog, which) -> {
                                //leave the alert popup
                            });
                } else {
                    mPresenter.onStartTimerButtonClick();
                }
            } else {
                mPresenter.onStartTimerButtonClick();
            }
        }

        @Override
        public void onStopTimerButtonClicked() {
            mPresenter.onStopTimerButtonClick();
        }

        @Override
        public void onStopAlarmsButtonClicked() {
            mPresenter.onStopAlarmsButtonClick();
        }

        @Override
        public void onWeighingButtonClicked(final int weighingStepPosition) {
            mPresenter.onWeighingButtonClick(weighingStepPosition);
        }

        @Override
        public void onCookingPreferencesClicked() {
            mPresenter.onCookingPreferencesClick();
        }

        @Override
        public void onPersonalizedAdaptationStepClicked(final int stepPosition) {
            mPresenter.onPersonalizedAdaptationStepClick(stepPosition, getActivity());
        }

        @Override
        public void onSlideshowButtonClicked(int stepPosition) {
            // Slideshow and video taps, like FAB, pack and yield taps, are ignored until the
            // presenter reports it is ready for interaction.
            if (!mPresenter.isReadyForInteraction()) return;
            mPresenter.onSlideshowButtonClick(stepPosition);
        }

        @Override
        public void onPlayVideoButtonClicked(int stepPosition, String videoUrl, VideoType videoType) {
            if (!mPresenter.isReadyForInteraction()) return;
            mPresenter.onPlayVideoButtonClick(stepPosition, videoUrl, videoType);
        }
    };

    /**
     * Handles the tile that showRecipeSteps appends after the steps when personalised adaptation
     * is available.
     */
    private final OnStepPersonalizedAdaptationClickListener mOnPersonalizedAdaptationClickListener =
            new OnStepPersonalizedAdaptationClickListener() {
                @Override
                public void onPersonalizedAdaptationRecipeClicked() {
                    mPresenter.onPersonalizedAdaptationRecipeClick(getActivity());
                }
            };

    /**
     * Attached to the parent recipe tile; tapping it finishes the hosting activity when one is
     * attached.
     */
    private final OnStepParentRecipeClickListener mOnParentRecipeClickListener = () -> {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    };
    /**
     * Footer actions of the step list: sharing goes through shareRecipe, and reporting needs a
     * context for the presenter.
     */
    private final StepsAdapter.StepsFooterOnClickListener mStepsFooterOnClickListener =
            new StepsAdapter.StepsFooterOnClickListener() {
                @Override
                public void onShareRecipeClicked(final ShareRecipeTypes sharableType) {
                    shareRecipe(sharableType);
                }

                @Override
                public void onReportRecipeClicked() {
                    // Without an attached context the report request is dropped rather than passed
                    // to the presenter.
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    mPresenter.onReportRecipeClick(context);
                }
            };

    /**
     * Takes no arguments; the presenter, pack listener and yield listener are supplied afterwards
     * through setters.
     */
    public static RecipeDetailFragment newInstance() {
        return new RecipeDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_recipe_detail, container, false);

        // Opts into the options menu so onCreateOptionsMenu runs and the toolbar items get
        // assigned.
        setHasOptionsMenu(true);

        // initView must run before notifyBlocks and getPackBlock below, because both read
        // mLinearLayoutContentContainer, which it assigns.
        initView(mRootView, savedInstanceState);

        // Tells the host about each block found among the container's direct children; the cast
        // requires the host to be a RecipeDetailActivity.
        notifyBlocks(recipeDetailBlock -> {
            final RecipeDetailActivity activity = (RecipeDetailActivity) getActivity();
            if (activity != null) {
                activity.onRecipeDetailBlockCreated(recipeDetailBlock);
            }
        });

        final PackYieldBlock packYieldBlock = getPackBlock();
        if (packYieldBlock != null) {
            setUpPackYieldBlock(packYieldBlock);
        }

        // On phones the root view gets an accessibility delegate tied to the app bar and scroll
        // view; tablets skip it.
        if (getContext() != null && !ContextKt.isTablet(getContext())) {
            handleAppBarStateForAccessibility(mRootView);
        }

        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start asks the presenter to begin its work; reloadRecipe triggers the same call
        // again.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The adapter object is kept and only its rows are dropped; showRecipeSteps builds a fresh
        // adapter the next time it runs.
        if (mStepsAdapter != null) {
            // Empty the recycler view items
            mStepsAdapter.setItems(new ArrayList<>());
        }

        mPresenter.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Subscriptions held in the composite end with the view; the check avoids disposing twice.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Notify blocks if the recipe is already loaded
        if (mPresenter.getRecipeVariant() != null) {
            // On every resume the blocks get the current variant again; a null variant means
            // nothing has loaded yet and the blocks are left alone.
            notifyBlocks(recipeDetailBlock -> recipeDetailBlock.onRecipeLoaded(mPresenter.getRecipeVariant()));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids are compared with the stored menu items, so this relies on onCreateOptionsMenu
        // having run. Only the start and stop toggle returns true directly; every other branch
        // falls through to the superclass result.
        if (item.getItemId() == mToggleRecipeMenuItem.getItemId()) {
            toggleRecipeState(ButtonLocation.TOOLBAR);
            return true;
        } else if (item.getItemId() == mToggleBookmarkMenuItem.getItemId()
                && mPresenter.getRecipeVariant() != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                mPresenter.onBookmarkMenuItemClick(activity);
            }
        } else if (item.getItemId() == mShareMenuItem.getItemId() && mPresenter.getRecipeVariant() != null) {
            shareRecipe(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.OTHERS);
        } else if (item.getItemId() == mMoreMenuItem.getItemId()) {
            mPresenter.onBottomSheetMenuItemClick();
        } else if (item.getItemId() == mPlanMenuItem.getItemId()
                && isMealPlanningServiceEnabledUseCase.invoke()) {
            planMenuItemClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored value may be null when no recipe has loaded yet; initView restores whatever
        // was saved.
        outState.putParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID,
                mNotebookBottomSheetServiceRecipeInfo);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Items are looked up right after inflation so the other menu methods can toggle them
        // without searching the menu again.
        inflater.inflate(R.menu.menu_recipe_detail, menu);
        mToggleRecipeMenuItem = menu.findItem(R.id.action_start_recipe);
        mToggleBookmarkMenuItem = menu.findItem(R.id.action_bookmarks);
        mShareMenuItem = menu.findItem(R.id.action_share);
        mMoreMenuItem = menu.findItem(R.id.action_bottom_sheet);
        mPlanMenuItem = menu.findItem(R.id.action_planning);
        // The plan item starts visible only when meal planning is enabled, and its icon and the
        // play icon come from the illustration use cases.
        mPlanMenuItem.setVisible(isMealPlanningServiceEnabledUseCase.invoke());
        mPlanMenuItem.setIcon(getShoppingListIllustration.invoke().getPlanCalendarResId());
        mToggleRecipeMenuItem.setIcon(mGetRecipeDetailIllustrationUseCase.invoke().getToolbarPlayButtonResId());

        // Called after every item is assigned, so the presenter may drive their visibility from
        // here.
        mPresenter.onCreateOptionsMenu();

        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // If the offset and the total height of the collapsing toolbar are the same value,
            // that means that the toolbar is fully collapsed.
            boolean isCollapsed = -verticalOffset == appBarLayout.getTotalScrollRange();

            // The presenter hears every offset change, collapsed or not. For example, with a total
            // scroll range of 300 px, an offset of -300 reports collapsed and an offset of -120
            // reports expanded.
            mPresenter.onToolbarCollapsingChange(isCollapsed);
        });
    }

    @Override
    public void showToggleBookmarkMenuItem() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The icon is tinted with the reverse content colour, the same attribute used for the
        // share, back and bookmark icons.
        mToggleBookmarkMenuItem.setIcon(CharteUtils.getTintedDrawable(context,
                mGetRecipeDetailIllustrationUseCase.invoke().getToolbarBookmarkButtonResId(),
                com.zensavo.modchartev2.R.attr.gs_content_color_reverse));
        // The title also serves as the accessible label; it is set to the add variant here and
        // switched by setToggleBookmarkMenuItemIcon when the recipe is bookmarked.
        mToggleBookmarkMenuItem.setTitle(R.string.common_detail_add_recipe_bookmarks_button_accessibility);
        mToggleBookmarkMenuItem.setVisible(true);
    }

    @Override
    public void hideToggleBookmarkMenuItem() {
        mToggleBookmarkMenuItem.setVisible(false);
    }

    @Override
    public void showShareMenuItem() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        mShareMenuItem.setIcon(CharteUtils.getTintedDrawable(context,
                mGetRecipeDetailIllustrationUseCase.invoke().getToolbarShareButtonResId(),
                com.zensavo.modchartev2.R.attr.gs_content_color_reverse));
        mShareMenuItem.setVisible(true);
    }

    @Override
    public void hideShareMenuItem() {
        mShareMenuItem.setVisible(false);
    }

    @Override
    public void scrollToStep(int stepPosition, boolean collapseAppBar) {
        // Negative positions mean there is no step to show, so nothing scrolls and the app bar
        // stays as it is.
        if (stepPosition < 0) {
            return;
        }
        if (collapseAppBar) {
            // Collapsing the app bar with animation frees vertical room before the step is brought
            // into view.
            mAppBarLayout.setExpanded(false, true);
        }
        // Sum, to position correctly even when the first ParentRecipe item is shown
        int scrollIndex = stepPosition + 1;
        // For example, stepPosition 2 targets adapter position 3. On phones the list sits inside
        // the NestedScrollView with nested scrolling disabled, so the outer view is scrolled by a
        // pixel offset computed from the step's view holder.
        if (mScrollView != null) {
            // We're in a phone
            RecyclerView.ViewHolder viewHolder = mRvSteps.findViewHolderForAdapterPosition(scrollIndex);
            // Step view still not available
            if (viewHolder == null) {
                // If the holder is not laid out yet, a single retry runs 500 ms later; if it is
                // still missing then, no scroll happens.
                mRvSteps.postDelayed(() -> {
                    RecyclerView.ViewHolder holder = mRvSteps.findViewHolderForAdapterPosition(scrollIndex);
                    if (holder != null) {
                        scrollToHolder(holder);
                    }
                }, 500);
            } else {
                // Step view available
                scrollToHolder(viewHolder);
            }
        } else {
            // In the tablet layout the RecyclerView scrolls itself; posting lets pending layout
            // finish, and offset 0 puts the item's top at the list's top.
            mRvSteps.post(() -> {
                LinearLayoutManager manager = (LinearLayoutManager) mRvSteps.getLayoutManager();
                if (manager == null) {
                    return;
                }

                manager.scrollToPositionWithOffset(scrollIndex, 0);
            });
        }
    }

    @Override
    public void showLoadingDialog() {
        // Built once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (mLoadingProgressDialog == null) {
            mLoadingProgressDialog = new ProgressDialog(getContext(), com.zensavo.modchartev2.R.style.GSDialogTheme);
            mLoadingProgressDialog.setMessage(getString(R.string.common_detail_loading_in_progress_android));
            mLoadingProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mLoadingProgressDialog.setIndeterminate(false);
            // The back key can cancel the dialog, but touches outside it cannot.
            mLoadingProgressDialog.setCancelable(true);
            mLoadingProgressDialog.setCanceledOnTouchOutside(false);
        }

        mLoadingProgressDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoadingProgressDialog != null) {
            mLoadingProgressDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(@NonNull RecipeDetailContract.Presenter presenter) {
        // Must be called before onCreateView and onStart, which both reach the presenter.
        mPresenter = presenter;
    }

    @Override
    public void focusFirstStep() {
        // getChildAt counts views currently attached to the list, not adapter positions, so index
        // 1 is the second view laid out at this moment.
        View firstStepView = mRvSteps.getChildAt(1);

        if (firstStepView != null) {
            firstStepView.requestFocus();
            // Requesting focus alone may not be announced, so a focus accessibility event is sent
            // explicitly for screen readers.
            firstStepView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void scrollToBottom() {
        // Phone scrolls the outer NestedScrollView to its end; tablet scrolls the list to its last
        // adapter position, which requires mStepsAdapter to exist.
        if (mScrollView != null) { // Phone
            mScrollView.fullScroll(View.FOCUS_DOWN);
        } else {  // Tablet
            mRvSteps.smoothScrollToPosition(mStepsAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void showAutoGeneratedRecipePopup() {
        if (getActivity() != null) {
            // Passes the quantity and unit cached by the last showRecipeVariant, which are null if
            // no recipe has loaded.
            YieldActivity.start(getActivity(), recipeQuantityDisplay, recipeUnitDisplay);
        }
    }

    @Override
    public void showPersonalizedAdaptationStep(@NonNull String recipeId, @NonNull String recipeTitle,
                                               String coverPhotoUrl, @NonNull String domain, int stepPosition,
                                               boolean isPersonalizedAdaptation) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Opens personalised adaptation at a given step, with all recipe details carried in a Step
        // location.
        mPersonalizedAdaptationLauncher.launch(activity,
                new PersonalizedAdaptationLauncher.Location.Step(recipeId, recipeTitle, coverPhotoUrl,
                        domain, isPersonalizedAdaptation, stepPosition));
    }

    @Override
    public void showPersonalizedAdaptationRecipe(@NonNull String recipeId, @NonNull String recipeTitle,
                                                 String coverPhotoUrl, @NonNull String domain,
                                                 boolean isPersonalizedAdaptation) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Same launcher as the step variant, but with a Recipe location that has no step position.
        mPersonalizedAdaptationLauncher.launch(activity,
                new PersonalizedAdaptationLauncher.Location.Recipe(recipeId, recipeTitle, coverPhotoUrl, domain,
                        isPersonalizedAdaptation));
    }

    @Override
    public void showSlideshow(@NotNull Slideshow slideshow) {
        // The slideshow opens as a bottom sheet dialog in the parent fragment manager under the
        // dialog's own tag.
        final SlideshowBottomSheetDialogFragment slideshowDialogFragment =
                SlideshowBottomSheetDialogFragment.Companion.newInstance(slideshow);
        slideshowDialogFragment.show(getParentFragmentManager(),
                SlideshowBottomSheetDialogFragment.Companion.getTAG());
    }

    @Override
    public void showVideo(@NonNull String videoUrl) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Navigation goes by path name, with the media URI passed as the only parameter.
        NavigationManager.getInstance().goTo(activity, "VideoPlayerPath",
                new NavigationParameter("EXTRA_MEDIA_URI", videoUrl));
    }

    @Override
    public boolean isActive() {
        // True while the fragment is attached to its activity; updateRecipeStateViews and
        // setToggleBookmarkMenuItemIcon use it to skip work while detached.
        return isAdded();
    }

    /**
     * Applies a loaded variant to the header, the toolbar items and the rate and adaptation cards,
     * then notifies blocks and caches the yield and notebook ids that later actions read.
     */
    @Override
    public void showRecipeVariant(boolean isRecipeLocked, @NonNull RecipesRecipe recipesRecipe,
                                  boolean isFoodCooking, boolean isNotebookAvailable,
                                  boolean isDownPaymentAvailable) {
        final boolean isPersonalizedAdaptation = recipesRecipe.isPersonalizedAdaptation();
        // Food cooking recipes use a different header image height from the standard one.
        int imageHeight =
                (int) getResources().getDimension(
                        isFoodCooking ? R.dimen.recipe_detail_top_recipe_image_food_cooking_height
                                : R.dimen.recipe_detail_top_recipe_image_height);
        // Sharing, and with it bookmarking, is offered only for recipes that are neither food
        // cooking nor locked.
        boolean showShareButton = !isFoodCooking && !isRecipeLocked;

        // Set image size when it's NOT on tablet mode
        if (getContext() == null || !ContextKt.isTablet(getContext())) {
            // With no context available the layout is treated as a phone, so the header height is
            // still applied.
            mRecipeImageTop.getLayoutParams().height = imageHeight;
        }

        // If the menu is not created yet, visibility is left to later calls. For example, a locked
        // recipe hides both items, and an unlocked one without down payment shows share but hides
        // bookmark.
        if (mToggleBookmarkMenuItem != null && mShareMenuItem != null) {
            mToggleBookmarkMenuItem.setVisible(isDownPaymentAvailable && showShareButton);
            mShareMenuItem.setVisible(showShareButton);
        }

        // A personalised adaptation hides rate and comments and shows its card. Otherwise rate and
        // comments show only for non-food-cooking recipes while the toolbar is expanded, and only
        // then is the button filled with counts.
        if (isPersonalizedAdaptation) {
            hideRateCommentsButton();
            mPersonalizedAdaptationCardView.setVisibility(View.VISIBLE);
        } else {
            mPersonalizedAdaptationCardView.setVisibility(View.GONE);

            if (isFoodCooking) {
                hideRateCommentsButton();
            } else if (!mPresenter.isToolbarCollapsed()) {
                showRateCommentsButton();
                setupRateCommentsButton(recipesRecipe);
            } else {
                hideRateCommentsButton();
            }
        }

        // Show Food Cooking extra elements
        if (isFoodCooking) {
            mTvFoodCookingTitle.setVisibility(View.VISIBLE);
            mVHeaderOverlay.setVisibility(View.VISIBLE);
        } else {
            mTvFoodCookingTitle.setVisibility(View.GONE);
            mVHeaderOverlay.setVisibility(View.GONE);
        }

        // The new and improved labels are updated only for non-food-cooking recipes; for food
        // cooking they keep whatever visibility they already had.
        if (!isFoodCooking) {
            configureNewLabelVisibility(recipesRecipe);
            configureImprovedRecipeLabelVisibility(recipesRecipe);
        }

        displayRecipeImage(recipesRecipe);

        if (getActivity() != null) {
            // The activity title becomes the recipe title; when detached, the title is left
            // unchanged.
            getActivity().setTitle(recipesRecipe.getTitle());
        }

        // Blocks receive the variant on every load; onResume sends it again on later resumes.
        notifyBlocks(recipeDetailBlock -> recipeDetailBlock.onRecipeLoaded(recipesRecipe));

        recipeQuantityDisplay = recipesRecipe.getYield().getQuantityDisplay();
        recipeUnitDisplay = recipesRecipe.getYield().getUnitToDisplay();

        // The notebook bottom sheet identifies the recipe by its grouping id and its own
        // functional id; this object is also what gets saved across recreation.
        mNotebookBottomSheetServiceRecipeInfo = new NotebookBottomSheetServiceRecipeInfo(
                recipesRecipe.getGroupingId().getFunctionalId(),
                recipesRecipe.getFunctionalId()
        );
    }

    @Override
    public void showRecipeSteps(@NotNull final List<StatefulStep> steps, final boolean displayNumbers,
                                final boolean displayCookingTime, final boolean displayComment,
                                final boolean isPersonalizedAdaptation, final boolean isFoodCooking,
                                final boolean displayAddons,
                                RecipeDetailResourcePicker recipeDetailResourcePicker,
                                @NonNull RecipeDetailIllustration illustration,
                                DigitalServiceAvailability personalisedAdaptationAvailability) {
        // A new adapter is created on every call, so listeners and display flags always match the
        // latest step data.
        initRecyclerView(displayNumbers, displayCookingTime, displayComment, isFoodCooking, displayAddons,
                recipeDetailResourcePicker, illustration);

        // Pass this value to the adapter when parsing the steps
        mStepsAdapter.setIsPersonalizedAdaptation(isPersonalizedAdaptation);

        // One main row per step, in the given order, followed by at most one trailing adaptation
        // row.
        final List<StepsModel> rowModels = new ArrayList<>();
        for (StatefulStep step : steps) {
            rowModels.add(new StepsModel.Main(step, mOnStepMainClickListener));
        }

        // NotPurchased adds a subscribe tile, Available adds the adaptation tile, and any other
        // availability adds nothing.
        if (personalisedAdaptationAvailability instanceof DigitalServiceAvailability.NotPurchased) {
            rowModels.add(new StepsModel.SubscribeForPersonalizedAdaptation(() -> {
                if (getActivity() != null) {
                    mPresenter.onPersonalizedAdaptationFreemiumTileClicked(getActivity());
                } else {
                    Timber.e("Error : could not proceed click on onPersonalizedAdaptationRecipeClick : Activity is null");
                }
                // The tile's click handler is a Kotlin function type, so the Java lambda has to
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            }));
        } else if (personalisedAdaptationAvailability instanceof DigitalServiceAvailability.Available) {
            rowModels.add(
                    new StepsModel.PersonalizedAdaptation(isPersonalizedAdaptation, mOnPersonalizedAdaptationClickListener)
            );
        }
        // Rows are set before the adapter is attached, so the first layout already has every row.
        mStepsAdapter.setItems(rowModels);
        mRvSteps.setAdapter(mStepsAdapter);
        // Main step holders get a pool size of zero, so a main row is never taken from the
        // recycled pool and is created fresh instead.
        mRvSteps.getRecycledViewPool().setMaxRecycledViews(StepsAdapter.StepType.VIEW_MAIN.getId(), 0);
    }

    @Override
    public void addParentRecipeTile(@NonNull final String title,
                                    @Nullable final String imageUrl,
                                    @Nullable final Integer cookingTime,
                                    @Nullable final Integer preparationTime) {
        // mStepsAdapter must already exist, so this call has to follow showRecipeSteps; where the
        // tile lands in the list is decided by addItem.
        mStepsAdapter.addItem(new StepsModel.ParentRecipe(
                title,
                imageUrl,
                cookingTime,
                preparationTime,
                mOnParentRecipeClickListener));
    }

    @Override
    public void showLoadingRecipeVariantError(@Nullable final TextResource domainName) {
        // A missing domain name means a plain load failure: a toast, a logged exception and the
        // activity closed. requireActivity throws if the fragment is detached.
        if (domainName == null) {
            Toast.makeText(getContext(), R.string.common_detail_loading_failed, Toast.LENGTH_LONG).show();
            Timber.e(new NotLoadedRecipeDetailException());
            requireActivity().finish();
        } else {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme);
            builder.setCancelable(false);
            builder.setTitle(R.string.common_error_wrong_domain_title);
            // The domain name is resolved with the fragment's resources into the message, and the
            // dialog can only be left through its button, which goes back.
            builder.setMessage(getString(R.string.common_error_wrong_domain_message, domainName.toString(getResources())));
            builder.setPositiveButton(R.string.common_onair_no_recipe_content_text, (dialog, which) -> {
                dialog.dismiss();
                activity.onBackPressed();
            });
            builder.show();
        }
    }

    @Override
    public void showErrorAccess() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The dialog cannot be cancelled; its only button dismisses it and goes back.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(R.string.common_details_error_access_error_title);
        builder.setMessage(R.string.common_details_error_access_error_message);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            activity.onBackPressed();
        });
        builder.show();
    }

    @Override
    public void showStepChanged(int position) {
        // A step change always collapses the app bar while scrolling to the new step.
        scrollToStep(position, true);
    }

    @Override
    public void showAnotherRecipeStarted(@NonNull String variantIdInProgress,
                                         @NonNull String recipeTitle, @NonNull String domain) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme);
        builder.setTitle(R.string.common_detail_recipeinprogress_alert_title);
        builder.setMessage(getString(R.string.common_detail_recipeinprogress_alert_message, recipeTitle));
        // The positive button opens the detail screen of the recipe already in progress, using its
        // variant id and domain; the negative button just closes the dialog.
        builder.setPositiveButton(R.string.common_detail_recipeinprogress_alert_gotorecipe, (dialog, which) ->
                NavigationManager.getInstance().goTo(activity,
                        "RecipeDetailPath",
                        new NavigationParameter("variantId", variantIdInProgress),
                        new NavigationParameter("EXTRA_DOMAIN", domain)));
        builder.setNegativeButton(R.string.common_detail_recipeinprogress_alert_continue, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void updateBookmarkMenuItemState(boolean isBookmark) {
        // The presenter's bookmark state maps directly onto the icon and title swap.
        setToggleBookmarkMenuItemIcon(isBookmark);
    }

    @Override
    public void showDomainName(TextResource domainName) {
        // The chip is updated only while an activity is attached, because the text is resolved
        // with the resources.
        if (getActivity() != null) {
            mTvRecipeDetailChip.setText(domainName.toString(getResources()));
            mTvRecipeDetailChip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void notifyBlocksOnRecipeStateChange(boolean isStarted) {
        // Every block hears whether the recipe is now started or stopped.
        notifyBlocks(recipeDetailBlock -> recipeDetailBlock.onRecipeStateChanged(isStarted));
    }

    @Override
    public void setRecipeDetailPlayButtonActionPicker(final RecipeDetailPlayButtonActionPicker recipeDetailPlayButtonActionPicker) {
        mRecipeDetailPlayButtonActionPicker = recipeDetailPlayButtonActionPicker;
    }

    @Override
    public void showRecipeLocked() {
        // The authentication screen is shown only for an AppCompatActivity host. After it returns,
        // the recipe closes if the user is still not authenticated, and an error always closes it.
        if (getActivity() instanceof AppCompatActivity) {
            //noinspection ConstantConditions
            mRecipesUserInformationService.showAuthenticationScreenObservable(getActivity())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<GoToActivityResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            //nothing to do
                        }

                        @Override
                        public void onSuccess(GoToActivityResult result) {
                            if (!mRecipesUserInformationService.isUserAuthenticated()) {
                                exitRecipe();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            exitRecipe();
                        }
                    });
        }
    }

    @Override
    public void showWeighIngredientsDialog(String variantId, String variantTitle, List<String> steps) {
        // Delegates to the weighing listener with the variant id, title and the presenter's list
        // of step strings.
        mSbsWeighingButtonListener.onButtonClicked(getActivity(), variantId, variantTitle, steps);
    }

    @Override
    public void showNotebookBottomSheet() {
        // Uses the notebook info captured in showRecipeVariant or restored from saved state; both
        // callbacks ask the presenter to refresh the notebook state after a successful add or
        // delete.
        NotebookBottomSheetService bottomSheetService = new NotebookBottomSheetService(
                mNotebookBottomSheetServiceRecipeInfo,
                (AppCompatActivity) getActivity(),
                getChildFragmentManager(),
                new MyOnAddRecipeToNotebookCallback(mRootView),
                new MyOnDeleteRecipeFromNotebookCallback(mRootView));

        bottomSheetService.showBottomSheet();
    }

    @Override
    public void exitRecipe() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showCookingPreferences(@NonNull List<String> cookingPreferenceNames, @Nullable String stepId) {
        // Each preference name becomes its own parameter under the same key, followed by the step
        // id, which may be null; the screen is opened for a result with request code 100.
        List<NavigationParameter> parameterList = new ArrayList<>();

        for (String cookingPreferenceName : cookingPreferenceNames) {
            parameterList.add(new NavigationParameter("EXTRA_COOKING_PREFERENCE_NAMES",
                    cookingPreferenceName));
        }
        parameterList.add(new NavigationParameter("EXTRA_STEP_ID", stepId));

        FragmentActivity activity = getActivity();
        if (activity != null) {
            NavigationManager.getInstance().goToForResult(activity,
                    "CookingPreferencesPath",
                    100,
                    // Convert the list to Array for Kotlin vararg
                    parameterList.toArray(new NavigationParameter[0]));
        }
    }

    @Override
    public void sendEmail(@NonNull Intent emailIntent) {
        // The presenter builds the email intent; the fragment only starts it.
        startActivity(emailIntent);
    }

    @Override
    public void showRateCommentsButton() {
        mRateCommentsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRateCommentsButton() {
        mRateCommentsButton.setVisibility(View.GONE);
    }

    @Override
    public void showPersonalizedAdaptationCardView() {
        mPersonalizedAdaptationCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePersonalizedAdaptationCardView() {
        mPersonalizedAdaptationCardView.setVisibility(View.GONE);
    }

    @Override
    public void updateRecipeStateViews(@NonNull ViewType viewType, @NonNull UpdateType updateType) {
        // Updates arriving while detached are dropped, since the FAB and menu item may no longer
        // be shown.
        if (!isActive()) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }
        // The toggle menu item may still be null here if the options menu has not been created
        // yet.
        updateRecipeStateViewsDelegate.invoke(context, viewType, updateType, mFab, mToggleRecipeMenuItem);
    }

    @Override
    public void showLoadingRecipeInProgress() {
        // Shows a short notice and logs a dedicated exception so the empty variant case is
        // recorded.
        Toast.makeText(getContext(), R.string.common_detail_loading_in_progress_android, Toast.LENGTH_SHORT).show();
        Timber.e(new EmptyVariantRecipeDetailException());
    }

    @Override
    public void reloadRecipe() {
        // Runs the same presenter start as onStart, restarting the load.
        mPresenter.start();
    }

    /**
     * Package-private, so only code in this package can attach the pack listener.
     */
    void setOnPackClickListener(OnPackClickListener listener) {
        mOnPackClickListener = listener;
    }

    /**
     * Optional listener told the variant id of the chosen yield before the presenter is informed.
     */
    void setOnYieldSelectedListener(YieldListener listener) {
        mYieldListener = listener;
    }

    /**
     * Visits only the direct children of the content container and skips providers whose block is
     * null, applying the function in child order.
     */
    private void notifyBlocks(BlockFunction blockFunction) {
        int childCount = mLinearLayoutContentContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mLinearLayoutContentContainer.getChildAt(i);
            if (view instanceof RecipeDetailBlockProvider) {
                RecipeDetailBlockProvider provider = (RecipeDetailBlockProvider) view;
                RecipeDetailBlock block = provider.getBlock();
                if (block != null) {
                    blockFunction.apply(block);
                }
            }
        }
    }

    /**
     * Returns the first block tagged PACK_YIELD, relying on that tag for the cast, or null when
     * there is none.
     */
    private PackYieldBlock getPackBlock() {
        int childCount = mLinearLayoutContentContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mLinearLayoutContentContainer.getChildAt(i);
            if (view instanceof RecipeDetailBlockProvider) {
                RecipeDetailBlockProvider provider = (RecipeDetailBlockProvider) view;
                RecipeDetailBlock block = provider.getBlock();
                if (block != null && block.getType() == RecipeDetailBlock.TYPE.PACK_YIELD) {
                    return (PackYieldBlock) block;
                }
            }
        }
        return null;
    }

    /**
     * The parameter is the freshly inflated root handed over by onCreateView, not read from the
     * field.
     */
    private void handleAppBarStateForAccessibility(View mRootView) {
        // Add a delegate that handles the app bar state for accessibility services
        mRootView.setAccessibilityDelegate(new RecipeDetailAppBarAccessibilityDelegate(mAppBarLayout, mScrollView));
    }

    private void initView(View rootView, Bundle savedInstance) {
        // Every lookup below expects the view to exist in the inflated layout, except the scroll
        // view, which is absent on tablets.
        mScrollView = rootView.findViewById(R.id.nested_scrollView);
        mRvSteps = rootView.findViewById(R.id.rv_detail_steps);
        mRecipeImageTop = rootView.findViewById(R.id.iv_recipe_detail_image);
        mRateCommentsButton = rootView.findViewById(R.id.btn_recipe_detail_comments);
        mPersonalizedAdaptationCardView = rootView.findViewById(R.id.cv_personalized_adaptation);
        mAppBarLayout = rootView.findViewById(R.id.app_bar_layout);
        mToolbar = rootView.findViewById(R.id.toolbar);
        mFab = rootView.findViewById(R.id.fab_start_recipe);
        mVHeaderOverlay = rootView.findViewById(R.id.v_recipe_detail_header_overlay);
        mTvFoodCookingTitle = rootView.findViewById(R.id.tv_recipe_detail_food_cooking_title);
        mLinearLayoutContentContainer = rootView.findViewById(R.id.content_recipe_detail_recipe_detail);
        mTvNewLabel = rootView.findViewById(R.id.tv_recipe_detail_new_label);
        mTvRecipeDetailChip = rootView.findViewById(R.id.tv_recipe_detail_chip);
        // The FAB is ignored until the presenter is ready; after that it starts or stops the
        // recipe.
        mFab.setOnClickListener(v -> {
            if (!mPresenter.isReadyForInteraction()) return;
            toggleRecipeState(ButtonLocation.FAB);
        });

        initImprovedRecipeViews(rootView);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The rate button listener captures the activity present at view creation and is
            // skipped entirely if none is attached.
            mRateCommentsButton.setOnClickListener(v -> mPresenter.onRateCommentClick(activity));
        }

        setupToolbar();

        // After recreation the notebook info comes back from the bundle, so the notebook sheet
        // works before a new recipe load.
        if (savedInstance != null) {
            mNotebookBottomSheetServiceRecipeInfo =
                    savedInstance.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID);
        }
    }

    /**
     * The icon, the container and the text of the improved flag each open the same improved recipe
     * screen through the presenter, and only while an activity is attached.
     */
    private void initImprovedRecipeViews(View rootView) {
        // Init Improved Recipe flag icon
        ivImprovedRecipe = rootView.findViewById(R.id.ivRecipeDetailCertifiedRecipe);
        ivImprovedRecipe.setImageResource(mGetRecipeDetailIllustrationUseCase.invoke()
                .getImprovedRecipeIconResId());
        ivImprovedRecipe.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            mPresenter.showImprovedRecipeScreen();
        });
        // Init Improved Recipe flag text
        viewImprovedRecipe = rootView.findViewById(R.id.viewRecipeDetailCertifiedRecipe);
        viewImprovedRecipe.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            mPresenter.showImprovedRecipeScreen();
        });
        tvImprovedRecipe = rootView.findViewById(R.id.tvRecipeDetailCertifiedRecipe);
        tvImprovedRecipe.setText(getCookeatText.getImprovedFlagLabelText());
        tvImprovedRecipe.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            mPresenter.showImprovedRecipeScreen();
        });
    }

    private void setUpPackYieldBlock(PackYieldBlock packYieldBlock) {
        // A pack tap goes first to the pack listener and then to the presenter's click event, both
        // only once the presenter is ready.
        packYieldBlock.setOnPackClickListener(recipesPack -> {
            if (!mPresenter.isReadyForInteraction()) return;
            mOnPackClickListener.onPackClicked(recipesPack);
            mPresenter.sendPackClickEvent();
        });
        packYieldBlock.setOnYieldClickListener((recipeVariantYieldsSelectorMapper) -> {
            if (!mPresenter.isReadyForInteraction()) return;
            List<YieldSelectorItem> yieldList = new ArrayList<>();
            for (RecipeVariantYieldMapper yield : recipeVariantYieldsSelectorMapper.getRecipeVariantYield()) {
                String gramsDisplay = yield.getYieldQuantityDisplay()
                        + ' ' + recipeVariantYieldsSelectorMapper.getYieldUnit();
                yieldList.add(new YieldSelectorItem(gramsDisplay, yield.isAutomaticallyGenerated()));
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {

                YieldSelectorAdapter yieldSelectorAdapter = new YieldSelectorAdapter(activity,
                        R.layout.item_yield_selector, yieldList);
                // The dialog preselects the currently chosen yield index; tapping an entry closes
                // the dialog and applies that yield.
                new androidx.appcompat.app.AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme)
                        .setTitle(getString(R.string.common_detail_yield_title_android,
                                recipeVariantYieldsSelectorMapper.getYieldUnit()))
                        .setSingleChoiceItems(yieldSelectorAdapter,
                                recipeVariantYieldsSelectorMapper.getRecipeVariantYieldIndexSelected(),
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    // The tapped index points into the same list used to build the
                                    // labels, so position and yield line up.
                                    RecipeVariantYieldMapper yield = recipeVariantYieldsSelectorMapper
                                            .getRecipeVariantYield()
                                            .get(which);
                                    onYieldSelected(yield.getYieldQuantityDisplay(),
                                            yield.getYieldQuantity(),
                                            packYieldBlock);
                                })
                        .setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss())
                        .show();
            }

        });
        packYieldBlock.setOnAutoGeneratedRecipeClickListener(() -> mPresenter.onAutoGeneratedRecipeButtonClick());
    }

    private void setupToolbar() {
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(R.string.common_recipe);
                actionBar.setHomeActionContentDescription(R.string.common_generic_back_button_accessibility);
                if (getContext() != null) {
                    actionBar.setHomeAsUpIndicator(CharteUtils.getTintedDrawable(getContext(),
                            mGetRecipeDetailIllustrationUseCase.invoke().getBackResId(),
                            com.zensavo.modchartev2.R.attr.gs_content_color_reverse));
                }
            }
        }
    }

    private void setupRateCommentsButton(@NonNull RecipesRecipe recipesRecipe) {
        RecipesCommunity userCommunityTopRecipe = recipesRecipe.getCommunityTopRecipe();
        // Without community data the button shows 0 comments and a rating of 0.
        int commentsCount = userCommunityTopRecipe != null ? userCommunityTopRecipe.getComments() : 0;
        float rate = userCommunityTopRecipe != null ? userCommunityTopRecipe.getRating() : 0;

        mRateCommentsButton.setCommentsCount(commentsCount);
        mRateCommentsButton.setRate(rate);
    }

    private void displayRecipeImage(@NonNull RecipesRecipe recipesRecipe) {
        MediaInformation mediaInformation =
                MediaInformation.getCoverMediaInformation(
                        recipesRecipe.getResourceMedias());
        // Nothing is loaded when the cover media is invalid or has no thumbnail URI, so the header
        // keeps its current image.
        if (!mediaInformation.isValid()) {
            return;
        }

        String mediaThumb = mediaInformation.getMediaThumbnailUri();
        if (mediaThumb == null) {
            return;
        }

        // Every occurrence of thumb in the thumbnail URI becomes the size placeholder that the
        // image loader fills according to the tier; tablets request the quarter tier and phones
        // the half tier.
        String imageUrl = mediaThumb.replace("thumb", "{size}");
        Resolution.ResolutionType tier = (getContext() != null && ContextKt.isTablet(getContext()))
                ? Resolution.ResolutionType.QUARTER
                : Resolution.ResolutionType.HALF;
        GSImageLoaderManager.getInstance().loadImage(mRecipeImageTop, imageUrl, tier);
    }

    private void initRecyclerView(boolean displayNumbers, boolean displayCookingTime,
                                  boolean displayComment, boolean isFoodCooking, boolean displayAddons,
                                  RecipeDetailResourcePicker recipeDetailResourcePicker,
                                  @NonNull RecipeDetailIllustration recipeDetailIllustration) {

        Context context = getContext();
        if (context != null) {
            // The adapter is built only when a context is attached and receives the negation of
            // displayNumbers, along with whether touch exploration is on.
            mStepsAdapter = new StepsAdapter(recipeDetailResourcePicker,
                    mStepsFooterOnClickListener, !displayNumbers, displayCookingTime,
                    AccessibilityUtils.isTouchExplorationEnabled(context),
                    isFoodCooking, displayComment, displayAddons, mAddonManager, mDomainService,
                    recipeDetailIllustration);
        }
        // The layout manager is set even without a context, so the list still gets a linear
        // layout.
        mRvSteps.setHasFixedSize(true);
        mRvSteps.setLayoutManager(new LinearLayoutManager(context));
        // Prevent the custom scrollView from listening to nested scrolls
        mRvSteps.setNestedScrollingEnabled(false);
    }

    private void onYieldSelected(String yieldQuantity, float quantityGrams, PackYieldBlock packYieldBlock) {
        // The pack block maps the chosen quantity display back to a variant id.
        String variantId = packYieldBlock.getVariantIdFromYield(yieldQuantity);
        if (mYieldListener != null) {
            mYieldListener.onYieldSelected(variantId);
        }
        // The presenter is told of the selection whether or not a yield listener is set.
        mPresenter.onYieldSelect(variantId, quantityGrams);
    }

    private void setToggleBookmarkMenuItemIcon(boolean flag) {
        // Runs only while attached with a context and after the menu exists; bookmarked shows the
        // selected icon and the remove label, otherwise the plain icon and the add label.
        if (isActive() && getContext() != null && mToggleBookmarkMenuItem != null) {
            int attr = com.zensavo.modchartev2.R.attr.gs_content_color_reverse;
            if (flag) {
                mToggleBookmarkMenuItem.setIcon(CharteUtils.getTintedDrawable(getContext(),
                        mGetRecipeDetailIllustrationUseCase.invoke().getToolbarBookmarkSelectedButtonResId(), attr));
                mToggleBookmarkMenuItem.setTitle(R.string.common_detail_remove_recipe_bookmarks_button_accessibility);
            } else {
                mToggleBookmarkMenuItem.setIcon(CharteUtils.getTintedDrawable(getContext(),
                        mGetRecipeDetailIllustrationUseCase.invoke().getToolbarBookmarkButtonResId(), attr));
                mToggleBookmarkMenuItem.setTitle(R.string.common_detail_add_recipe_bookmarks_button_accessibility);
            }
            // The share icon is tinted again together with the bookmark icon, using the same
            // colour attribute.
            mShareMenuItem.setIcon(CharteUtils.getTintedDrawable(getContext(),
                    mGetRecipeDetailIllustrationUseCase.invoke().getToolbarShareButtonResId(), attr));
        }
    }

    private void toggleRecipeState(@NonNull ButtonLocation buttonLocation) {
        // With no adapter or no rows there is nothing to run, so a toast is shown and an exception
        // is logged instead.
        if (mStepsAdapter == null || mStepsAdapter.getItemCount() == 0) {
            Toast.makeText(getContext(), getString(R.string.common_detail_sbs_no_steps_android), Toast.LENGTH_SHORT).show();
            Timber.e(new NoAvailableStepsRecipeDetailException());
        } else {
            // A started recipe is finished, any focused view loses focus and the picker gets a
            // stop; otherwise step by step starts from the given button location.
            if (mPresenter.isCurrentRecipeStarted()) {
                mPresenter.finishRecipe();
                if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                    getActivity().getCurrentFocus().clearFocus();
                }
                mRecipeDetailPlayButtonActionPicker.onStopButtonClicked(buttonLocation);
            } else {
                startStepByStep(buttonLocation);
            }
        }
    }

    private void configureNewLabelVisibility(@NonNull RecipesRecipe recipesRecipe) {
        // The new label shows only for recipes that count as new and are not reworked, so the
        // improved flag and the new label never show together.
        boolean toShow = RecipesHelper.isNewRecipe(recipesRecipe) && !recipesRecipe.isReworked();
        mTvNewLabel.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    private void configureImprovedRecipeLabelVisibility(@NonNull final RecipesRecipe recipesRecipe) {
        final boolean isReworked = recipesRecipe.isReworked();
        // All three improved flag views share the same visibility, driven by the reworked flag.
        ivImprovedRecipe.setVisibility(isReworked ? View.VISIBLE : View.GONE);
        viewImprovedRecipe.setVisibility(isReworked ? View.VISIBLE : View.GONE);
        tvImprovedRecipe.setVisibility(isReworked ? View.VISIBLE : View.GONE);
    }

    private void shareRecipe(@NonNull StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes sharableType) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Passes the host's Facebook callback manager and the bitmap of the header image, so the
        // host must be a RecipeDetailActivity and the header drawable a BitmapDrawable.
        mPresenter.onShareClick(sharableType, activity,
                ((RecipeDetailActivity) activity).getFacebookCallbackManager(),
                ((BitmapDrawable) mRecipeImageTop.getDrawable()).getBitmap());
    }

    private void planMenuItemClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The presenter receives the host cast to AppCompatActivity.
        mPresenter.onPlanMenuItemClick((AppCompatActivity) activity);
    }

    private void scrollToHolder(RecyclerView.ViewHolder stepViewHolder) {
        // Add margin above the step
        int marginTop = ImageLoaderUtils.dpToPx(STEP_VIEWHOLDER_TOP_MARGIN);
        // Adds up the tops of each ancestor until the NestedScrollView to get the step's offset
        // inside it. For example, item top 40 plus list top 600 gives 640, and a margin of 48 px
        // yields 592.
        int stepPosition = stepViewHolder.itemView.getTop();
        ViewParent vp = stepViewHolder.itemView.getParent();

        while (vp != null && !(vp instanceof NestedScrollView)) {
            stepPosition += ((View) vp).getTop();
            vp = vp.getParent();
        }
        int totalPosition = stepPosition - marginTop;
        mScrollView.fling(0);
        mScrollView.scrollTo(0, totalPosition);
    }

    @Override
    public void updateMenuItemsVisibility(boolean hideAllMenuItems, boolean showMoreMenu, boolean showBookmarkMenu) {
        // When everything is to stay hidden, nothing changes; otherwise the more menu replaces
        // bookmark, share and plan, and plan also needs meal planning to be enabled.
        if (!hideAllMenuItems && mToggleBookmarkMenuItem != null && mShareMenuItem != null &&
                mPlanMenuItem != null && mMoreMenuItem != null) {
            mToggleBookmarkMenuItem.setVisible(!showMoreMenu && showBookmarkMenu);
            mShareMenuItem.setVisible(!showMoreMenu);
            mPlanMenuItem.setVisible(isMealPlanningServiceEnabledUseCase.invoke() && !showMoreMenu);
            mMoreMenuItem.setVisible(showMoreMenu);
        }
    }

    @Override
    public void onActionClicked(final String title, final String text, final String url, final String imageUrl, final String onlyForMeText,
                                final boolean finalOnlyForMe, final String recipeId) {
        // Runs only with an attached activity and a loaded variant; of the action's details only
        // the title reaches the presenter, along with the share type and header bitmap.
        FragmentActivity activity = getActivity();
        if (activity != null && mPresenter.getRecipeVariant() != null) {
            mPresenter.onActionClicked(StepsAdapter.StepsFooterOnClickListener.ShareRecipeTypes.OTHERS, activity,
                    ((RecipeDetailActivity) activity).getFacebookCallbackManager(),
                    ((BitmapDrawable) mRecipeImageTop.getDrawable()).getBitmap(), title);
        }
    }

    @Override
    public void showBottomSheet(List<? extends BottomSheetEntry> entryList, String entryTitle) {
        // The manager receives the variant's functional and grouping ids, its adaptation flag, the
        // title and the entries, and calls back into this fragment through onActionClicked.
        if (getActivity() != null && mPresenter.getRecipeVariant() != null) {
            BottomSheetNavigationManager bottomSheetNavigationManager = new BottomSheetNavigationManager(getActivity(),
                    mPresenter.getRecipeVariant().getFid().getFunctionalId(),
                    mPresenter.getRecipeVariant().getGroupingId().getFunctionalId(),
                    null,
                    null,
                    mPresenter.getRecipeVariant().isPersonalizedAdaptation(),
                    entryTitle,
                    (BottomSheetEntryConfiguration) entryList,
                    this);

            bottomSheetNavigationManager.showBottomSheet();
        }
    }

    @Override
    public void showReportUserDialog(@NonNull final String userId) {
        // Mode 0 opens the report dialog for the user id; confirming sends the report event and
        // closes the dialog, and the callback returns null for its Kotlin function type.
        ReportConfirmationDialogFragment reportConfirmationDialogFragment =
                ReportConfirmationDialogFragment.Companion.newInstance(userId, 0);
        reportConfirmationDialogFragment.setOnPositiveActionClicked(() -> {
            mPresenter.sendReportUserEvent(userId);
            reportConfirmationDialogFragment.dismiss();
            return null;
        });
        reportConfirmationDialogFragment.show(getParentFragmentManager(),
                "ReportConfirmationDialogFragment");
    }

    @Override
    public void showBlockUserDialog(@NonNull final String authorFirstName, @NonNull final String userId) {
        // Mode 1 opens the block dialog with the author's first name; confirming asks the
        // presenter to block and keeps the dialog open with a progress indicator.
        ReportConfirmationDialogFragment reportConfirmationDialogFragment =
                ReportConfirmationDialogFragment.Companion.newInstance(authorFirstName, 1);
        reportConfirmationDialogFragment.setOnPositiveActionClicked(() -> {
            mPresenter.blockUser(userId, authorFirstName);
            reportConfirmationDialogFragment.showProgress();
            return null;
        });
        reportConfirmationDialogFragment.show(getParentFragmentManager(),
                "ReportConfirmationDialogFragment");
    }

    @Override
    public void showConfirmationBlockedUser(@NonNull final String authorFirstName) {
        // The report and block dialogs share one tag, so the open block dialog is found and closed
        // before the result is shown.
        DialogFragment reportConfirmationDialogFragment =
                (DialogFragment) getParentFragmentManager().findFragmentByTag(
                        "ReportConfirmationDialogFragment"
                );
        if (reportConfirmationDialogFragment != null) {
            reportConfirmationDialogFragment.dismiss();
        }
        // The confirmation is shown through the shared UGC callback anchored on the root view.
        new DefaultOnUGCActionCallback(mRootView).onUserBlocked(authorFirstName);
    }

    @Override
    public void showBlockUserError() {
        DialogFragment reportConfirmationDialogFragment =
                (DialogFragment) getParentFragmentManager().findFragmentByTag(
                        "ReportConfirmationDialogFragment"
                );
        if (reportConfirmationDialogFragment != null) {
            reportConfirmationDialogFragment.dismiss();
        }
        // On failure the progress dialog is closed and an error snackbar appears on the root view.
        new ErrorSnackBar(mRootView).show();
    }

    @Override
    public void showConfirmationReportedUser(@NonNull final String authorFirstName) {
        // Reporting needs no dialog cleanup, because the report dialog already closed itself on
        // confirm.
        new DefaultOnUGCActionCallback(mRootView).onUserReported(authorFirstName);
    }

    @Override
    public void showImprovedRecipeScreen() {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Navigation goes by path name with no parameters.
        NavigationManager.getInstance().goTo(activity, "ImprovedRecipePath");
    }

    @Override
    public void showLoadingRecipeRemovedError() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The dialog's title, message and button text all come from the text use case; it cannot
        // be cancelled, and its button goes back.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(getCookeatText.getRecipeRemovedErrorTitleText());
        builder.setMessage(getCookeatText.getRecipeRemovedErrorText());
        builder.setPositiveButton(getCookeatText.getRecipeRemovedErrorButtonText(), (dialog, which) -> {
            dialog.dismiss();
            activity.onBackPressed();
        });
        builder.show();
    }

    @Override
    public void setPlanMenuItemAccessibilityPaidService() {
        if (getContext() != null) {
            // The plan item's content description is replaced by the freemium description for meal
            // planning; the item must already exist when this is called.
            final FreemiumServiceAccessibilityStringProvider accessibilityProvider =
                    FreemiumServiceAccessibilityStringProvider.INSTANCE;
            final String description = accessibilityProvider.getAccessibilityDescription(getContext(),
                    ServiceType.MealPlanning);
            mPlanMenuItem.setContentDescription(description);
        }
    }

    @Override
    public void setNotebookMenuItemAccessibilityPaidService() {
        if (getContext() != null) {
            // Same as the plan item, but it describes the notebook service on the bookmark item.
            final FreemiumServiceAccessibilityStringProvider accessibilityProvider =
                    FreemiumServiceAccessibilityStringProvider.INSTANCE;
            final String description = accessibilityProvider.getAccessibilityDescription(getContext(),
                    ServiceType.NoteBook);
            mToggleBookmarkMenuItem.setContentDescription(description);
        }
    }

    @Override
    public void goToIotPairingIncitement(@NonNull final String applianceId) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens the pairing screen for the given appliance id, and only while an activity is
            // attached.
            NavigationManager.getInstance().goTo(
                    activity,
                    "IotPairingIncitementV2Path",
                    new NavigationParameter("appliance_id", applianceId)
            );
        }
    }

    private void startStepByStep(@NonNull final ButtonLocation buttonLocation) {
        List<KitchenwareAdapterItem> nonDefaultKitchenwareAdapterItems = new ArrayList<>();
        // Builds the kitchenware list only when a variant is loaded, from the selected appliance
        // and kitchenware, and keeps only the entries not marked as default.
        for (KitchenwareAdapterItem adapterItem :
                (mPresenter.getRecipeVariant() != null) ? KitchenwareDeclarationUtils.getKitchenwareList(
                        mPresenter.getRecipeVariant(),
                        mGetSelectedApplianceUseCase.invoke(),
                        mGetSelectedKitchenwareUseCase.invoke()
                ) : Collections.<KitchenwareAdapterItem>emptyList()) {
            if (!adapterItem.getRecipesKitchenware().getIsDefault()) {
                nonDefaultKitchenwareAdapterItems.add(adapterItem);
            }
        }
        // If some non-default kitchenware is unselected, the declaration screen opens with those
        // entries; the cast requires the context to be an Activity.
        if (!KitchenwareDeclarationUtils.areAllKitchenwareSelected(nonDefaultKitchenwareAdapterItems)
                && getContext() != null) {
            KitchenwareDeclarationUtils.goToKitchenwareDeclarationActivity(
                    (Activity) getContext(),
                    nonDefaultKitchenwareAdapterItems
            );
        }
        // The picker is notified of the play click whether or not the declaration screen was
        // opened.
        mRecipeDetailPlayButtonActionPicker.onPlayButtonClicked(buttonLocation);
    }

    private void stopStepByStep(@NonNull final ButtonLocation buttonLocation) {
        // Stopping goes straight to the picker, with no checks on the presenter or the step list.
        mRecipeDetailPlayButtonActionPicker.onStopButtonClicked(buttonLocation);
    }

    private void showSchedulePermissionPopup(DialogInterface.OnClickListener positive,
                                             DialogInterface.OnClickListener negative) {
        // Built with the plain context theme, unlike the other dialogs here, and the caller
        // supplies both button actions.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.common_recipedetail_schedule_permission_message_android)
                .setPositiveButton(R.string.common_settings, positive)
                .setNegativeButton(R.string.common_cancel, negative)
                .create()
                .show();
    }

    /**
     * Keeps the default add behaviour and then asks the presenter to refresh the recipe's notebook
     * state.
     */
    private class MyOnAddRecipeToNotebookCallback extends DefaultOnAddRecipeToNotebookCallback {

        public MyOnAddRecipeToNotebookCallback(final View parentView) {
            super(parentView, RecipeDetailFragment.this.getActivity());
        }

        @Override
        public void onSuccess(final String notebookId, final String recipeTitle, boolean isMealPlanningAvailable) {
            super.onSuccess(notebookId, recipeTitle, isMealPlanningAvailable);
            mPresenter.getRecipeInNotebookState();

        }
    }

    /**
     * Keeps the default delete behaviour and then asks the presenter to refresh the recipe's
     * notebook state.
     */
    private class MyOnDeleteRecipeFromNotebookCallback extends DefaultOnDeleteRecipeFromNotebookCallback {
        public MyOnDeleteRecipeFromNotebookCallback(final View parentView) {
            super(parentView);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            mPresenter.getRecipeInNotebookState();
        }
    }

    /**
     * Action that notifyBlocks applies to each non-null block in the content container.
     */
    @FunctionalInterface
    interface BlockFunction {
        void apply(RecipeDetailBlock block);
    }

    /**
     * Receives the pack tapped in the pack yield block.
     */
    @FunctionalInterface
    public interface OnPackClickListener {
        void onPackClicked(final RecipesPack recipesPack);
    }

    /**
     * Receives the variant id that matches the yield chosen in the selector dialog.
     */
    @FunctionalInterface
    public interface YieldListener {
        void onYieldSelected(String variantId);
    }
}
