package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model

/**
 * Sealed, so the adapter's when expressions cover every item kind without an else branch.
 */
sealed class RecipeIngredientItem {

    /**
     * Data class to display ingredient.
     *
     * @property ingredientId of the ingredient.
     * @property description of the ingredient.
     * @property isWeighable the ingredient can be weighed.
     * @property isClickable ingredient is clickable.
     * @property weighingState weighing state of the ingredient.
     * @property quantityDisplayed quantity to display.
     */
    data class Ingredient(
        val ingredientId: String,
        val description: String? = null,
        val isWeighable: Boolean = false,
        val isClickable: Boolean = false,
        val weighingState: STATE = STATE.UNSET,
        val quantityDisplayed: String? = null
    ) : RecipeIngredientItem() {

        /**
         * State of the ingredient.
         */
        enum class STATE {
            /**
             * Default for items built without a weighing state.
             */
            UNSET,
            IN_RANGE,
            LOWER,
            HIGHER
        }

        /**
         * Identity is ingredientId alone, so two items that differ only in weighing state or
         * displayed quantity are equal. The adapter's updateIngredient relies on this to find the
         * row to replace.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Ingredient

            if (ingredientId != other.ingredientId) return false

            return true
        }

        /**
         * Hashes only ingredientId to stay consistent with equals.
         */
        override fun hashCode(): Int {
            return ingredientId.hashCode()
        }
    }

    /**
     * Data class to display ingredient with related recipe.
     *
     * @property recipeTopId of the related recipe.
     * @property recipeVariantId of the related recipe.
     * @property recipeTitle of the related recipe.
     * @property recipeImageUrl url of the related recipe's image.
     * @property duration duration of the related recipe.
     * @property domainApplianceIconResourceId if any icon resource id of the appliance of the related recipe.
     */
    data class WithRelatedRecipe(
        val recipeTopId: String,
        val recipeVariantId: String,
        val recipeTitle: String,
        val recipeImageUrl: String? = null,
        val duration: Int? = null,
        val domainApplianceIconResourceId: Int? = null
    ) : RecipeIngredientItem()

    /**
     * Data class to display header.
     */
    data class Header(val title: String) : RecipeIngredientItem()
}
