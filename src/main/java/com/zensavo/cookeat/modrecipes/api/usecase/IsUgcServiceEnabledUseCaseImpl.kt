/*
 * Reports whether Ugc recipes are enabled by reading the flag directly from the digital-service
 * local data source, with no caching or scheduling.
 */
package com.zensavo.cookeat.modrecipes.api.usecase

import com.zensavo.cookeat.modrecipes.api.feature.IsUgcServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

class IsUgcServiceEnabledUseCaseImpl(private val localDataSource: DigitalServiceLocalDataSource): IsUgcServiceEnabledUseCase {
    override fun invoke(): Boolean = localDataSource.isUgcRecipesEnabled()
}
