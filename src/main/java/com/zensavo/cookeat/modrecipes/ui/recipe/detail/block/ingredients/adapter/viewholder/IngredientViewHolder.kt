/*
 * Renders one ingredient row and sends taps on it to a listener supplied by the caller. bind
 * either reduces a non-clickable row to its description, or wires the root click, sets the
 * indicator and quantity text, and then hands off to setWeighingVisibility and
 * setWeighingTextStyle. Both of those switch on the item's weighing state. Holders are recycled,
 * so most writes here also undo what an earlier bind left on the row.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE.HIGHER
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE.IN_RANGE
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE.LOWER
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem.Ingredient.STATE.UNSET
import com.zensavo.modchartev2.CharteUtils

class IngredientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvDescription = itemView.findViewById<TextView>(R.id.tv_ingredient_description)
    private val ivIndicator = itemView.findViewById<ImageView>(R.id.iv_ingredient_indicator)
    private val checkbox = itemView.findViewById<CheckBox>(R.id.cb_ingredient)
    private val tvWeighing = itemView.findViewById<TextView>(R.id.tv_ingredient_weighing)

    /**
     * Receives row taps with the ingredient id and the weighable flag, so the caller can pick a
     * destination without looking the item up.
     */
    interface OnItemClickListener {
        fun onIngredientItemClick(ingredientId: String, isWeighable: Boolean)
    }

    fun bind(
        ingredientItem: RecipeIngredientItem.Ingredient,
        onItemClickListener: OnItemClickListener
    ) {
        tvDescription.text = ingredientItem.description

        // A non-clickable row shows only its description. Its listener is removed, and the
        // indicator, checkbox and weighing text are collapsed with GONE.
        if (!ingredientItem.isClickable) {
            itemView.findViewById<View>(R.id.cl_item_root).setOnClickListener(null)
            // Android's setOnClickListener marks a view clickable even when it is given null, so
            // this flag must be cleared after that call.
            itemView.findViewById<View>(R.id.cl_item_root).isClickable = false
            ivIndicator.visibility = View.GONE
            checkbox.visibility = View.GONE
            tvWeighing.visibility = View.GONE
        } else {
            // Rotation is set on every bind: 180 degrees when isRtlMode reports true and 0
            // otherwise, so a recycled row never keeps an old orientation.
            ivIndicator.rotation = if (itemView.context.isRtlMode()) 180f else 0f

            itemView.findViewById<View>(R.id.cl_item_root).setOnClickListener {
                onItemClickListener.onIngredientItemClick(
                    ingredientItem.ingredientId,
                    ingredientItem.isWeighable
                )
            }

            val isWeighable = ingredientItem.isWeighable
            // INVISIBLE keeps the indicator's space in the layout, so non-weighable rows stay
            // aligned with weighable ones.
            ivIndicator.visibility = if (isWeighable) View.VISIBLE else View.INVISIBLE

            // The empty text for non-weighable items clears any quantity left by an earlier bind.
            tvWeighing.text = if (isWeighable) ingredientItem.quantityDisplayed else ""

            setWeighingVisibility(isWeighable, ingredientItem.weighingState)
            setWeighingTextStyle(ingredientItem.weighingState)
        }
    }

    private fun setWeighingVisibility(
        isWeighable: Boolean,
        state: RecipeIngredientItem.Ingredient.STATE
    ) {
        // LOWER and HIGHER show the quantity text in place of the checkbox. IN_RANGE shows a
        // checked checkbox in place of the text.
        when (state) {
            LOWER, HIGHER -> {
                tvWeighing.visibility = View.VISIBLE
                checkbox.visibility = View.GONE
            }
            IN_RANGE -> {
                tvWeighing.visibility = View.GONE
                checkbox.visibility = View.VISIBLE
                checkbox.isChecked = true
            }
            // In the unset state, a weighable item shows its quantity and no checkbox. A
            // non-weighable item shows an unchecked checkbox and no text.
            UNSET -> {
                tvWeighing.visibility = if (isWeighable) View.VISIBLE else View.GONE
                checkbox.visibility = if (isWeighable) View.GONE else View.VISIBLE
                checkbox.isChecked = false
            }
        }
    }

    private fun setWeighingTextStyle(state: RecipeIngredientItem.Ingredient.STATE) {
        // IN_RANGE falls to the empty branch. Its text view is GONE in that state, so the color
        // and typeface from the previous bind are left as they were.
        when (state) {
            LOWER -> {
                tvWeighing.setTextColor(
                    CharteUtils.getColor(
                        tvWeighing.context,
                        com.zensavo.modchartev2.R.attr.gs_accent_color_dark
                    )
                )
                tvWeighing.typeface = Typeface.DEFAULT
            }
            HIGHER -> {
                tvWeighing.setTextColor(
                    CharteUtils.getColor(
                        tvWeighing.context,
                        com.zensavo.modchartev2.R.attr.gs_accent_color_main
                    )
                )
                tvWeighing.typeface = Typeface.DEFAULT_BOLD
            }
            UNSET -> {
                tvWeighing.setTextColor(
                    CharteUtils.getColor(
                        tvWeighing.context,
                        com.zensavo.modchartev2.R.attr.gs_content_color_light
                    )
                )
                tvWeighing.typeface = Typeface.DEFAULT
            }
            else -> {}
        }
    }
}
