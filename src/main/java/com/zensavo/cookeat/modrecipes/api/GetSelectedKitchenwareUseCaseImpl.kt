/*
 * Returns the gateway subject's latest kitchenware, or an empty set before any value.
 */
package com.zensavo.cookeat.modrecipes.api

import com.zensavo.cookeat.modrecipes.api.beans.Kitchenware

class GetSelectedKitchenwareUseCaseImpl(private val recipesGateway: RecipesGateway) : GetSelectedKitchenwareUseCase {
    override fun invoke(): Set<Kitchenware> = recipesGateway.kitchenware.value ?: emptySet()
}
