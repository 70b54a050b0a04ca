/*
 * Returns the listening flag from a pair of (search body type and body, flag), the shape that
 * PairWithListeningFlag builds.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi

private object ListeningFlagSelector : Function1<Pair<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, Boolean>, Boolean> {
    override fun invoke(it: Pair<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, Boolean>) = it.second
}
