/*
 * Builds a recipes-list header with a filter control that shows a badge of active filters and a
 * sort control that shows the current sort label. Both icons are set once when the view is built.
 * The host then updates the view through the RecipesHeaderInterface setters, and taps on either
 * container reach its listener through the throttled click helper.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zensavo.cookeat.databinding.HeaderFragmentRecipesV2Binding
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesFilterSortHeaderLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RecipesHeaderInterface, KoinComponent {

    /**
     * Declared above init because initializers and init blocks run in order, and init reads this
     * binding.
     */
    private val viewBinding: HeaderFragmentRecipesV2Binding = HeaderFragmentRecipesV2Binding.inflate(LayoutInflater.from(context), this, true)

    private val getSearchRecipesIllustration by inject<GetSearchRecipesIllustrationUseCase>()

    init {
        // Koin resolves the use case lazily here, and it is invoked once for each icon.
        viewBinding.ivFilter.setImageDrawable(CharteUtils.getTintedDrawable(context, getSearchRecipesIllustration().filterResId, R.attr.gs_accent_color_main))
        viewBinding.ivSort.setImageDrawable(CharteUtils.getTintedDrawable(context, getSearchRecipesIllustration().sortResId, R.attr.gs_accent_color_main))
    }

    override fun setFilterCount(filterCount: Int) {
        viewBinding.tvFilterCount.text = filterCount.toString()
        // A count of 0 or below hides the badge; 3 shows "3".
        viewBinding.tvFilterCount.isVisible = filterCount > 0
    }

    override fun setResultsCount(resultsCount: Int, resultsCountTextResourceId: Int) {
        // Nothing to do
    }

    override fun setSortText(text: String) {
        // The content description wraps the text in common_sorted_by_x for screen readers.
        viewBinding.tvSort.text = text
        // a11y
        viewBinding.tvSort.contentDescription = viewBinding.tvSort.context.getString(com.zensavo.cookeat.R.string.common_sorted_by_x, text)
    }

    override fun setSortEnabling(isEnabled: Boolean) {
        viewBinding.tvSort.isEnabled = isEnabled
    }

    override fun setFilterClickListener(listener: View.OnClickListener) {
        setThrottleClickListener(viewBinding.clFilter, listener)
    }

    override fun setSortClickListener(listener: View.OnClickListener) {
        setThrottleClickListener(viewBinding.clSort, listener)
    }
}
