package com.zensavo.cookeat.perfectmix.ingredientchoice.usecase

import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import io.reactivex.Single
import java.text.Collator
import java.text.Normalizer
import java.util.Locale
import timber.log.Timber

class GetPerfectMixIngredientsUseCaseImpl(
    private val repository: MarketingFoodRepository
) : GetPerfectMixIngredientsUseCase {

    /**
     * Get all ingredients with a filter
     */
    override fun invoke(filter: String): Single<List<MarketingFood>> {
        return repository.getAllIngredients(true)
            .map { filterWithStartWith(it, filter) }
            .map { ingredients ->
                // Sort value by local alphabetic
                ingredients.sortedWith(
                    compareBy(Collator.getInstance(Locale.getDefault())) { ingredient -> ingredient.name }
                )
            }
            .doOnError(Timber::e)
    }

    /**
     * Specific filter using start with, ignoring case and accents
     *
     * @param ingredients the list of ingredients to filter
     * @param filter the filter to apply
     * @return the list of ingredients filtered
     */
    private fun filterWithStartWith(ingredients: List<MarketingFood>, filter: String): List<MarketingFood> {
        // An empty filter skips normalisation and returns the list unchanged.
        return if (filter.isEmpty()) {
            ingredients
        } else {
            ingredients.filter {
                // Both sides lose their accents and case is ignored, so the filter "cre" matches
                // "Crème".
                skipAccent(it.name).startsWith(skipAccent(filter), true)
            }
        }
    }

    /**
     * Normalize a string with accent and replace it with letter without accent
     */
    @Suppress("MaxLineLength")
    private fun skipAccent(word: String): String {
        // NFKD splits "è" into "e" plus a combining mark, and the \p{M} regex then removes every
        // mark: "Crème" becomes "Creme".
        val input = Normalizer.normalize(word, Normalizer.Form.NFKD)
        return input.replace("\\p{M}".toRegex(), "")
    }
}
