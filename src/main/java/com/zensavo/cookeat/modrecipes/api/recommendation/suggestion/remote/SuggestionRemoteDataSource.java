package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.remote;

import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe;

import io.reactivex.Maybe;

/**
 * Suggested recipe from the content platform; empty when none fits.
 */
public interface SuggestionRemoteDataSource {
    Maybe<SuggestionRecipe> getSuggestionRecipe(boolean usePublicPrivacy);
}
