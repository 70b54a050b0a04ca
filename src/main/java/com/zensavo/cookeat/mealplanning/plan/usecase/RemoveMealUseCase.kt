package com.zensavo.cookeat.mealplanning.plan.usecase

import io.reactivex.Completable

/**
 * Removes the planning [planId] from the user's menu.
 */
interface RemoveMealUseCase {
    operator fun invoke(planId: String): Completable
}
