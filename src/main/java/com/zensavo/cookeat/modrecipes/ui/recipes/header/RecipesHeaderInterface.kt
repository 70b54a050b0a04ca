/*
 * Defines the contract through which a host updates a recipes header and receives its taps.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.header

import android.view.View
import androidx.annotation.PluralsRes
import com.zensavo.cookeat.R

interface RecipesHeaderInterface {

    fun setFilterCount(filterCount: Int)

    /**
     * Callers that omit the resource get the common recipe-count plural.
     */
    fun setResultsCount(resultsCount: Int, @PluralsRes resultsCountTextResourceId: Int = R.plurals.common_header_x_recipes_count)

    fun setSortText(text: String)

    fun setSortEnabling(isEnabled: Boolean)

    fun setFilterClickListener(listener: View.OnClickListener)

    fun setSortClickListener(listener: View.OnClickListener)
}
