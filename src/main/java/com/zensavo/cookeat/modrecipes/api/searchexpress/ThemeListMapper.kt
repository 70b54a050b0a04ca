/*
 * Turns the content platform's express search response into app themes. It is an RxJava Function,
 * so it can be passed directly to a map step.
 */
package com.zensavo.cookeat.modrecipes.api.searchexpress

import com.zensavo.cookeat.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared.ExpressSearchTheme
import io.reactivex.functions.Function

/**
 * Themes in their order; a theme without id or title is dropped.
 */
internal object ThemeListMapper : Function<DcpExpressSearch, List<ExpressSearchTheme>> {
    /**
     * Filtering runs before sorting, so dropped themes never take part in the order. sortedBy is
     * stable: for orders 2, 1, 2 the result is the 1 first, then both 2s in their response order.
     * A null theme list gives an empty result.
     */
    override fun apply(dcpExpressSearch: DcpExpressSearch): List<ExpressSearchTheme> =
        dcpExpressSearch.themes.orEmpty()
            .filter { !it.id.isNullOrEmpty() && !it.title.isNullOrEmpty() }
            .sortedBy { it.order }
            .map {
                // The !! operators cannot throw, because the filter kept only themes with a
                // non-empty id and title. A null filter gives an empty filters list, and a null
                // subtitle or image URL becomes an empty string.
                ExpressSearchTheme(
                    id = it.id!!,
                    order = it.order,
                    count = it.recipesCount,
                    title = it.title!!,
                    subtitle = it.subtitle.orEmpty(),
                    backgroundImageUrl = it.backgroundImageUrl.orEmpty(),
                    filters = listOfNotNull(it.filter)
                )
            }
}
