package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion

import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import io.reactivex.Maybe

/**
 * The recipe suggested to the user for the day.
 */
interface SuggestionRepository {
    fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe>
    fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe)
    fun deleteSavedSuggestionRecipe()
}

/**
 * A saved suggestion is kept for the day it was saved.
 */
internal fun suggestionRecipeFilter(suggestionRecipe: SuggestionRecipe): Boolean = suggestionRecipe.isUpToDate()
