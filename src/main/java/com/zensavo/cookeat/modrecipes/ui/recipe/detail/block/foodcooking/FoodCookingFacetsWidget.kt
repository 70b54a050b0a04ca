/*
 * Implements the facets view as a vertical LinearLayout that inflates its own layout and gets its
 * presenter from Koin, passing itself as the parameter. The presenter is injected lazily, on first
 * access such as through getBlock. It then drives the widget through the view methods, which write
 * into the bound text views or change visibility.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewFoodCookingFacetWidgetBinding
import com.zensavo.cookeat.modrecipes.ui.extension.setBottomPadding
import com.zensavo.cookeat.modrecipes.ui.extension.setHorizontalPadding
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.FoodCookingUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class FoodCookingFacetsWidget : LinearLayout, FoodCookingFacetsContract.View, KoinComponent {
    private val presenter: FoodCookingFacetsContract.Presenter
            by inject { parametersOf(this) }

    /**
     * Runs before the constructor body, so the inflated children are already attached to this
     * layout when orientation and padding are applied.
     */
    private val binding = ViewFoodCookingFacetWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * JvmOverloads generates the constructors used by layout inflation from XML.
     */
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        setHorizontalPadding(R.dimen.recipes_space_xlarge)
        setBottomPadding(R.dimen.recipes_space_xxxlarge)
    }

    override fun getBlock(): RecipeDetailBlock = presenter

    override fun updateVisibility(visibility: Int) {
        setVisibility(visibility)
    }

    override fun setCookingMode(cookingMode: String?) {
        // A null mode clears the text.
        binding.tvCookingName.text = cookingMode
    }

    override fun setCookingDescription(description: String?) {
        with(binding.tvDescription) {
            // Null and empty descriptions both hide the view; this method never sets it visible
            // again.
            description?.takeIf { it.isNotEmpty() }?.let {
                text = it
            } ?: run {
                visibility = View.GONE
            }
        }
    }

    override fun setFacets(
        freshness: String?,
        cutting: String?,
        yield: String?,
        cooking: String?
    ) {
        binding.tvSummary.text = FoodCookingUtils.buildSummaryString(freshness, cutting, yield, cooking)
    }
}
