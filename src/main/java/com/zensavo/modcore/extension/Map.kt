package com.zensavo.modcore.extension

/** Return a [Map] from this [Map] containing non-null values */
fun <K : Any, V : Any> Map<K, V?>.filterValuesNotNull(): Map<K, V> {
    // Entries whose value is null are dropped, e.g. {a=1, b=null} gives {a=1}.
    return mapNotNull { mapEntry -> mapEntry.value?.let { it -> mapEntry.key to it } }.toMap()
}
