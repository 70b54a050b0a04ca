package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import io.reactivex.Single

/**
 * Gives one product filter per domain of the user's appliances.
 */
interface GetProductFilterUseCase {
    operator fun invoke(): Single<List<FilterItem>>
}
