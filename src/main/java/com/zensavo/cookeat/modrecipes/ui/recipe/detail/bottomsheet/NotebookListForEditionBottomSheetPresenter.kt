/*
 * Presenter of the sheet itself. It keeps the recipe id, variant id and both callbacks fixed at
 * creation and returns them on request. On start it logs a page load that carries the search
 * context, then asks the view to show the notebook list if the view is still active.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants
import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.cookeat.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector

/**
 * The sheet that puts a recipe ([recipeId], the top recipe) in the user's notebooks; [categoryId]
 * is the variant the user looks at.
 */
class NotebookListForEditionBottomSheetPresenter(
    private val view: NotebookListForEditionBottomSheetContract.View,
    private val recipeId: String,
    private val categoryId: String,
    private val onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback,
    private val onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback,
    private val isInSearchUseCase: IsInSearchUseCase,
    private val getCurrentQueryIdUseCase: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPositionUseCase: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : NotebookListForEditionBottomSheetContract.Presenter {

    /**
     * Logs again on each call; the fragment calls it on every resume.
     */
    override fun start() {
        val isInSearch = isInSearchUseCase()
        eventCollector.collectPageLoad(
            CookeatPageLoad(
                sectionLabel = "RECIPE",
                elementType = AnalyticsConstants.ELEMENT_TYPE_ADD_REMOVE_RECIPE_IN_NOTEBOOK,
                elementId = recipeId,
                queryId = if (isInSearch) getCurrentQueryIdUseCase() else "",
                recipeSearchPosition = if (isInSearch) getRecipeSearchPositionUseCase() else -1
            )
        )
        // Skips the list when the fragment is no longer added.
        if (view.isActive()) view.showNotebookView()
    }

    /**
     * Opens the creation dialog through the view, again only while it is active.
     */
    override fun showCreationDialog() {
        if (view.isActive()) view.showCreationDialog()
    }

    /**
     * The variant id is stored as categoryId, the second id given at creation.
     */
    override fun getVariantId(): String = categoryId

    override fun getTopRecipeId(): String = recipeId

    override fun getOnAddRecipeToNotebookCallback(): OnAddRecipeToNotebookCallback = onAddRecipeToNotebookCallback

    override fun getOnDeleteRecipeFromNotebookCallback(): OnDeleteRecipeFromNotebookCallback = onDeleteRecipeFromNotebookCallback
}
