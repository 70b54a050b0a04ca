/*
 * Contract for resolving meal planning availability asynchronously as one
 * DigitalServiceAvailability result.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability

import io.reactivex.Single

interface CheckMealPlanningAccessUseCase {
  operator fun invoke(): Single<DigitalServiceAvailability>
}
