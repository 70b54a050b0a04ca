/*
 * Pairs a search body type and its body with the current listening flag. ListeningFlagSelector and
 * SearchBodyPairSelector read this shape.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi

private object PairWithListeningFlag : Function2<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, Boolean, Pair<Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, Boolean>> {
    override fun invoke(body: Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody?>, isListening: Boolean) =
        body to isListening
}
