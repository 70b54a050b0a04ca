@file:JvmName("GlobalFlowErrorElementKt")

package com.zensavo.modcore.iot.pairing.global.error

// Prefixes the label with its parent category, e.g. "Hotspot.DisconnectedFromHotspot"
internal fun String.concatErrorLabel(prefix: String) = "$prefix.$this"
