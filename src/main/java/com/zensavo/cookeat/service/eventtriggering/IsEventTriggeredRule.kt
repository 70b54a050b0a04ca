package com.zensavo.cookeat.service.eventtriggering

import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.service.countevent.CountEventDataSource.CountEventType
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService.Event
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When an [Event] is due. A pop-up event (information, feature discover) counts each time it is
 * asked about and is due at its [DISPLAY_THRESHOLD]th request, so it does not show on the user's
 * first visit; a rating event is due once its action was done; an update event is due while it
 * is not done. The service asks only while the event is not consumed yet.
 */
internal class IsEventTriggeredRule(
    private val event: Event,
    private val eventTriggeringService: EventTriggeringService
) : () -> Boolean, KoinComponent {

    private val countEventDataSource: CountEventDataSource by inject()

    override fun invoke(): Boolean = when (event) {
        Event.SHOULD_DISPLAY_DISLIKED_FOOD_INFO -> isDisplayDue(CountEventType.DISLIKED_FOOD_INFO_DISPLAYED)
        Event.SHOULD_DISPLAY_DISLIKED_FOOD_DISCOVER -> isDisplayDue(CountEventType.DISLIKED_FOOD_DISCOVER_DISPLAYED)
        Event.SHOULD_DISPLAY_PERSONALIZED_ADAPTATION_DISCOVER -> isDisplayDue(CountEventType.PERSONALIZED_ADAPTATION_DISCOVER_DISPLAYED)
        Event.SHOULD_DISPLAY_SHOPPING_LIST_DISCOVER -> isDisplayDue(CountEventType.SHOPPING_LIST_DISCOVER_DISPLAYED)
        Event.V16_UPDATE -> isNotDone(CountEventType.V16_UPDATE_DONE)
        Event.V18_UPDATE -> isNotDone(CountEventType.V18_UPDATE_DONE)
        Event.V19_UPDATE -> isNotDone(CountEventType.V19_UPDATE_DONE)
        Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_BOOKMARKED -> isDone(CountEventType.RECIPE_BOOKMARKED)
        Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_ADAPTATION_CREATED -> isDone(CountEventType.RECIPE_ADAPTATION_CREATED)
        Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_UGC_CREATED -> isDone(CountEventType.RECIPE_UGC_CREATED)
    }

    private fun isDisplayDue(countEventType: CountEventType): Boolean {
        countEventDataSource.increaseCount(countEventType)
        return countEventDataSource.getCount(countEventType) >= DISPLAY_THRESHOLD
    }

    private fun isDone(countEventType: CountEventType) = countEventDataSource.getCount(countEventType) > 0

    private fun isNotDone(countEventType: CountEventType) = !isDone(countEventType)

    companion object {
        const val DISPLAY_THRESHOLD = 2
    }
}
