/*
 * Shows a block-based screen of recommended recipes and sends each tile action to recipe detail,
 * the notebook, meal planning or the shopping list. onCreate builds a BlockPresenter whose
 * provider gets listeners that call back into this fragment. The add button loads premium statuses
 * off the main thread and opens a bottom sheet of entries; the chosen entry comes back through
 * onActionClicked. The recipe targeted by the notebook sheet is kept in
 * notebookBottomSheetServiceRecipeInfo, saved and restored across recreation, and fed to the
 * notebook service each time it is rebuilt. All Rx subscriptions share one CompositeDisposable,
 * cleared in onDestroy.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.screenDimension
import com.zensavo.cookeat.inspiration.showIngredientsAddedToShoppingListSnackbar
import com.zensavo.cookeat.inspiration.block.recommendation.detail.block.RecommendationDetailBlock
import com.zensavo.cookeat.inspiration.block.recommendation.detail.listener.RecommendationDetailInformationClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.detail.provider.RecommendationDetailBlockProvider
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modchartev2.Utils
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Implements OnBottomSheetClickListener so it can pass itself to BottomSheetNavigationManager and
 * receive the chosen entry in onActionClicked.
 */
class RecommendationDetailFragment : BlockFragment(), OnBottomSheetClickListener {

	companion object {
		/**
		 * Bundle key under which the notebook recipe info is written in onSaveInstanceState and
		 * read back in onCreate.
		 */
		private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"
	}

	private val getActionMealPlanningIllustration by inject<GetActionMealPlanningIllustrationUseCase>()
	private val applianceSelectionApi by inject<ApplianceSelectionApi>()
	private val eventCollector by inject<GSEventCollector>()
	private val planeRecipeService by inject<PlanRecipeService>()
	private val isNoteBookServiceEnabledUseCase by inject<IsNoteBookServiceEnabledUseCase>()
	private val isUgcEnabledUseCase by inject<IsUgcEnabledUseCase>()
	private val isMealPlanningEnabled by inject<IsMealPlanningServiceEnabledUseCase>()
	private val getNotebookMealPlanningService by inject<GetButtonPlusServicesUseCase>()

	/**
	 * Fixed when the fragment is constructed: with UGC disabled, tiles hide the CREATOR feature;
	 * with it enabled, nothing is hidden.
	 */
	private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature> =
		if (isUgcEnabledUseCase(null)) emptyList() else listOf(RecipeTile.RecipeTileFeature.CREATOR)

	/**
	 * Replaced with a new instance on each resume and before each notebook sheet is shown; null
	 * until the first of these.
	 */
	private var notebookBottomSheetService: NotebookBottomSheetService? = null
	/**
	 * Last recipe the notebook sheet was opened for, or null if none; it survives recreation
	 * through the saved state.
	 */
	private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null

	/**
	 * Holds both the service-status lookup and the shopping-list result subscriptions so onDestroy
	 * can drop them together.
	 */
	private val compositeDisposable = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val blockPresenter = BlockPresenter()
			.withToolbar(getString(R.string.common_recommendation_detail_title))
			.withBlocks(
				RecommendationDetailBlockProvider(
					object : RecommendationDetailBlock.OnRecommendationDetailBlockClickListener {
						override fun onRecipeClick(topRecipeId: String, variantId: String, domainKey: String) {
							NavigationManager.getInstance().goTo(
								activity as AppCompatActivity, "RecipeDetailPath",
								NavigationParameter("topRecipeId", topRecipeId),
								NavigationParameter("variantId", variantId),
								NavigationParameter("EXTRA_DOMAIN", domainKey)
							)
						}
					},
					showNotebookBottomSheetListener(),
					getKoinScope().get(),
					object : RecommendationDetailInformationClickedListener {
						// Removes the block with this id from the adapter, so the information item
						// disappears from the list.
						override fun onRecommendationDetailInformationClicked(uniqueId: Int) {
							blockAdapter.removeItem(uniqueId)
						}
					},
					Utils.isTablet(requireContext()),
					requireActivity().screenDimension().width(),
					applianceSelectionApi,
					recipeTileFeaturesToHide
				)
			)
		presenter = blockPresenter

