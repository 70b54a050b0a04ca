/*
 * Decides whether a one-shot event fires by combining a persisted consumed flag with a rule.
 * isEventTriggered builds an IsEventTriggeredRule for the event and hands it to
 * calculateIsTriggered as a function. If the event's Hawk flag, keyed by its name, is unset and
 * the rule returns true, the flag is set and true returned, so later calls return false until
 * resetEvent. resetEvent clears that flag and sets the event's paired counter in the count data
 * source to 0.
 */
package com.zensavo.cookeat.service.eventtriggering

import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService.Event
import com.zensavo.modcore.extension.rx.exhaustive
import com.orhanobut.hawk.Hawk

class EventTriggeringServiceImpl(
        private val eventsCountTimeDataSource: CountEventDataSource
) : EventTriggeringService {

    companion object {
        /**
         * False means not yet consumed; it is both the default for a never-written flag and the
         * value written on reset.
         */
        private const val EVENT_ALREADY_CONSUMED_DEFAULT_VALUE = false
    }

    override fun isEventTriggered(event: Event): Boolean {
        return calculateIsTriggered(event, IsEventTriggeredRule(event, this))
    }

    override fun resetEvent(event: Event) {
        Hawk.put(event.name, EVENT_ALREADY_CONSUMED_DEFAULT_VALUE)

        // The .exhaustive receiver makes this when an expression, so Kotlin requires a branch for
        // every Event constant and a new constant without a counter mapping fails to compile.
        when(event) {
            Event.SHOULD_DISPLAY_DISLIKED_FOOD_INFO -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.DISLIKED_FOOD_INFO_DISPLAYED, 0)
            Event.SHOULD_DISPLAY_DISLIKED_FOOD_DISCOVER -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.DISLIKED_FOOD_DISCOVER_DISPLAYED, 0)
            Event.SHOULD_DISPLAY_PERSONALIZED_ADAPTATION_DISCOVER -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.PERSONALIZED_ADAPTATION_DISCOVER_DISPLAYED, 0)
            Event.SHOULD_DISPLAY_SHOPPING_LIST_DISCOVER -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.SHOPPING_LIST_DISCOVER_DISPLAYED, 0)
            Event.V16_UPDATE -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.V16_UPDATE_DONE, 0)
            Event.V18_UPDATE -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.V18_UPDATE_DONE, 0)
            Event.V19_UPDATE -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.V19_UPDATE_DONE, 0)
            Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_ADAPTATION_CREATED -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.RECIPE_ADAPTATION_CREATED, 0)
            Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_BOOKMARKED -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.RECIPE_BOOKMARKED, 0)
            Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_UGC_CREATED -> eventsCountTimeDataSource.setCount(CountEventDataSource.CountEventType.RECIPE_UGC_CREATED, 0)
        }.exhaustive
    }

    private fun calculateIsTriggered(event: Event, eventRule: () -> Boolean): Boolean {
        // The flag is tested first, so once an event has fired the rule is not invoked at all.
        if (!isEventAlreadyConsumed(event) && eventRule.invoke()) {
            // Setting the flag before returning is what makes the result one-shot: a second call
            // with the same event finds true and returns false.
            Hawk.put(event.name, true)
            return true
        }

        return false
    }

    private fun isEventAlreadyConsumed(event: Event): Boolean {
        return Hawk.get(event.name, EVENT_ALREADY_CONSUMED_DEFAULT_VALUE)
    }

}
