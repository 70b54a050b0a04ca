/*
 * Contract for loading one recipe by variant id, optionally scoped to an appliance domain.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.model.shared.Recipe

import io.reactivex.Single

interface RecipeUseCase {
    operator fun invoke(
        variantId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean = false
    ): Single<Recipe>
}
