package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType

/**
 * Gives the filter types the app's configuration offers.
 */
interface GetAvailableFilterTypeUseCase {
    operator fun invoke(): List<FilterType>
}
