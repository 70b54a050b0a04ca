/*
 * Immutable search bar state whose defaults give an empty, enabled field without a clear icon.
 */
package com.zensavo.cookeat.sharedcomposables

data class SearchBarState(
    val query: String = "",
    val showClearIcon: Boolean = false,
    val enabled: Boolean = true,
)
