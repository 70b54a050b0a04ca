/*
 * Converts codes to the GS_ market form and back, e.g. fr → GS_FR → FR.
 */
package com.zensavo.modcore.extension

import java.util.Locale

fun String.toMarketFormat(): String = "GS_${this.uppercase(Locale.FRENCH)}"

fun String.toCountryFormat(): String = "${split("GS_")[1].uppercase(Locale.FRENCH)}"
