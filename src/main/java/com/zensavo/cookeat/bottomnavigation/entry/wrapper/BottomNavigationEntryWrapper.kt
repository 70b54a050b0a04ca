package com.zensavo.cookeat.bottomnavigation.entry.wrapper

import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry

/**
 * An entry of the bar with the id of its menu item and its position.
 */
data class BottomNavigationEntryWrapper(
    val id: Int,
    val order: Int,
    val entry: BottomNavigationEntry
)
