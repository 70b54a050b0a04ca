/*
 * Filters kitchenware sets by the selected flag, the selectable flag or the appliance group, and
 * counts selectable items by distinct key. The public methods build on two private filters: the
 * count feeds the at-least-one check, and the appliance-id lookup narrows the selected subset by
 * group. Group comparisons ignore case, and an empty group gives an empty result.
 */
package com.zensavo.cookeat.modrecipes.api.beans

import android.text.TextUtils

/**
 * Helper object to handle Kitchenware entities
 */
object KitchenwareHelpers {

    @JvmStatic
    fun getSelectedKitchenware(kitchenwareSet: Set<Kitchenware>): Set<Kitchenware> {
        return getKitchenwareFromSelected(kitchenwareSet)
    }

    @JvmStatic
    fun getSelectableKitchenware(kitchenwareSet: Set<Kitchenware>): Set<Kitchenware> {
        return getKitchenwareFromSelectable(kitchenwareSet)
    }

    @JvmStatic
    fun getUniqueByKeySelectableKitchenwareCount(kitchenware: Set<Kitchenware>): Int {
        // Counting keys rather than items means selectable entries with keys pan, pan and pot
        // count as 2.
        val keys = getKeys(getSelectableKitchenware(kitchenware))

        return keys.size
    }

    @JvmStatic
    fun hasAtLeastOneSelectableKitchenware(kitchenware: Set<Kitchenware>): Boolean {
        return getUniqueByKeySelectableKitchenwareCount(kitchenware) > 0
    }

    @JvmStatic
    fun getKeys(kitchenwareSet: Set<Kitchenware>): Set<String>
            = HashSet(kitchenwareSet.map<Kitchenware, String> { it.key })

    @JvmStatic
    fun getKitchenwareFromApplianceGroup(kitchenwareSet: Set<Kitchenware>, applianceGroup: String): Set<Kitchenware> {
        val kitchenwareFromApplianceGroupList = HashSet<Kitchenware>()
        // An empty or null group returns an empty set instead of matching items whose group is
        // also empty.
        if (TextUtils.isEmpty(applianceGroup)) return kitchenwareFromApplianceGroupList

        kitchenwareFromApplianceGroupList.addAll(
            kitchenwareSet.filter {
                it.applianceGroup.equals(applianceGroup, true)
            }
        )

        return kitchenwareFromApplianceGroupList
    }

    @JvmStatic
    fun getSelectedKitchenwareFromApplianceId(kitchenwareSet: Set<Kitchenware>, applianceGroupId: String): MutableList<Kitchenware> {
        val selectedKitchenware = ArrayList<Kitchenware>()
        // Returns a new mutable list, so callers may change it; an empty id returns early, like
        // the group filter.
        if (applianceGroupId.isEmpty()) return selectedKitchenware

        selectedKitchenware.addAll(
            getSelectedKitchenware(kitchenwareSet).filter {
                applianceGroupId.equals(it.applianceGroup, true)
            }
        )

        return selectedKitchenware
    }

    /**
     * Returns a new HashSet rather than the input, so adding to the result leaves kitchenwareSet
     * unchanged.
     */
    private fun getKitchenwareFromSelected(kitchenwareSet: Set<Kitchenware>): Set<Kitchenware> {
        val selectedKitchenwareList = HashSet<Kitchenware>()

        selectedKitchenwareList.addAll(
            kitchenwareSet.filter { it.isSelected }
        )

        return selectedKitchenwareList
    }

    private fun getKitchenwareFromSelectable(kitchenwareSet: Set<Kitchenware>): Set<Kitchenware> {
        val selectedKitchenwareList = HashSet<Kitchenware>()

        selectedKitchenwareList.addAll(
            kitchenwareSet.filter { it.isSelectable }
        )

        return selectedKitchenwareList
    }
}
