/*
 * Builds the list of filter types the app offers from four string array resources, converting each
 * entry to a FilterType by its name.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType

class GetAvailableFilterTypeUseCaseImpl(
    private val context: Context
) : GetAvailableFilterTypeUseCase {

    /**
     * Arrays are joined in a fixed order, and distinct keeps each type at its first position, so a
     * type listed in several arrays appears once.
     */
    override fun invoke(): List<FilterType> = try {
        (
                context.resources.getStringArray(R.array.common_filters)
                    .mapNotNull { FilterType.valueOf(it) } +
                        context.resources.getStringArray(R.array.recipe_type_all_subfilters)
                            .mapNotNull { FilterType.valueOf(it) } +
                        context.resources.getStringArray(R.array.recipe_type_brand_subfilters)
                            .mapNotNull { FilterType.valueOf(it) } +
                        context.resources.getStringArray(R.array.recipe_type_ugc_subfilters)
                            .mapNotNull { FilterType.valueOf(it) }
                ).distinct()
    } catch (e: IllegalArgumentException) {
        // FilterType.valueOf throws IllegalArgumentException for any name that is not an enum
        // constant, and that error is rethrown here with the array names.
        throw Exception("FilterType not available, invalid config in one of the next string array: common_filters, recipe_type_all_subfilters, recipe_type_brand_subfilters or recipe_type_ugc_subfilters")
    }
}
