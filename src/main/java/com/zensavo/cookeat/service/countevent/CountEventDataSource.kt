/*
 * Declares a per-event counter store: callers read, increment or overwrite an integer tally for
 * one of a fixed set of event types.
 */
package com.zensavo.cookeat.service.countevent

interface CountEventDataSource {

    fun getCount(countEvent: CountEventType) : Int

    fun increaseCount(countEvent: CountEventType)

    fun setCount(countEvent: CountEventType, newCount: Int)

    /**
     * CountEventDataSourceImpl uses each constant's name as its storage key, so renaming a
     * constant loses its stored count.
     */
    enum class CountEventType {
        DISLIKED_FOOD_INFO_DISPLAYED,
        DISLIKED_FOOD_DISCOVER_DISPLAYED,
        PERSONALIZED_ADAPTATION_DISCOVER_DISPLAYED,
        SHOPPING_LIST_DISCOVER_DISPLAYED,
        V16_UPDATE_DONE,
        V18_UPDATE_DONE,
        V19_UPDATE_DONE,
        ONBOARDING_V2_DISPLAYED,
        V21_UPDATE_DONE,
        DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED,
        RECIPE_BOOKMARKED,
        RECIPE_ADAPTATION_CREATED,
        RECIPE_UGC_CREATED,
        MANDATORY_ACCOUNT_INFORMATION_POPUP_DISPLAYED
    }

}
