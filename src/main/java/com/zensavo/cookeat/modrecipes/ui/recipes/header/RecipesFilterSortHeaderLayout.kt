/*
 * A search-results header that shows the recipe count, a filter-count entry and a sort label with
 * an icon, and is driven by callers through the RecipesHeaderInterface setters. The sort icon is
 * tinted once at construction using the injected illustration use case. A display_filters XML
 * attribute, read once in init, decides whether setFilterCount shows or hides the filter entry and
 * its separator.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.PluralsRes
import com.zensavo.cookeat.databinding.HeaderFragmentRecipesBinding
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesFilterSortHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RecipesHeaderInterface, KoinComponent {
    private val binding: HeaderFragmentRecipesBinding =
        HeaderFragmentRecipesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved lazily from Koin on first access, which happens in init, so Koin must be started
     * before this view is inflated.
     */
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    private val shouldDisplayFilters: Boolean

    init {
        // Only the start drawable is set, using the use case's sort icon tinted with the theme's
        // accent color attribute.
        binding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
            CharteUtils.getTintedDrawable(context,
                getSearchRecipesIllustration().sortResId,
                R.attr.gs_accent_color_main),
            null, null, null
        )

        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.zensavo.cookeat.R.styleable.RecipesFilterSortHeaderLayout,
            defStyleAttr,
            0
        )

        // Defaults to true when the attribute is missing or attrs is null.
        shouldDisplayFilters = typedArray.getBoolean(
            com.zensavo.cookeat.R.styleable.RecipesFilterSortHeaderLayout_display_filters,
            true
        )
        typedArray.recycle()
    }

    override fun setResultsCount(
        resultsCount: Int,
        @PluralsRes resultsCountTextResourceId: Int
    ) {
        binding.tvResultsCount.text =
            context.resources.getQuantityString(
                resultsCountTextResourceId,
                resultsCount,
                resultsCount
            )
    }

    override fun setFilterCount(filterCount: Int) {
        if (shouldDisplayFilters) {
            // A negative count matches no branch and keeps the previous text, yet the entry is
            // still made visible below. For example, 1 gives the singular string, and 3 gives the
            // plural string filled with 3.
            when {
                filterCount == 0 -> binding.tvFilterCount.setText(com.zensavo.cookeat.R.string.common_filter)
                filterCount > 0 -> {
                    val resId = if (filterCount == 1) com.zensavo.cookeat.R.string.common_header_one_filter
                    else com.zensavo.cookeat.R.string.common_search_focus_filter_count_plural

                    val text = context.getString(resId, filterCount)
                    binding.tvFilterCount.text = text
                }
            }

            binding.tvFilterCount.visibility = View.VISIBLE
            binding.tvSeparator.visibility = View.VISIBLE
        } else {
            binding.tvFilterCount.visibility = View.GONE
            binding.tvSeparator.visibility = View.GONE
        }
    }

    override fun setFilterClickListener(listener: View.OnClickListener) {
        // Routed through setThrottleClickListener, whereas the sort listener below is attached
        // directly.
        setThrottleClickListener(binding.tvFilterCount, listener)
    }

    override fun setSortText(text: String) {
        with(binding.tvSort) {
            setText(text)
            // The content description wraps the label in a sorted-by phrase for accessibility.
            contentDescription = context.getString(com.zensavo.cookeat.R.string.common_sorted_by_x, text)
        }
    }

    override fun setSortEnabling(isEnabled: Boolean) {
        binding.tvSort.visibility = if (isEnabled) {
            View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the sort view's space in the layout while it is
            // disabled.
            View.INVISIBLE
        }
    }

    override fun setSortClickListener(listener: View.OnClickListener) {
        binding.tvSort.setOnClickListener(listener)
    }
}
