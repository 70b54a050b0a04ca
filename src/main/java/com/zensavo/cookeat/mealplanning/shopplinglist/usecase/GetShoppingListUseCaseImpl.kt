/*
 * Turns the stream of all shopping lists into the lists whose id matches the given one, flattening
 * each emitted collection and filtering by id.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable

internal class GetShoppingListUseCaseImpl(
    private val getAllShoppingList: GetAllShoppingListRelayUseCase
) : GetShoppingListUseCase {

    /**
     * Emits once for each upstream emission that contains a matching list; an unknown id yields no
     * items.
     */
    override operator fun invoke(shoppingListId: String): Observable<ShoppingListItem> =
        getAllShoppingList()
            .flatMap { shoppingLists -> Observable.fromIterable(shoppingLists) }
            .filter { it.id == shoppingListId }
}
