/*
 * A header view that inflates its own layout into itself. It shows a pluralized recipe count and
 * an optional search-context line, and callers update each text separately.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.PluralsRes
import androidx.core.view.isGone
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.HeaderFragmentRecipesCountV2Binding

class RecipesCountContextHeaderLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewBinding: HeaderFragmentRecipesCountV2Binding =
        HeaderFragmentRecipesCountV2Binding.inflate(LayoutInflater.from(context), this, true)

    fun setResultsCount(
        resultsCount: Int,
        @PluralsRes resultsCountTextResourceId: Int = R.plurals.common_header_x_recipes_count
    ) {
        // The count both chooses the plural form and fills the placeholder. For example, 1 takes
        // the "one" form showing 1, and 12 takes the "other" form showing 12.
        viewBinding.tvResultsCount.text =
            context.resources.getQuantityString(
                resultsCountTextResourceId,
                resultsCount,
                resultsCount
            )
    }

    fun setSearchContext(title: String?) {
        with(viewBinding.tvSearchContext) {
            text = title
            // A null title hides the line, while an empty string keeps it visible.
            isGone = title == null
        }
    }
}
