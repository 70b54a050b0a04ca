package com.zensavo.cookeat.myuniverse.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of the my universe view pager, one fragment and tab title each.
 */
class MyUniverseTabAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    data class MyUniverseTabAdapterItem(val fragment: Fragment, val title: String)

    private var items: List<MyUniverseTabAdapterItem> = emptyList()

    /**
     * Replaces the pages when their titles differ from the shown ones.
     * @return true when the pages were replaced, false when the same pages are already shown.
     */
    fun setItems(newItems: List<MyUniverseTabAdapterItem>): Boolean {
        if (newItems.map { it.title } == items.map { it.title }) return false
        items = newItems
        notifyDataSetChanged()
        return true
    }

    override fun getItem(position: Int): Fragment = items[position].fragment

    override fun getCount(): Int = items.size

    override fun getItemPosition(`object`: Any): Int =
        items.indexOfFirst { it.fragment === `object` }.takeIf { it >= 0 } ?: POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = items[position].title
}
