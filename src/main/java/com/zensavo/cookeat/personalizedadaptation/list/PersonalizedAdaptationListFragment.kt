/*
 * Shows the user's adapted recipes in a grid, built on the editable recipes list, and adds a tile
 * to the list that calls the presenter's find-recipe handler. Deletion takes two steps: this view
 * shows a confirmation dialog and passes approval or cancellation to the presenter. The presenter
 * then calls back with success or failure. On success the view leaves selection mode, prunes the
 * adapter and recounts the header, and it closes the activity if no recipe remains.
 * Multi-selection stops at ten recipes, and a page-load analytics event is sent on every resume.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.layoutmanager.GridLayoutManagerWrapper
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionFragment
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.cookeat.modrecipes.ui.widget.ThemedSnackBarBuilder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.personalizedadaptation.list.model.PersonalizedAdaptationListAddRecipeAdapterModel
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject

class PersonalizedAdaptationListFragment :
    AbsRecipesListWithEditionFragment(),
    PersonalizedAdaptationListContract.View {

    override fun getToolbarTitle(): TextResource =
        TextResource.fromResourceId(R.string.common_personalizedadaptation_title)

    override val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature> =
        listOf(
            RecipeTile.RecipeTileFeature.NEW_BADGE,
            RecipeTile.RecipeTileFeature.GALLERY_ICON,
            RecipeTile.RecipeTileFeature.RATING,
        )

    private val eventCollector: GSEventCollector by inject()

    override fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager =
        GridLayoutManagerWrapper(requireContext(), spanCount, 1)

    /**
     * Runs on each resume, including a return from another screen, so the page-load event can be
     * sent more than once per fragment instance.
     */
    override fun onResume() {
        super.onResume()

        buildAnalyticsPageLoadEvent()
    }

    override fun showRecipes(
        recipes: List<RecipesRecipe>,
        recipesCount: Int,
        page: Int,
        activeLocking: Boolean,
        isAdaptation: Boolean
    ) {
        // Always passes true for isAdaptation, whatever the caller gave, so the base list shows
        // these recipes as adaptations.
        super.showRecipes(recipes, recipesCount, page, activeLocking, true)

        // Inserts at index itemCount, after the items present at this point; if the presenter is
        // not the adaptation presenter, the safe cast makes a tap do nothing.
        addItemToRecyclerView(PersonalizedAdaptationListAddRecipeAdapterModel(object : OnAdapterItemClick {
            override fun onItemClick(selectedObject: AbsAdapterModel) {
                (presenter as? PersonalizedAdaptationListContract.Presenter)?.onFindRecipeTileClick()
            }
        }), itemCount)
    }

    override fun onShowSortDialogClicked() {
        // Offers only modification-date sorting in the dialog.
        showSortDialog(listOf(RecipesSearchSortType.MODIFICATION_DATE))
    }

    override fun goToRecipesList() {
        // Navigates only while the fragment is attached to an activity; otherwise the call does
        // nothing.
        activity?.let {
            NavigationManager.getInstance().goTo(it, "SearchContainerPath", NavigationParameter("EXTRA_SHOW_HISTORY", false))
        }
    }

    override fun onDeleteRecipesSuccess(deletedRecipesIds: List<String>) {
        // Leaves selection mode before touching the adapter, so the removed items are no longer
        // counted as selected.
        finishMultiSelectionToDelete()
        val deletionSuccessText = resources.getQuantityString(R.plurals.common_personalizedadaptation_list_recipes_deletion_succeed, deletedRecipesIds.size, deletedRecipesIds.size)
        showSnackbar(deletionSuccessText)
        // Removes only recipe models whose functional id was deleted, so the add tile stays in
        // place.
        recipesAdapter.removeItems { item -> item is RecipeAdapterModel && item.recipe.functionalId in deletedRecipesIds }
        // Recounts the remaining recipe models, for example 5 before and 2 deleted gives a header
        // count of 3.
        setHeaderRecipesCount(recipesAdapter.items.filterIsInstance<RecipeAdapterModel>().size)
        // Once the last recipe is gone the list holds no recipes, so the host activity is closed.
        if (!hasAtLeastOneInstanceOfItemType("RECIPE")) {
            activity?.finish()
        }
        disableWaitingLoading()
    }

    override fun displayRecipesDeletionConfirmation(recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        // Without an attached context no dialog is shown, and the presenter gets neither approval
        // nor cancellation.
        context?.let { context ->
            AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(R.string.common_personalizedadaptation_list_recipes_deletion_confirmation_title)
                .setMessage(R.string.common_personalizedadaptation_list_recipes_deletion_confirmation_message)
                .setPositiveButton(R.string.common_validate) { dialog, _ ->
                    (presenter as? PersonalizedAdaptationListContract.Presenter)?.onRecipesDeletionApprove(recipesToDelete)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    (presenter as? PersonalizedAdaptationListContract.Presenter)?.onRecipesDeletionCancel()
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onDeleteRecipesFailure(recipesToDeleteCount: Int) {
        // The count both selects the plural form and fills the number in the text, for example 3
        // gives the plural text for 3.
        val deletionFailedText = resources.getQuantityString(R.plurals.common_personalizedadaptation_list_recipes_deletion_failed, recipesToDeleteCount, recipesToDeleteCount)
        showSnackbar(deletionFailedText)
        disableWaitingLoading()
    }

    override fun onMultiSelectionRecipeClick(position: Int) {
        // A missing item counts as not selected, so the cap check applies to it.
        val isRecipeSelected = recipesAdapter.getItemFromPosition(position)?.isSelected == true
        val selectedRecipesCount = recipesAdapter.selectedCount
        // Blocks a new selection once ten recipes are selected; deselecting always goes through,
        // for example from 10 down to 9.
        if (!isRecipeSelected && selectedRecipesCount >= 10) {
            context?.let {
                AlertDialog
                    .Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                    .setMessage(R.string.common_personalizedadaptation_list_recipes_max_selection_alert_message)
                    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        } else {
            super.onMultiSelectionRecipeClick(position)
        }
    }

    private fun showSnackbar(message: String) {
        // Anchored to the fragment's root view.
        ThemedSnackBarBuilder()
            .withText(message)
            .buildAndShow(view)
    }

    private fun buildAnalyticsPageLoadEvent() {
        // Page identifiers for the account section's adaptations screen.
        val event: GSPageLoadEvent = GSPageLoadEvent("ACCOUNT", "Account_My_Adaptations")
        eventCollector.collectPageLoad(event)
    }

    companion object {
        val TAG: String = PersonalizedAdaptationListFragment::class.java.simpleName

        /**
         * Takes no arguments, so the fragment needs no bundle to start.
         */
        fun newInstance() = PersonalizedAdaptationListFragment()
    }
}
