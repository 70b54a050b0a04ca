package com.zensavo.cookeat.modrecipes.ui.recipe.detail.statebutton

/**
 * Listener for getting updates from [RecipeStateButtonManager].
 */
interface RecipeStateViewUpdateListener {

    /**
     * Updates view with the given type and converted data from params.
     * @param viewType The type of view to update.
     * @param updateType The data that determines the update to apply on the view.
     */
    fun updateRecipeStateViews(viewType: ViewType, updateType: UpdateType)

    /**
     * The type of view to update.
     */
    enum class ViewType {
        /**
         * Floating action button.
         */
        FLOATING_ACTION_BUTTON,

        /**
         * Toggle recipe menu item
         */
        TOGGLE_RECIPE_MENU_ITEM
    }

    /**
     * The type of update to apply to a view.
     */
    sealed class UpdateType {

        /**
         * Background color to set to view.
         */
        class BackgroundColor(val backgroundColorAttrResourceId: Int) : UpdateType()

        /**
         * Anchor id to set to view.
         */
        class AnchorId(val anchorId: Int) : UpdateType()

        /**
         * Elevation to set to view.
         */
        class Elevation(val elevation: Float) : UpdateType()

        /**
         * Enabling state ([isEnabled] = true) or disabling state ([isEnabled] = false).
         */
        class Enabling(val isEnabled: Boolean): UpdateType()

        /**
         * Image resource to set to view.
         */
        class ImageResource(val imageResourceId: Int): UpdateType()

        /**
         * Title (content description for view if there is no visible text) resource to set to view.
         */
        class Title(val stringResourceId: Int): UpdateType()

        /**
         * Visibility state ([isVisible] = true) or invisibility state ([isVisible] = false).
         */
        class Visibility(val isVisible: Boolean): UpdateType()
    }
}
