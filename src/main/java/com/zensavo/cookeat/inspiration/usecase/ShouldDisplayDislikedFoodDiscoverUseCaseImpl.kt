/*
 * Shows the disliked-food discovery only when the local data source enables the feature and the
 * event service reports the event as triggered.
 */
package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService

class ShouldDisplayDislikedFoodDiscoverUseCaseImpl(
    private val eventTriggeringService: EventTriggeringService,
    private val localDataSource: DigitalServiceLocalDataSource
) : ShouldDisplayDislikedFoodDiscoverUseCase {

    override fun invoke(): Boolean {
        // Because `&&` short-circuits, the event service is not queried at all while the feature
        // is disabled.
        return localDataSource.isDislikedFoodEnabled() &&
            eventTriggeringService.isEventTriggered(EventTriggeringService.Event.SHOULD_DISPLAY_DISLIKED_FOOD_DISCOVER)
    }
}
