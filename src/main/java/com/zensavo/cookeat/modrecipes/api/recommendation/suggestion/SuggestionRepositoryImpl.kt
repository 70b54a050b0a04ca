/*
 * Serves the suggestion recipe from the local cache when a cached one passes
 * suggestionRecipeFilter, and falls back to the remote source otherwise. A remote result is
 * written back to the local cache on success, so the next call can be answered locally. Save and
 * delete simply delegate to the local source.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion

import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.local.SuggestionLocalDataSource
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.remote.SuggestionRemoteDataSource
import io.reactivex.Maybe

/**
 * Repository responsible to determine if we need to call remote or we can retrieve from local the suggestion recipe
 */

class SuggestionRepositoryImpl(
        private val localSuggestionDataSource: SuggestionLocalDataSource,
        private val remoteSuggestionDataSource: SuggestionRemoteDataSource
) : SuggestionRepository {

    /**
     * If saved Suggestion is still relevant, retrieve it. Otherwise, get from remote.
     */
    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        // An empty local result and one rejected by the filter both trigger the remote call, while
        // a local error is passed on as is and does not fall back to remote.
        return getFromLocal(usePublicPrivacy).filter { suggestionRecipeFilter(it) }
                .switchIfEmpty(getSuggestionRecipeFromRemote(usePublicPrivacy))
    }

    private fun getFromLocal(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        return localSuggestionDataSource.getSuggestionRecipe(usePublicPrivacy)
    }

    private fun getSuggestionRecipeFromRemote(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe?> {
        return remoteSuggestionDataSource.getSuggestionRecipe(usePublicPrivacy)
                .doOnSuccess { localSuggestionDataSource.saveSuggestionRecipe(it!!) }
    }

    override fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe) {
        localSuggestionDataSource.saveSuggestionRecipe(suggestionRecipe)
    }

    override fun deleteSavedSuggestionRecipe() {
        localSuggestionDataSource.deleteSavedSuggestionRecipe()
    }
}
