/*
 * Defines the contract between the ingredients block presenter and its view. The view receives
 * item lists, visibility flags, drawables and click handlers. The presenter, which is also a
 * recipe detail block, receives ingredient taps from the view.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients

import android.view.View.OnClickListener
import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem

interface IngredientsContract {
    interface View : RecipeDetailBlockProvider {
        /**
         * IngredientsBlock passes true when the shopping-list service's premium status is
         * NotPurchased.
         */
        fun configureOnAddToShoppingListView(isChargeableService: Boolean, onClickListener: OnClickListener)

        fun configureOnPersonalizedAdaptationView(isChargeableService: Boolean, listener: OnClickListener)

        fun setIngredients(ingredientItems: List<RecipeIngredientItem>)

        fun setOnNutritionalInformationClickListener(listener: OnClickListener)

        /**
         * Null removes the weighing click handler.
         */
        fun setOnWeighingClickListener(listener: OnClickListener?)

        fun showNutritionalInformation(show: Boolean)

        fun showPersonalizedAdaptation(show: Boolean, @DrawableRes personalizedAdaptationDrawableResId: Int)

        fun showWeighing(show: Boolean, @DrawableRes weighingDrawableResId: Int)

        fun updateIngredient(ingredientItem: RecipeIngredientItem)

        /**
         * Takes View visibility constants; the presenter sends GONE for an empty ingredient list
         * and VISIBLE otherwise.
         */
        fun updateVisibility(visibility: Int)

        fun setShoppingListResId(@DrawableRes shoppingListResId: Int)
    }

    interface Presenter : RecipeDetailBlock {

        /**
         * The presenter forwards isWeighable unchanged to its weighing listener, along with the
         * cached recipe ids.
         */
        fun onIngredientClick(ingredientId: String, isWeighable: Boolean)

        fun onIngredientWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String)
    }
}
