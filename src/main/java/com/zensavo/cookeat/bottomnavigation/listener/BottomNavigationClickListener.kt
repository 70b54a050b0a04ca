/*
 * Receives the bottom navigation entry that was tapped.
 */
package com.zensavo.cookeat.bottomnavigation.listener

import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry

interface BottomNavigationClickListener {
    fun onEntryClicked(entry: BottomNavigationEntry)
}
