/*
 * Reports whether a shopping list has at least one checked ingredient. It answers false whenever
 * the aggregation service is disabled, no list id is given, or the lookup fails.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import io.reactivex.Single
import timber.log.Timber

/**
 * Implementation of [AggregatedIngredientCheckedUseCase].
 *
 */
internal class AggregatedIngredientCheckedUseCaseImpl(
    private val shoppingListRepository: ShoppingListRepository,
    private val appConfigurationApi: AppConfigurationApi
) : AggregatedIngredientCheckedUseCase {

    override fun invoke(shoppingListId: String?): Single<Boolean> {
        return if (appConfigurationApi.isAggregationServiceEnabled() && shoppingListId != null) {
            // Only the first emission of the ingredient stream is read. A stream that completes
            // without emitting errors, and that error is logged and becomes false. An empty
            // ingredient list also gives false.
            shoppingListRepository.getShoppingListIngredients(shoppingListId)
                .firstOrError()
                .map { ingredients -> ingredients.any { it.isChecked } }
                .doOnError { Timber.e(it) }
                .onErrorReturnItem(false)
        } else {
            Single.just(false)
        }
    }
}
