/*
 * Delivers the express search themes as a list through one Single result or error.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared.ExpressSearchTheme
import io.reactivex.Single

interface GetExpressSearchThemesUseCase {
    operator fun invoke(): Single<List<ExpressSearchTheme>>
}
