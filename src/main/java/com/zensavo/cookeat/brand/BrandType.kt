/*
 * Maps each brand to its display string; getBrandTypeFromValue matches case-insensitively and
 * returns null for null or unknown values.
 */
package com.zensavo.cookeat.brand

enum class BrandType(val value: String) {
    COOKEAT("CookEat"),
    MOULINEX("Moulinex"),
    TEFAL("Tefal"),
    TFAL("T-fal"),
    SEB("Seb"),
    KRUPS("Krups"),
    OBH("OBH"),
    ARNO("Arno"),
    IMUSA("Imusa"),
    ALLCLAD("AllClad"),
    WMF("WMF");

    companion object {
        fun getBrandTypeFromValue(value: String?): BrandType? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
