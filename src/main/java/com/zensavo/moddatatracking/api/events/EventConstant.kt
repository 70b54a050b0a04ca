package com.zensavo.moddatatracking.api.events

class EventConstant {
    /**
     * Event type available
     */
    enum class EventType constructor(val value: String) {
        /**
         * The value string is what becomes the event type, not the enum name.
         */
        EVENT_MOBILE_PAGE_LOAD("MOBILEPAGELOAD")
    }

    /**
     * All common parameters are present in each page load.
     */
    enum class PageLoadParam constructor(val value: String) {
        /**
         * Values are the keys of the page load parameter map.
         */
        ELEMENT_TYPE("element_type"),
        ELEMENT_ID("element_id"),
        SECTION_LABEL("section_label"),
        ELEMENT_LABEL("element_label"),
        QUERY_ID("query_id"),
        RECIPE_SEARCH_POSITION("recipe_search_position")
    }

}
