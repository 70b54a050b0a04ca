/*
 * Declares one-shot event checks: isEventTriggered says whether an event fires now, and resetEvent
 * makes it eligible to fire again.
 */
package com.zensavo.cookeat.service.eventtriggering

interface EventTriggeringService {

    fun isEventTriggered(event: Event): Boolean

    fun resetEvent(event: Event)

    /**
     * EventTriggeringServiceImpl stores flags under these names in the same Hawk store as the
     * CountEventType names, so the two sets must not share a name.
     */
    enum class Event {
        SHOULD_DISPLAY_DISLIKED_FOOD_INFO,
        SHOULD_DISPLAY_DISLIKED_FOOD_DISCOVER,
        SHOULD_DISPLAY_PERSONALIZED_ADAPTATION_DISCOVER,
        SHOULD_DISPLAY_SHOPPING_LIST_DISCOVER,
        V16_UPDATE,
        V18_UPDATE,
        V19_UPDATE,
        SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_BOOKMARKED,
        SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_ADAPTATION_CREATED,
        SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_UGC_CREATED
    }

}
