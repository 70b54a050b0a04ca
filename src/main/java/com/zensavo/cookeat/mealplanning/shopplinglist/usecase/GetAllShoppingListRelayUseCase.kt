package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable

/**
 * Emits the shopping lists of the current market and language, again after each change.
 */
interface GetAllShoppingListRelayUseCase {
    operator fun invoke(): Observable<List<ShoppingListItem>>
}
