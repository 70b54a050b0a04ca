package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService

class ShouldDisplayShoppingListDiscoverUseCaseImpl(
    private val eventTriggeringService: EventTriggeringService,
    private val localDataSource: DigitalServiceLocalDataSource
) : ShouldDisplayShoppingListDiscoverUseCase {

    override fun invoke(): Boolean =
        localDataSource.isShoppingListEnabled() &&
            eventTriggeringService.isEventTriggered(EventTriggeringService.Event.SHOULD_DISPLAY_SHOPPING_LIST_DISCOVER)
}
