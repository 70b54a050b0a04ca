package com.zensavo.cookeat.modrecipes.api.searchexpress

import com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared.ExpressSearchTheme
import io.reactivex.Single

/**
 * Themes of the express search (e.g. "Quick dinner"), each a set of search filters.
 */
interface ExpressSearchRepository {
    fun getThemes(): Single<List<ExpressSearchTheme>>
}
