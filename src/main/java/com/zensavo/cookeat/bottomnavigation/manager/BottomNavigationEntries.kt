package com.zensavo.cookeat.bottomnavigation.manager

import android.view.View
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.entry.wrapper.BottomNavigationEntryWrapper

/**
 * The entries of the bar in display order; each gets its position as order and a new view id.
 */
class BottomNavigationEntries private constructor(
    entries: List<BottomNavigationEntryWrapper>
) : List<BottomNavigationEntryWrapper> by entries {

    class Builder {
        private val entries = mutableListOf<BottomNavigationEntryWrapper>()

        fun appendEntry(entry: BottomNavigationEntry) {
            entries.add(BottomNavigationEntryWrapper(View.generateViewId(), entries.size, entry))
        }

        fun build() = BottomNavigationEntries(entries.toList())
    }
}
