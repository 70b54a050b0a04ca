package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable

/**
 * Emits the shopping list [shoppingListId] each time it changes.
 */
interface GetShoppingListUseCase {
    operator fun invoke(shoppingListId: String): Observable<ShoppingListItem>
}
