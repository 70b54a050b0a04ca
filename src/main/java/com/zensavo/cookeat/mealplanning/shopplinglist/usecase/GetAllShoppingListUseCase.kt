package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import io.reactivex.Observable

/**
 * Emits the shopping lists of the current market and language, read again when these change.
 */
interface GetAllShoppingListUseCase {
    operator fun invoke(): Observable<List<ShoppingListItem>>
}