		// Restored only on recreation, before onResume rebuilds the notebook service, so the
		// service gets the previous recipe.
		if (savedInstanceState != null) {
			// API 33 and above use the typed getParcelable; older versions fall back to the
			// deprecated untyped call.
			notebookBottomSheetServiceRecipeInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				savedInstanceState.getParcelable(
					KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID,
					NotebookBottomSheetServiceRecipeInfo::class.java
				)
			} else {
				@Suppress("DEPRECATION")
				savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Rebuilt on every resume so the service holds the current activity, child fragment
		// manager and root view, plus any restored recipe info.
		initNoteBookBottomSheetService()
	}

	override fun onDestroy() {
		super.onDestroy()
		// clear disposes pending subscriptions but leaves the container usable.
		compositeDisposable.clear()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// The value may be null; onCreate then restores null.
		outState.putParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID, notebookBottomSheetServiceRecipeInfo)
	}

	/**
	 * The activity cast is nullable, so the service can be built while the fragment is detached.
	 */
	private fun initNoteBookBottomSheetService() {
		notebookBottomSheetService = NotebookBottomSheetService(
			notebookBottomSheetServiceRecipeInfo, activity as AppCompatActivity?,
			childFragmentManager,
			DefaultOnAddRecipeToNotebookCallback(
				getRootView(),
				activity
			),
			DefaultOnDeleteRecipeFromNotebookCallback(getRootView())
		)
	}

	/**
	 * Notebook requests go straight to the notebook sheet; add requests go through the multi-entry
	 * sheet. showBottomSheet takes variantId before topRecipeId, so the arguments are swapped at
	 * that call.
	 */
	private fun showNotebookBottomSheetListener(): ShowBottomSheetListener {
		return object : ShowBottomSheetListener {
			override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
				showNotebookBottomSheet(topRecipeId, variantId)
			}

			override fun onAddRecipeRequested(
				topRecipeId: String, variantId: String,
				isPersonalizedAdaptation: Boolean,
				domainKey: String?
			) {
				showBottomSheet(variantId, topRecipeId, domainKey, isPersonalizedAdaptation)
			}
		}
	}


	private fun showBottomSheet(
		variantId: String,
		topRecipeId: String,
		domainKey: String?,
		isPersonalizedAdaptation: Boolean
	) {

		// subscribeOn(io) runs the status lookup off the main thread, and observeOn(main) builds
		// and shows the sheet on the UI thread. On error it only logs, and no sheet appears.
		getNotebookMealPlanningService
			.invoke()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribeBy(
				onError = { Timber.e(it, "Can not retrieve service informations for Notebook and Meal Planning") },
				onSuccess = { notebookMealPlanningServices ->

					val bottomSheetEntryConfig = BottomSheetEntryConfiguration
						.Builder(getActionMealPlanningIllustration)
						.apply {

							// Notebook and meal entries are added only when their features are
							// enabled; the shopping-list entry is always added. Each entry gets
							// its paid flag. For example, with the notebook disabled and meal
							// planning enabled, the sheet lists meal and shopping list.
							if (isNoteBookServiceEnabledUseCase()) {
								addNoteBookEntry(notebookMealPlanningServices.notebook.premiumStatus.isPaid)
							}

							if (isMealPlanningEnabled()) {
								addMealEntry(notebookMealPlanningServices.mealPlanning.premiumStatus.isPaid)
							}

							addShoppingListEntry(notebookMealPlanningServices.shoppingList.premiumStatus.isPaid)
						}.build()

					val bottomSheetNavigationManager = BottomSheetNavigationManager(
						(activity as FragmentActivity),
						variantId,
						topRecipeId,
						null,
						null,
						isPersonalizedAdaptation,
						domainKey,
						bottomSheetEntryConfig,
						this@RecommendationDetailFragment
					)

					bottomSheetNavigationManager.showBottomSheet()
				}
			).addToDisposable(compositeDisposable)
	}

	/**
	 * planId and initialPlannedDate are not used here; a null topRecipeId becomes an empty string.
	 */
	override fun onActionClicked(
		actionId: String,
		variantId: String,
		topRecipeId: String?,
		planId: String?,
		initialPlannedDate: String?,
		isPersonalizedAdaptation: Boolean,
		domainKey: String?
	) {
		handleNavigationWithActionId(
			actionId,
			variantId, topRecipeId.orEmpty(),
			domainKey,
			isPersonalizedAdaptation
		)
	}

	private fun handleNavigationWithActionId(
		actionId: String,
		variantId: String,
		topRecipeId: String,
		domainKey: String?,
		isPersonalizedAdaptation: Boolean
	) {
		// Each branch first logs its analytics event. An actionId that matches none of the three
		// entries does nothing.
		if (actionId == EntryAction.ADD_TO_NOTEBOOK.id) {
			eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent())
			Toast.makeText(requireContext(), "ADD TO NOTEBOOK", Toast.LENGTH_SHORT).show()
			showNotebookBottomSheet(topRecipeId, variantId)
		} else if (actionId == EntryAction.ADD_TO_MEAL.id) {
			eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
			Toast.makeText(requireContext(), "ADD TO MEAL", Toast.LENGTH_SHORT).show()
			// domainKey is passed by name; the other optional parameters keep their defaults.
			planeRecipeService.showAddMeal(activity as AppCompatActivity, variantId, domainKey = domainKey)
		} else if (actionId == EntryAction.ADD_TO_SHOPPING_LIST.id) {
			eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent())
			// Request code 1987 is checked again on the result, so only this navigation's result
			// is handled.
			NavigationManager.getInstance().goToForResultObservable(
				(activity as FragmentActivity),
				"ShoppingListAddIngredientPath",
				1987,
				NavigationParameter("EXTRA_RECIPE_ID", variantId),
				NavigationParameter("EXTRA_IS_PERSONAL", isPersonalizedAdaptation),
				NavigationParameter("EXTRA_DOMAIN_KEY", domainKey)
			)
				.subscribeOn(Schedulers.computation())
				.subscribeBy(
					onSuccess = {
						if (it.requestCode == 1987) {
							// The snackbar needs a result code of RESULT_OK, a still-attached
							// activity, a selected shopping-list id and a content view with a
							// child. If any is missing, it returns silently.
							if (it.resultCode == Activity.RESULT_OK) {
								// The result can arrive after the fragment has left its activity.
								val activity: Activity = activity ?: return@subscribeBy
								val shoppingListId = (it.data)?.getStringExtra("SELECTED_SHOPPING_LIST_ID_DATA") ?: return@subscribeBy
								// The snackbar is attached to the first child of the activity's
								// content view, not to this fragment's view.
								val container = activity.findViewById(android.R.id.content) as ViewGroup?
								val rootView = container?.getChildAt(0) ?: return@subscribeBy
								rootView.showIngredientsAddedToShoppingListSnackbar(activity, eventCollector, shoppingListId)
							}
						}
					}
				)
				.addToDisposable(compositeDisposable)
		}
	}

	/**
	 * Left empty, so no placeholder is ever shown on this screen.
	 */
	override fun showPlaceholder() {
		// Not needed
	}

	/**
	 * The recipe info must be set before the service is rebuilt; otherwise the sheet would open
	 * for the previous recipe. The add-button analytics event is logged after the sheet is
	 * requested.
	 */
	private fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
		notebookBottomSheetServiceRecipeInfo = NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)
		initNoteBookBottomSheetService()
		notebookBottomSheetService?.showBottomSheet()
		eventCollector.collectEvent(RecipeTileNotebookAddButtonEvent())
	}
}
