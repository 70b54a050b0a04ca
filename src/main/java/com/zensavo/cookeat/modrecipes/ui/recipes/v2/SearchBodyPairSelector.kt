/*
 * Removes the listening flag from a paired value and returns the inner type-and-body pair, undoing
 * PairWithListeningFlag.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi

private object SearchBodyPairSelector : Function1<Pair<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, Boolean>, Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>> {
    override fun invoke(it: Pair<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, Boolean>) = it.first
}
