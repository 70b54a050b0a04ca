/*
 * Contract answering, asynchronously, whether the given premium service type may be used.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

import io.reactivex.Single

interface HasPremiumServiceAccessUseCase {
  operator fun invoke(service: ServiceType): Single<Boolean>
}
