package com.zensavo.moddatatracking.api.events

import java.util.LinkedHashMap

class EventMobilePageLoad(
        elementType: String,
        sectionLabel: String,
        elementLabel: String? = null,
        elementId: String? = null
) : ClientEvent {

    override val type: String = EventConstant.EventType.EVENT_MOBILE_PAGE_LOAD.value

    override var paramValues: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Section label goes in before element type, so the map iterates as section, type, label, id.
     */
    init {
        setParamSectionLabel(sectionLabel)
        setParamElementType(elementType)
        if (elementLabel != null) {
            setParamElementLabel(elementLabel)
        }
        if (elementId != null) {
            setParamElementId(elementId)
        }
    }

    /**
     * Only called from init with a non-null String, so the require never fails on this path.
     */
    private fun setParamElementType(value: String?) {
        require(value != null) { "The element type can not be null" }
        paramValues[EventConstant.PageLoadParam.ELEMENT_TYPE.value] = value
    }

    private fun setParamSectionLabel(value: String?) {
        require(value != null) { "The section label can not be null" }
        paramValues[EventConstant.PageLoadParam.SECTION_LABEL.value] = value
    }

    /**
     * Public so the id can be set after construction; a second call overwrites the earlier value.
     */
    fun setParamElementId(value: String) {
        paramValues[EventConstant.PageLoadParam.ELEMENT_ID.value] = value
    }

    fun setParamElementLabel(value: String) {
        paramValues[EventConstant.PageLoadParam.ELEMENT_LABEL.value] = value
    }

    /**
     * The search that led to the page, and the page's place in its results.
     */
    fun setQueryIdParam(value: String) {
        paramValues[EventConstant.PageLoadParam.QUERY_ID.value] = value
    }

    fun setRecipeSearchPositionParam(value: Int) {
        paramValues[EventConstant.PageLoadParam.RECIPE_SEARCH_POSITION.value] = value
    }
}
