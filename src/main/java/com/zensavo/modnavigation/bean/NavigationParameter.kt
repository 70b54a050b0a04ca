package com.zensavo.modnavigation.bean

/**
 * A parameter passed to the opened screen, as a query parameter of its URI: [value] is written
 * with its string form, and a null value is left out.
 */
data class NavigationParameter(
    val key: String,
    val value: Any?
)
