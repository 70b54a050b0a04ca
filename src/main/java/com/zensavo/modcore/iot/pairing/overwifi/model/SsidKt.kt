@file:JvmName("SsidKt")

package com.zensavo.modcore.iot.pairing.overwifi.model

/**
 * Matcher for two ssids, verifies if [this] ssid corresponds to ssid name in param.
 *
 * @param anotherSsidName ssid name to verify, with or without surrounding double quotes
 */
fun Ssid.matchWith(anotherSsidName: String): Boolean {
  // For Known, the whole name is compared, ignoring case. For Partial, only the prefix is checked,
  // ignoring case, and dynamicSuffixFormat is not applied. For example, "\"abc\"" matches
  // Known("ABC").
  return when (this) {
    is Ssid.Known -> anotherSsidName.removeSurroundingDoubleQuote().equals(this.name, true)
    is Ssid.Partial -> anotherSsidName.removeSurroundingDoubleQuote()?.startsWith(this.prefix, true) == true
  }
}

/**
 * Removes one leading and one trailing double quote, if present.
 */
fun String?.removeSurroundingDoubleQuote() = this?.removePrefix("\"")?.removeSuffix("\"")
