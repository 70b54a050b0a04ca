/*
 * Returns only the search body, which may be null, from a type-and-body pair, and drops the type.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi

private object SearchBodySelector : Function1<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, RecipesSearchBody?> {
    override fun invoke(pair: Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>) = pair.second
}
