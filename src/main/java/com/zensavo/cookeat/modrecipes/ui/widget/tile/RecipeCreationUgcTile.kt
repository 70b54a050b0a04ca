/*
 * Builds a fixed card filled with the main accent colour that shows a recipe-creation
 * illustration. It carries no item data and is fully set up in the constructor. The illustration
 * resource comes from GetSearchRecipesIllustrationUseCase, injected through Koin, and an
 * accessibility delegate gives the click action a spoken hint. On each layout pass the card also
 * sets its own bottom margin from a dimension resource.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.google.android.material.R
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipeCreationUgcTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved by Koin on first access in initView, so a Koin definition for this use case must be
     * available when the tile is constructed.
     */
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    init {
        initView()
    }

    /**
     * Runs on every layout pass. The cast requires the parent's layout params to be
     * MarginLayoutParams, otherwise a ClassCastException is thrown.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val marginBottom = resources.getDimension(com.zensavo.cookeat.R.dimen.recipes_list_card_margin).toInt()
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = marginBottom
        layoutParams = params
    }

    private fun initView() {
        inflate(context, com.zensavo.cookeat.R.layout.card_view_ugc, this)
        val accentMainColor = ContextCompat.getColorStateList(
            context,
            CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)
        )
        // If the attribute resolves to no colour list, the card keeps its default background
        // colour.
        if (accentMainColor != null) {
            setCardBackgroundColor(accentMainColor)
        }
        val ivRecipe = findViewById<ImageView>(com.zensavo.cookeat.R.id.iv_item_recipes_recipe_image)
        // The use case is invoked and only its createRecipeResId drawable is used for the image.
        ivRecipe.setImageResource(getSearchRecipesIllustration().createRecipeResId)

        setAccessibility()
    }

    private fun setAccessibility() {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Attaching this label to ACTION_CLICK's id lets screen readers announce the
                    // go-to-detail hint for a double tap.
                    val doubleTapMessage = resources.getText(com.zensavo.cookeat.R.string.common_search_go_to_detail_accessibility_hint)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK.id,
                            doubleTapMessage
                        )
                    )
                }
            }
        )
    }
}
