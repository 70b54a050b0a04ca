/*
 * Reports, as a Boolean Single, whether shopping-list access is granted.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import io.reactivex.Single

public interface HasShoppingListAccessUseCase {
    public operator fun invoke(): Single<Boolean>
}
