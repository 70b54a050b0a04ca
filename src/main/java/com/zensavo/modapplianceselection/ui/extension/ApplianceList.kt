/*
 * Helpers over appliance lists: group by first domain or by family, join names with a separator,
 * and check whether any appliance has a family.
 */
package com.zensavo.modapplianceselection.ui.extension

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import java.util.LinkedList

private const val APPLIANCE_LIST_SEPARATOR = " \u2022 "

/**
 * groupBy keeps keys in first-seen order. Every appliance needs a non-null firstDomainId, or the
 * !! fails.
 */
fun List<Appliance>.groupByDomain(): List<DomainAndAppliances> = groupBy { it.firstDomainId }.map { DomainAndAppliances(it.key!!, it.value) }

fun List<Appliance>.groupByFamily(): MutableMap<String, MutableList<Appliance>> {
    val familyMap: MutableMap<String, MutableList<Appliance>> = mutableMapOf()

    this.forEach { addAppliance(familyMap, it.applianceFamily?.id, it) }

    return familyMap
}

/**
 * For example, the names Oven and Hob give "Oven • Hob".
 */
fun List<Appliance>.toStringWithSeparators(): String = map { it.name }.joinToString(APPLIANCE_LIST_SEPARATOR)

fun List<Appliance>.hasFamily() = any { it.applianceFamily != null }

/**
 * Appliances with no family id are dropped. Each id gets one list, created on first use, so
 * [A(f1), B(null), C(f1)] gives {f1=[A, C]}.
 */
private fun addAppliance(familyMap: MutableMap<String, MutableList<Appliance>>, key: String?, appliance: Appliance) {
    if (key != null) {
        familyMap.getOrPut(key, defaultValue = { LinkedList() }).add(appliance)
    }
}
