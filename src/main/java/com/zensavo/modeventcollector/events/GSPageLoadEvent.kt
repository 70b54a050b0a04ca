package com.zensavo.modeventcollector.events

/**
 * Event sent when a screen is shown: its section and element type, and optionally the id and
 * label of the element it shows.
 */
open class GSPageLoadEvent @JvmOverloads constructor(
    val sectionLabel: String,
    val elementType: String,
    val elementId: String? = null,
    val elementLabel: String? = null
)
