package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Implementation of [GetAllShoppingListRelayUseCase].
 *
 */
internal class GetAllShoppingListRelayUseCaseImpl(
    private val gateway: ShoppingListGateway,
    private val shoppingListRepository: ShoppingListRepository
) : GetAllShoppingListRelayUseCase {

    override fun invoke(): Observable<List<ShoppingListItem>> {
        // Nothing is emitted until market, language and selected appliance groups have each
        // emitted once. Every later change subscribes to the relay again. switchMap disposes earlier
        // inner subscriptions, so only the latest one can emit. Lists from another market or language
        // are dropped. Non-recipe ingredients always stay. A recipe ingredient stays if its single
        // group id or any id in its list is selected. A null list counts as no match.
        return Observables.combineLatest(gateway.market, gateway.language, gateway.selectedApplianceGroupIds)
            .switchMap { (market, language, selectedApplianceGroupIds) ->
                shoppingListRepository.getAllShoppingListsRelay()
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
}
