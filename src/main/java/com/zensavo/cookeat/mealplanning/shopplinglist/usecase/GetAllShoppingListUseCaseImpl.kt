/*
 * Emits the shopping lists of the current market and language, with recipe ingredients limited to
 * the selected appliance groups. Each new combination of market, language and selected groups
 * triggers one fresh fetch of all lists.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Implementation of [GetAllShoppingListUseCase].
 *
 */
internal class GetAllShoppingListUseCaseImpl(
    private val gateway: ShoppingListGateway,
    private val shoppingListRepository: ShoppingListRepository
) : GetAllShoppingListUseCase {

    /**
     * flatMap keeps earlier fetches running, so a change while a fetch is pending yields two
     * emissions, and an older result may arrive after a newer one. Each fetch is a one-shot
     * Single, so later changes in the repository are not emitted until market, language or the
     * group selection changes again.
     */
    override fun invoke(): Observable<List<ShoppingListItem>> =
        Observables.combineLatest(gateway.market, gateway.language, gateway.selectedApplianceGroupIds)
            .flatMap { (market, language, selectedApplianceGroupIds) ->
                shoppingListRepository.getAllShoppingLists().toObservable()
                    .map { shoppingLists ->
                        shoppingLists
                            .filter { it.market == market && it.language == language }
                            .map { item ->
                                // Keep only recipe ingredients matching one of the selected appliance groups
                                item.copy(ingredients = item.ingredients.filter { ingredient ->
                                    ingredient !is ShoppingListIngredient.RecipeIngredient ||
                                        ingredient.recipe.applianceGroupId in selectedApplianceGroupIds ||
                                        ingredient.recipe.applianceGroupIds?.any { it in selectedApplianceGroupIds } == true
                                })
                            }
                    }
            }
}
