/*
 * Shows the user's planned meals as a list grouped by day, and turns taps into user intents for an
 * MVI view model. State comes in through render, which fills the RecyclerView adapter or shows an
 * empty placeholder, and reports the result to an optional listener. One-off events come in
 * through handleEvent and open the recipe details, the modify-meal flow, the shopping-list screen,
 * a bottom sheet or dialogs. A choice made in the bottom sheet returns through onActionClicked,
 * which maps its action id to a further intent. The view binding exists only between onCreateView
 * and onDestroyView, and render touches views only through it.
 */
package com.zensavo.cookeat.mealplanning.list.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentMealPlanningListBinding
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.toAdapterItem
import com.zensavo.cookeat.mealplanning.global.OnMealPlanningResultListener
import com.zensavo.cookeat.mealplanning.list.ui.adapter.MealPlanningAdapterHeader
import com.zensavo.cookeat.mealplanning.list.ui.adapter.MealPlanningItemDecoration
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.utils.isPlannedTodayOrLater
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.ui.multiviewlist.MultiViewItem
import com.zensavo.cookeat.ui.multiviewlist.MultiViewRecyclerViewAdapter
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MealPlanningListFragment : AbsMviFragment<MealPlanningListContract.MealPlanningListUserIntent,
    MealPlanningListContract.MealPlanningListState,
    MealPlanningListContract.MealPlanningListEvent>(),
    OnBottomSheetClickListener {

    /**
     * Both services are resolved lazily by Koin on first use: domainService only while building
     * recipe items, planRecipeService only for the modify-meal event.
     */
    private val domainService: GSDomainService by inject()
    private val planRecipeService: PlanRecipeService by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views after they
     * are destroyed; render does nothing while it is null.
     */
    private var viewBinding: FragmentMealPlanningListBinding? = null

    override val viewModel: MealPlanningListViewModel by viewModel()

    /**
     * Set through setOnResultListener and notified only from the Success branch of render; it is
     * not cleared with the view.
     */
    private var onMealPlanningResultListener: OnMealPlanningResultListener? = null

    /**
     * Built once per fragment instance, so it outlives view recreation and is reattached by
     * setupView. Its callbacks only copy item fields into intents, which leaves every decision to
     * the view model.
     */
    private val listAdapter = MultiViewRecyclerViewAdapter(
        onMealPlanningClicked = {
            viewModel.dispatchUserIntent(
                MealPlanningListContract.MealPlanningListUserIntent.ClickOnMealPlanningItem(
                    recipeVariantId = it.recipeVariantId,
                    domain = it.domain,
                    isPersonalizedAdaptation = it.isPersonalizedAdaptation
                )
            )
        },
        onMoreClicked = {
            viewModel.dispatchUserIntent(
                MealPlanningListContract.MealPlanningListUserIntent.ClickOnMoreButton(
                    mealPlanningId = it.mealPlanningId,
                    recipeVariantId = it.recipeVariantId,
                    plannedDate = it.plannedDate,
                    isPersonalizedAdaptation = it.isPersonalizedAdaptation,
                    domainKey = it.domain
                )
            )
        }
    )

    companion object {
        @JvmStatic
        fun newInstance() = MealPlanningListFragment()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root itself. setupView
     * runs on the new binding before it is stored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentMealPlanningListBinding.inflate(inflater, container, false)
            .apply(::setupView)
            .also { viewBinding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Each state replaces the previous visibility setup, except Loading, which only shows the
     * loader and leaves the list and placeholder as they were.
     */
    override fun render(state: MealPlanningListContract.MealPlanningListState) {
        viewBinding?.run {
            when (val recipes = state.mealPlanningList) {
                is MealPlanningListContract.MealPlanningListState.MealPlanningList.Success -> {
                    // Judged on the full list from state, before buildAdapterItemList drops meals
                    // planned before today; it decides list versus placeholder and what the
                    // listener is told.
                    val isNotEmpty = recipes.recipes.isNotEmpty()

                    val mealPlanningAdapterItems =
                        recipes.recipes.buildAdapterItemList(recipes.showApplianceIcon)

                    rvMealPlanningList.run {
                        isVisible = isNotEmpty
                        listAdapter.submitList(mealPlanningAdapterItems)
                    }
                    ivMealPlanningListEmpty.isVisible = !isNotEmpty
                    tvMealPlanningListEmpty.isVisible = !isNotEmpty

                    // The first planned meal from state is passed along, and the third argument is
                    // always null here.
                    onMealPlanningResultListener?.onMealPlanningResult(
                        resultIsNotEmpty = isNotEmpty,
                        firstRecipe = recipes.firstMealPlanning,
                        null
                    )
                    loader.isVisible = false
                }

                is MealPlanningListContract.MealPlanningListState.MealPlanningList.Loading -> {
                    loader.isVisible = true
                }

                is MealPlanningListContract.MealPlanningListState.MealPlanningList.Empty -> {
                    // Shows the placeholder instead of the list, whose last meal may just have been
                    // removed; the result listener is left as it was.
                    loader.isVisible = false
                    rvMealPlanningList.isVisible = false
                    ivMealPlanningListEmpty.isVisible = true
                    tvMealPlanningListEmpty.isVisible = true
                }
                else -> Timber.e("MealPlanningList render error")
            }
        }
    }

    @Suppress("LongMethod")
    override fun handleEvent(event: MealPlanningListContract.MealPlanningListEvent) {
        when (event) {
            is MealPlanningListContract.MealPlanningListEvent.ShowBottomSheetAction ->
                showBottomSheet(
                    entries = event.entries,
                    recipeId = event.recipeVariantId,
                    idMealPlanning = event.mealPlanningId,
                    plannedDate = event.plannedDate,
                    isPersonalizedAdaptation = event.isPersonalizedAdaptation,
                    domainKey = event.domainKey
                )
            is MealPlanningListContract.MealPlanningListEvent.GoToDetails ->
                activity?.let {
                    // The spread turns the array into the vararg of parameters for the
                    // "RecipeDetailPath" route. If the fragment is detached, activity is null and
                    // nothing happens.
                    NavigationManager.getInstance().goTo(
                        it,
                        "RecipeDetailPath",
                        *arrayOf(
                            NavigationParameter("variantId", event.recipeVariantId),
                            NavigationParameter("EXTRA_DOMAIN", event.domain),
                            NavigationParameter("EXTRA_IS_PERSONAL", event.isPersonalizedAdaptation)
                        )
                    )
                }
            is MealPlanningListContract.MealPlanningListEvent.GoToModifyRecipe -> {
                (activity as? AppCompatActivity)?.let {
                    // Runs only when the host is an AppCompatActivity; any other host makes the
                    // event a no-op.
                    planRecipeService.showModifyMeal(
                        it,
                        event.mealPlanningId,
                        event.recipeVariantId,
                        event.plannedDate,
                        event.isPersonalizedAdaptation,
                        event.domainKey
                    )

                }

            }
            is MealPlanningListContract.MealPlanningListEvent.RemoveMealError -> {
                // The error dialog has one button, which only closes it; without a context the
                // event is dropped.
                context?.let {
                    AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                        .setMessage(R.string.common_disliked_food_declaration_error_title)
                        .setPositiveButton(R.string.common_delete) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }

            is MealPlanningListContract.MealPlanningListEvent.AddShoppingListClicked ->
                activity?.let {
                    // Opens the add-ingredient screen for a result, with request code 1987,
                    // passing the recipe id, whether it is personal and the domain key.
                    NavigationManager.getInstance().goToForResult(
                        it,
                        "ShoppingListAddIngredientPath",
                        1987,
                        NavigationParameter("EXTRA_RECIPE_ID", event.recipeVariantId),
                        NavigationParameter("EXTRA_IS_PERSONAL", event.isRecipePersonal),
                        NavigationParameter("EXTRA_DOMAIN_KEY", event.domainKey)
                    )
                }
        }
    }

    /**
     * Called once for each new view, so the decoration goes onto a fresh RecyclerView each time
     * and is never stacked twice.
     */
    private fun setupView(viewBinding: FragmentMealPlanningListBinding) {
        viewBinding.rvMealPlanningList.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MealPlanningItemDecoration())
        }
    }

    /**
     * Callback from the bottom sheet opened by showBottomSheet. A null plan id or planned date
     * becomes an empty string before mapping.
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
            actionId = actionId,
            variantId = variantId,
            idPlan = planId.orEmpty(),
            initialPlannedDate = initialPlannedDate.orEmpty(),
            isPersonal = isPersonalizedAdaptation,
            domainKey = domainKey
        )
    }

    /**
     * Passes this fragment as the click listener, so the entry the user picks comes back through
     * onActionClicked with the same ids and flags given here.
     */
    private fun showBottomSheet(
        entries: List<BottomSheetEntry>,
        recipeId: String,
        idMealPlanning: String?,
        plannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        BottomSheetNavigationManager(
            activity = activity as FragmentActivity,
            variantId = recipeId,
            planId = idMealPlanning,
            initialPlannedDate = plannedDate,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey,
            bottomSheetEntryConfiguration = entries as BottomSheetEntryConfiguration,
            onBottomSheetClickListener = this@MealPlanningListFragment
        ).showBottomSheet()
    }

    /**
     * Example: meals on day B, today, today and yesterday give [Header(today), first today meal,
     * second today meal, Header(B), B meal]. The past meal is filtered out, groupBy keeps keys in
     * order of first appearance after the sort, and the stable sort keeps meals of the same day in
     * input order.
     */
    private fun List<MealPlanning>.buildAdapterItemList(
        showApplianceIcon: Boolean
    ): MutableList<MultiViewItem> {
        val adapterItems = mutableListOf<MultiViewItem>()

        // With no else branch this when must be exhaustive, so Recipe and Free are the only
        // MealPlanning kinds it handles. It also captures showApplianceIcon from the enclosing
        // call.
        fun toAdapterItem(item: MealPlanning): MultiViewItem = when (item) {
            is MealPlanning.Recipe -> item.toAdapterItem(
                showApplianceIcon = showApplianceIcon,
                domainService = domainService
            )
            is MealPlanning.Free -> item.toAdapterItem()
        }

        // Filtering before grouping means a day whose meals are all in the past gets no header.
        filter(MealPlanning::isPlannedTodayOrLater)
            .sortedBy { it.plannedDate }
            .groupBy { it.plannedDate }
            .forEach { (day, items) ->
                adapterItems += MealPlanningAdapterHeader(day)
                // Each day's items follow its header directly, which gives the flat
                // header-then-items layout the adapter displays.
                adapterItems += items.map(::toAdapterItem)
            }

        return adapterItems
    }

    /**
     * Any action id other than the three listed is ignored. Remove does not dispatch at once; it
     * first asks for confirmation.
     */
    private fun handleNavigationWithActionId(
        actionId: String,
        variantId: String,
        idPlan: String,
        initialPlannedDate: String,
        isPersonal: Boolean,
        domainKey: String?
    ) {
        when {
            actionId == EntryAction.MODIFY_MEAL.id ->
                viewModel.dispatchUserIntent(
                    MealPlanningListContract.MealPlanningListUserIntent.ModifyMealClicked(
                        mealPlanningId = idPlan,
                        recipeVariantId = variantId,
                        plannedDate = initialPlannedDate,
                        isPersonalizedAdaptation = isPersonal,
                        domainKey = domainKey
                    )
                )
            // Arguments are positional here: variant id, then the domain key with null turned into
            // an empty string, then the personal flag.
            actionId == EntryAction.ADD_TO_SHOPPING_LIST.id -> {
                viewModel.dispatchUserIntent(
                    MealPlanningListContract.MealPlanningListUserIntent.AddShoppingListClicked(
                        variantId,
                        domainKey.orEmpty(),
                        isPersonal
                    )
                )
            }
            // idPlan is already empty when the sheet had no plan id, and it is passed on as is.
            actionId == EntryAction.REMOVE_FROM_MEAL.id -> showRemoveMenuAlertConfirmation(idPlan)
        }
    }

    /**
     * The remove intent is sent only from the positive button; cancel and dismissing the dialog
     * leave the meal in place. Without a context no dialog is shown.
     */
    private fun showRemoveMenuAlertConfirmation(mealPlanningId: String) {
        context?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setMessage(R.string.common_mealplanning_list_deletion_alert_title)
                .setPositiveButton(R.string.common_delete) { dialog, _ ->
                    viewModel.dispatchUserIntent(
                        MealPlanningListContract.MealPlanningListUserIntent.RemoveMealClicked(
                            mealPlanningId
                        )
                    )
                    // The intent is dispatched before the dialog closes, so closing does not
                    // depend on the view model's response.
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

    }

    /**
     * Replaces any earlier listener; it hears only Success states rendered after it is set.
     */
    fun setOnResultListener(onMealPlanningResultListener: OnMealPlanningResultListener) {
        this.onMealPlanningResultListener = onMealPlanningResultListener
    }
}
