package com.zensavo.cookeat.inspiration.usecase

import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService

/**
 * The shopping list is offered with every recipe, so only the event decides.
 */
class ShouldDisplayShoppingListDiscoverUseCaseImpl(
    private val eventTriggeringService: EventTriggeringService
) : ShouldDisplayShoppingListDiscoverUseCase {

    override fun invoke(): Boolean =
        eventTriggeringService.isEventTriggered(EventTriggeringService.Event.SHOULD_DISPLAY_SHOPPING_LIST_DISCOVER)
}
