/*
 * Abstract presenter for a recipe list with an edit menu: it loads recipes through the inherited
 * RecipesPresenter and builds an action menu of subclass-supplied entries followed by a
 * recipe-deletion entry. Control runs in this order: start() triggers a load, onNewRecipesResult()
 * records whether content came back, and that flag decides whether the deletion entry exists and
 * whether the edit menu is enabled. A menu click either runs the only entry directly or shows a
 * bottom sheet. Choosing deletion puts the view into multi-selection mode. Search-body changes of
 * this presenter's type reload the list with loadRecipes(0).
 */
package com.zensavo.cookeat.modrecipes.ui.recipeswithedition

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.service.feature.FeatureFlagService

abstract class AbsRecipesListWithEditionPresenter(private val view: RecipesListWithEditionContract.View,
                                                  getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
                                                  recipesSearchApi: RecipesSearchApi,
                                                  featureFlagService: FeatureFlagService,
                                                  searchIngredientsRepository: SearchIngredientsRepository,
                                                  recipesUserInformationServiceService: RecipesUserInformationService,
                                                  searchRecipeUseCase: SearchRecipeUseCase,
                                                  getAvailableFilterType: GetAvailableFilterTypeUseCase,
                                                  getCurrentQueryId: GetCurrentQueryIdUseCase,
                                                  isInSearch: IsInSearchUseCase,
                                                  getServiceStatus: GetServiceStatusUseCase)
    : RecipesPresenter<RecipesListWithEditionContract.Presenter>(view, getSelectedApplianceUseCase, recipesSearchApi, featureFlagService, searchIngredientsRepository, recipesUserInformationServiceService, searchRecipeUseCase, getAvailableFilterType, getCurrentQueryId, isInSearch, getServiceStatus = getServiceStatus),
        RecipesListWithEditionContract.Presenter, ActionsBottomSheetFragment.OnActionListener, RecipesSearchApi.OnSearchBodyChangeListener {
    // Set on the first result and never cleared here, so later start() calls skip reloading once a
    // load has succeeded.
    private var isAlreadyStartedWithSuccess: Boolean = false
    // True when the last result was non-empty; it gates the deletion entry in editMenuEntries.
    private var isThereContent: Boolean = false

    // Rebuilt on every read from current state, with subclass entries placed first. Example: with
    // no content and an empty additionalEntries the list is empty, so onRefreshEditMenuRequest
    // disables the menu.
    private val editMenuEntries: List<ActionsBottomSheetFragment.Entry>
        get() {
            val recipesActionEntries = Entry.values()

            var result: List<ActionsBottomSheetFragment.Entry> = mutableListOf()

            recipesActionEntries
                    .filter { it != Entry.RECIPES_DELETION || isThereContent }
                    .mapTo(result as MutableList<ActionsBottomSheetFragment.Entry>) { ActionsBottomSheetFragment.Entry(it.id, it.titleResourceId, it.iconResourceId) }

            result = additionalEntries + result

            return result
        }

    final override var isUgcEnabled: Boolean = false
        private set

    // Read each time the menu is built, so its entries are always placed ahead of the deletion
    // entry.
    abstract val additionalEntries: List<ActionsBottomSheetFragment.Entry>

    init {
        // Registers with the view during construction, before start() can be called.
        view.setPresenter(this)
    }

    override fun start() {
        if (!isAlreadyStartedWithSuccess) {
            reloadRecipes()
        }
    }

    override fun onSearchBodyChanged(type: RecipesSearchApi.SearchBodyType, recipesSearchBody: RecipesSearchBody) {
        // The reference comparison means only changes to this presenter's own body type trigger a
        // reload.
        if (type === searchBodyType) {
            loadRecipes(0)
        }
    }

    override fun editMenuButtonClicked() {
        val bottomSheetEntries = editMenuEntries

        // If there is only one element in the list, just process it
        if (bottomSheetEntries.size == 1) {
            onActionClick(bottomSheetEntries[0].id)
            return
        }

        if (!view.isActive) {
            return
        }

        view.showBottomSheetDialogFragment(bottomSheetEntries, this)
    }

    override fun reloadRecipes() {
        loadRecipes(0)
    }

    override fun loadIngredientAutoComplete() {
        // Not used in this class
    }

    override fun onRefreshEditMenuRequest() {
        if (!view.isActive) {
            return
        }
        // The menu is enabled only when at least one entry would be shown.
        view.updateEditMenuEnabling(editMenuEntries.isNotEmpty())
    }

    override fun onActionClick(actionId: String) {
        // An unknown id yields null, so subclass entry ids are ignored here and nothing happens.
        val selectedEntry = Entry.getEntryFromId(actionId)

        if (selectedEntry === Entry.RECIPES_DELETION) {
            recipesDeletionClick()
        }
    }

    override fun onNewRecipesResult(isResultEmpty: Boolean) {
        // Marking success here stops start() from reloading, and the menu is refreshed at once to
        // match the new content state.
        isAlreadyStartedWithSuccess = true
        isThereContent = !isResultEmpty
        onRefreshEditMenuRequest()
    }

    private fun recipesDeletionClick() {
        if (!view.isActive) {
            return
        }
        view.showMultiSelectionToDelete()
        // Starts the selection counter at 0, since nothing is selected yet.
        view.showSelectedRecipesCountWhenMultiSelection(0)
    }

    private enum class Entry private constructor(val id: String, val titleResourceId: Int, val iconResourceId: Int) {
        RECIPES_DELETION("RECIPES_DELETION", R.string.common_notebook_detail_delete_recipes_button, R.drawable.ic_rating_disable_16);

        companion object {

            /**
             * Linear scan over the enum values; returns null when no id matches.
             */
            fun getEntryFromId(id: String): Entry? {
                val entries = Entry.values()
                for (oneEntry in entries) {
                    if (oneEntry.id == id) {
                        return oneEntry
                    }
                }
                return null
            }
        }
    }

    companion object {

        val TAG = AbsRecipesListWithEditionPresenter::class.java.simpleName
    }
}
