package com.zensavo.cookeat.modrecipes.ui.recipe.listener

/**
 * Listening to request to show bottom sheets.
 */
interface ShowBottomSheetListener {

    /**
     * Called when the user requests to add a recipe.
     *
     * @param topRecipeId Identifier of the top recipe.
     * @param variantId Identifier of the variant (or top recipe).
     * @param isPersonalizedAdaptation true if we are in the context of a personalized adaptation, or
     * false otherwise.
     * @param domainKey Domain key of the recipe.
     */
    fun onAddRecipeRequested(
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean = false,
        domainKey: String?
    )

    /**
     * Called when the user requests to add a recipe to his notebook(s).
     * @param topRecipeId Identifier of the top recipe we should add in a notebook.
     * @param variantId Identifier of the variant (or top recipe) we should add in a notebook.
     */
    fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String)
}
