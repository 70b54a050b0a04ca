package com.zensavo.cookeat.search.v2.home.adapter.expresssearch.model

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter

/**
 * A tile of the express search row: the user's notebooks, the basic preparations, the packs, or a
 * theme of the catalogue (after the others, in its own order).
 */
sealed class SearchHomeV2ExpressSearchAdapterItem(val order: Int) {

    object Notebook : SearchHomeV2ExpressSearchAdapterItem(0)

    object BasicPreparation : SearchHomeV2ExpressSearchAdapterItem(1)

    object Packs : SearchHomeV2ExpressSearchAdapterItem(2)

    data class Theme(
        val id: String,
        val themeOrder: Int,
        val count: Int,
        val title: String,
        val subtitle: String,
        val backgroundImageUrl: String,
        val filters: List<RecipesFieldFilter>
    ) : SearchHomeV2ExpressSearchAdapterItem(THEME_FIRST_ORDER + themeOrder)

    private companion object {
        const val THEME_FIRST_ORDER = 3
    }
}
