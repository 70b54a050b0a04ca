/*
 * Declares the reactive check that turns the personalized-adaptation flag into a
 * DigitalServiceAvailability result, emitted as a Single.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability

import io.reactivex.Single

interface HasAdaptationAccessUseCase {
    operator fun invoke(isPersonalizedAdaptationEnabled: Boolean): Single<DigitalServiceAvailability>
}
