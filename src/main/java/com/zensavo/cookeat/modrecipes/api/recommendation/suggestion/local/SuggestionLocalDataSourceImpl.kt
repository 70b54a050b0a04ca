/*
 * Caches a single suggestion recipe as a JSON string in Hawk under one fixed key. Saving stamps
 * the recipe with the current time and writes it with a plain Gson. Reading parses it back with
 * PremiumStatusDeserializer registered for the premium status, and runs as a Maybe on the io
 * scheduler.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.local

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import com.orhanobut.hawk.Hawk
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

/**
 * Local data source in charge of saving or retrieving Suggestion recipe in cache
 */

class SuggestionLocalDataSourceImpl : SuggestionLocalDataSource {

    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        return Maybe.create<SuggestionRecipe> {
            // When nothing is stored, the Maybe completes empty, which lets the repository fall
            // back to remote.
            val suggestionRecipeJson = Hawk.get<String?>("SUGGESTION_RECIPE_KEY", null)
                    ?: return@create it.safeOnComplete()
            try {
                it.safeOnSuccess(deserializeSuggestionRecipe(suggestionRecipeJson))
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is re-emitted as a plain Throwable holding only the message.
                it.safeOnError(Throwable(e.message))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun saveSuggestionRecipe(suggestionRecipe: SuggestionRecipe) {
        // This is set on the passed object before serializing, so the timestamp is part of the
        // stored JSON.
        suggestionRecipe.savedTimestamp = System.currentTimeMillis()
        Hawk.put("SUGGESTION_RECIPE_KEY", Gson().toJson(suggestionRecipe))
    }

    override fun deleteSavedSuggestionRecipe() {
        if (Hawk.contains("SUGGESTION_RECIPE_KEY")) Hawk.delete("SUGGESTION_RECIPE_KEY")
    }

    private fun deserializeSuggestionRecipe(suggestionRecipeJson: String): SuggestionRecipe {
        return GsonBuilder()
                .registerTypeAdapter(RecipesConstants.RecipePremiumStatus::class.java, PremiumStatusDeserializer(Gson()))
                .create().fromJson(suggestionRecipeJson, SuggestionRecipe::class.java)
    }
}
