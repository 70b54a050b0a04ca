/*
 * Lists the known product domains, each tied to a key string, and fromKey maps a key back to its
 * domain. No two keys are the same, even ignoring case, so at most one value can match.
 */
package com.zensavo.cookeat.productdomain

enum class ProductDomainType(val key: String) {
    ACTIFRY("PRO_ACT"),
    AUTOCUISEUR("PRO_AUT"),
    BLENDER("PRO_BLE"),
    CAKE_FACTORY("PRO_CAK"),
    COMPANION("PRO_COM"),
    COMPANION_VAD("PRO_COM_VAD"),
    COOKEO("PRO_COO"),
    COOKING_CONNECT("PRO_COP"),
    DIGITAL_CONTROL("PRO_EPC"),
    IMUSA("PRO_AFR"),
    KITCHEN_COACH("PRO_KIT"),
    OPTIGRILL("PRO_OPG"),
    POTS_PANS("PRO_PAP"),
    STEAMUP("PRO_STE"),
    CLICK_AND_COOK("PRO_CAC"),
    COOK_IN_ONE("PRO_CIO"),
    FIVE_SECOND_CHOPPER("PRO_CHO"),
    BAKEWARE("PRO_BAK"),
    FOUR_PIZZA("PRO_FAP"),
    SNACK_COLLECTION("PRO_CMG"),
    AIR_FRYER_TEFAL("PRO_AFE"),
    FOOD_AND_CO("PRO_IOC"),
    BLENDER_WMF("PRO_BLE_WMF"),
    ;

    companion object {
        fun fromKey(value: String): ProductDomainType? {
            // Matches the whole string, so "PRO_BLE_WMF" gives BLENDER_WMF and not BLENDER. A key
            // that matches no value returns null.
            return values().find { it.key.equals(value,true) }
        }
    }
}
