/*
 * Reports whether meal planning is enabled by synchronously reading a flag from the local
 * digital-service data source, without any asynchronous wrapper.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

class IsMealPlanningServiceEnabledUseCaseImpl(private val localDataSource: DigitalServiceLocalDataSource) :
    IsMealPlanningServiceEnabledUseCase {

  override fun invoke(): Boolean = localDataSource.isMealPlanningEnabled()

}
