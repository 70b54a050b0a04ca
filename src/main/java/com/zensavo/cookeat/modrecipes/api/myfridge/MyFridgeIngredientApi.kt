package com.zensavo.cookeat.modrecipes.api.myfridge

import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.api.myfridge.local.MyFridgeLocalDataSource
import com.zensavo.cookeat.modrecipes.api.myfridge.model.local.RealmSelectedIngredient
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * The ingredients of "What's in my fridge": marketing foods the user selected.
 */
class MyFridgeIngredientApi internal constructor(
    private val localDataSource: MyFridgeLocalDataSource,
    private val marketingFoodRepository: MarketingFoodRepository
) {

    /**
     * The selected marketing foods, in the order of the marketing food list; empty when none is
     * selected.
     */
    fun getSelectedMarketingFoods(): Maybe<List<MarketingFood>> =
        localDataSource.getSelectedIngredients()
            .flatMap { selected ->
                val ids = selected.map { it.id }.toSet()
                marketingFoodRepository.getAllIngredients(false)
                    .map { foods -> foods.filter { it.id in ids } }
                    .toMaybe()
            }

    /**
     * The marketing foods become the whole selection.
     */
    fun saveSelectedIngredients(marketingFoodIds: List<String>): Completable =
        localDataSource.deleteAllData().andThen(
            localDataSource.saveSelectedIngredients(marketingFoodIds.map { id -> RealmSelectedIngredient().also { it.id = id } })
        )

    fun deleteSelectedIngredient(marketingFoodId: String): Completable =
        localDataSource.deleteSelectedIngredient(RealmSelectedIngredient().also { it.id = marketingFoodId })

    fun deleteAllData(): Completable = localDataSource.deleteAllData()
}
