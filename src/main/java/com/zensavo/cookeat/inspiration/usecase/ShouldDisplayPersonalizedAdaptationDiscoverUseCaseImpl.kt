/*
 * Shows the pop-up only when the local data source reports personalized adaptation as enabled and
 * the triggering service reports its event. Because && short-circuits, the event is not checked at
 * all while the feature is off.
 */
package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService

class ShouldDisplayPersonalizedAdaptationDiscoverUseCaseImpl(
    private val eventTriggeringService: EventTriggeringService,
    private val localDataSource: DigitalServiceLocalDataSource
) : ShouldDisplayPersonalizedAdaptationDiscoverUseCase {

    override fun invoke(): Boolean =
        localDataSource.isPersonalizedAdaptationEnabled() &&
            eventTriggeringService.isEventTriggered(EventTriggeringService.Event.SHOULD_DISPLAY_PERSONALIZED_ADAPTATION_DISCOVER)
}
