/*
 * Stores one suggested recipe on the device: read it as a Maybe, save it over the last one, or
 * delete it.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.local

import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

interface SuggestionLocalDataSource {
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>
    fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe)
    fun deleteSavedSuggestionRecipe()
}
