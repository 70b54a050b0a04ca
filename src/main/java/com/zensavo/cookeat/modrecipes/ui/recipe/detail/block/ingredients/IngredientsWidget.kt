/*
 * Shows a recipe's ingredients as a vertical list, with a bottom bar holding shopping list,
 * weighing and personalized adaptation actions and a nutritional info button. A presenter injected
 * through Koin receives this widget as its parameter and drives it through the contract setters.
 * The adapter reports row clicks back to the widget, which forwards them to that presenter. Two
 * flags, set by showWeighing and showPersonalizedAdaptation, decide whether the bottom bar shows
 * the single shopping list element or the multi-element layout, so the bar is recomputed after
 * either one changes.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewRecipeDetailIngredientsBinding
import com.zensavo.cookeat.inspiration.block.freemium.FreemiumServiceAccessibilityStringProvider
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.RecipeIngredientAdapter
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.itemdecoration.IngredientsWidgetItemDecoration
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class IngredientsWidget : LinearLayout, IngredientsContract.View, RecipeIngredientAdapter.OnItemClickListener, KoinComponent {
    /**
     * The cast requires the injected presenter to also implement RecipeDetailBlock; otherwise this
     * throws ClassCastException. Reading presenter here also triggers its lazy injection.
     */
    override fun getBlock(): RecipeDetailBlock? = presenter as RecipeDetailBlock

    /**
     * Resolved lazily on first access, with this widget passed as the view the presenter works on.
     */
    private val presenter: IngredientsContract.Presenter by inject { parametersOf(this) }
    /**
     * Passing this as parent attaches the inflated views directly under this LinearLayout.
     * Property initializers run before the init block, so binding and ingredientAdapter already
     * exist there.
     */
    private val binding = ViewRecipeDetailIngredientsBinding.inflate(LayoutInflater.from(context), this)
    private val ingredientAdapter = RecipeIngredientAdapter(this)

    /**
     * Both flags start false, which matches the single-element bar that init makes visible.
     */
    private var isPersonalizedAdaptationVisible = false
    private var isWeighingVisible = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        orientation = VERTICAL

        with(binding.rvIngredients) {
            // Keeps the list out of nested scrolling with an enclosing scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(IngredientsWidgetItemDecoration(context))
            adapter = ingredientAdapter
        }

        // This is the default bottom bar until a weighing or adaptation call switches to the
        // multi-element layout.
        binding.llBottomOneElement.visibility = View.VISIBLE
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun updateVisibility(visibility: Int) {
        this.visibility = visibility
    }

    override fun setIngredients(ingredientItems: List<RecipeIngredientItem>) {
        ingredientAdapter.setIngredients(ingredientItems)
    }

    override fun updateIngredient(ingredientItem: RecipeIngredientItem) {
        ingredientAdapter.updateIngredient(ingredientItem)
    }

    override fun showWeighing(show: Boolean, weighingDrawableResId: Int) {
        isWeighingVisible = show

        binding.clWeighing.root.visibility = if (isWeighingVisible) View.VISIBLE else View.GONE
        // The image is updated only when shown, so hiding keeps whatever drawable was set before.
        if (isWeighingVisible) binding.clWeighing.ivWeighing.setImageResource(weighingDrawableResId)
        showMultipleElementsLayout()
    }

    override fun showNutritionalInformation(show: Boolean) {
        binding.clNutritionalInfoContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPersonalizedAdaptation(show: Boolean, personalizedAdaptationDrawableResId: Int) {
        isPersonalizedAdaptationVisible = show

        binding.clEditAdaptation.root.visibility = if (isPersonalizedAdaptationVisible) View.VISIBLE else View.GONE

        if (isPersonalizedAdaptationVisible) {
            binding.clEditAdaptation.ivEditAdaptation.setImageResource(personalizedAdaptationDrawableResId)
        }
        // Registered on every call, replacing any earlier delegate. It labels the container's
        // click action with the edit adaptation string, so accessibility services announce what a
        // click does.
        ViewCompat.setAccessibilityDelegate(binding.clEditAdaptation.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val customClick = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    binding.clEditAdaptation.root.context.getString(R.string.common_detail_ingredients_edit_adaptation)
                )
                info.addAction(customClick)
            }
        })
        showMultipleElementsLayout()
    }

    override fun setShoppingListResId(shoppingListResId: Int) {
        binding.clShoppingList.ivShoppingList.setImageResource(shoppingListResId)
        // The same icon goes into both bars because either one may be the visible one.
        binding.ivShoppingList.setImageResource(shoppingListResId)
    }

    override fun configureOnAddToShoppingListView(isServiceChargeable: Boolean, onClickListener: OnClickListener) {
        binding.clShoppingList.root.setOnClickListener(onClickListener)
        // The description is set only for chargeable services. A later non-chargeable call does
        // not clear a description set earlier.
        if (isServiceChargeable) {
            binding.clShoppingList.root.contentDescription = FreemiumServiceAccessibilityStringProvider.getAccessibilityDescription(context, ServiceType.ShoppingList)
        }
        // The same listener serves the single-element bar, so shopping list clicks behave the same
        // in either layout.
        binding.llBottomOneElement.setOnClickListener(onClickListener)
    }

    override fun setOnWeighingClickListener(listener: OnClickListener?) {
        binding.clWeighing.root.setOnClickListener(listener)
    }

    override fun setOnNutritionalInformationClickListener(listener: OnClickListener) {
        binding.btNutritionalInfo.setOnClickListener(listener)
    }

    override fun configureOnPersonalizedAdaptationView(isServiceChargeable: Boolean, listener: OnClickListener) {
        if (isServiceChargeable) {
            // Like the shopping list entry, the description is set only when chargeable and is
            // never reset here.
            binding.clEditAdaptation.root.contentDescription = FreemiumServiceAccessibilityStringProvider.getAccessibilityDescription(context, ServiceType.Adaptation)
        }
        binding.clEditAdaptation.root.setOnClickListener(listener)
    }

    override fun onIngredientItemClick(ingredientId: String, isWeighable: Boolean) {
        presenter?.onIngredientClick(ingredientId, isWeighable)
    }

    override fun onItemWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String) {
        presenter?.onIngredientWithRelatedRecipeClick(relatedRecipeTopId, relatedRecipeVariantId)
    }

    private fun showMultipleElementsLayout() {
        // Example: weighing shown and adaptation hidden gives true, so the multi-element bar is
        // shown and the single element is hidden. With both hidden it is false, so the layout
        // falls back to the single shopping list element.
        val showMultipleElements = isPersonalizedAdaptationVisible || isWeighingVisible
        binding.llBottomOneElement.visibility = if (!showMultipleElements) View.VISIBLE else View.GONE
        binding.clBottomMultipleElements.visibility = if (showMultipleElements) View.VISIBLE else View.GONE
    }
}
