/*
 * Defines the string keys and enums the recipes module uses to classify recipes, their parameters,
 * domains, statuses and privacy levels. The Status and DigitalAssetType enums each carry a raw
 * string value, and their companion lookups map a raw value back to a constant.
 * RecipePremiumStatus turns a PremiumData bean into either Free or Payable, picking the asset key
 * from the purchased data, a placement id or the first PACK asset.
 */
package com.zensavo.cookeat.modrecipes.api

import com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData

object RecipesConstants {

    object Classification {
        object Value {
            const val GOURMET = "GOURMET"
            const val IS_FOOD_COOKING = "IS_FOOD_COOKING"
        }

        object Type {
            const val COOKING = "COOKING"
            const val COOKING_MODE = "COOKING_MODE"
            const val FOOD_COOKING = "FOOD_COOKING"
            const val FOOD_CUTTING = "FOOD_CUTTING"
            const val FOOD_FRESHNESS = "FOOD_FRESHNESS"
            const val SPECIFIC_RECIPE = "SPECIFIC_RECIPE"
        }
    }

    const val RECIPE_PLACEHOLDER_SIZE_THUMB = "thumb"
    const val SOURCE_SYSTEM = "PRO"
    const val PLACEHOLDER_SIZE = "{size}"
    const val TIMER_NOT_SET = -1

    object ParameterType {
        const val DURATION = "DURATION"
        const val TEMPERATURE = "TEMPERATURE"
        const val DISPLAY_WARNING = "DISPLAY_WARNING"
        const val SPEED = "SPEED"
        const val THERMOSTAT = "THERMOSTAT"
        const val KEEP_WARM = "KEEP_WARM"

        const val NO_TITLE = "NO_TITLE"
    }

    enum class Status(val value: String){
        PUBLISHED("PUBLISHED"),
        VALIDATED_MARKET("VALIDATED_MARKET"),
        VALIDATED_PARTNER("VALIDATED_PARTNER"),
        TO_BE_CORRECTED("TO_BE_CORRECTED"),
        PERSONAL("PERSONAL"),
        PRIVATE("PRIVATE");

        companion object {
            /**
             * Scans every constant and compares values exactly, with case counted, so "published"
             * or any unknown string gives null instead of throwing.
             */
            fun getStatusFromValue(value: String): Status? {
                for (status: Status in values()) {
                    if (status.value.equals(value)) {
                        return status
                    }
                }
                return null
            }
        }
    }

    object Domain {
        const val PRO_KIT = "PRO_KIT"
        const val PRO_ACT = "PRO_ACT"
        const val PRO_AFR = "PRO_AFR"
        const val PRO_COO = "PRO_COO"
        const val PRO_COP = "PRO_COP"
        const val PRO_CAK = "PRO_CAK"
        const val PRO_OPG = "PRO_OPG"
        const val PRO_COM = "PRO_COM"
        const val PRO_COM_VAD = "PRO_COM_VAD"
        const val PRO_EPC = "PRO_EPC"
        const val PRO_AUT = "PRO_AUT"
        const val PRO_STE = "PRO_STE"
    }

    object RecipeType {
        const val UGC = "UGC"
        const val BRAND = "BRAND"
    }

    enum class DigitalAssetType(val value: String){
        PACK("PACK"),
        APPLICATION("APPLICATION");

        companion object {
            /**
             * Same exact-match lookup as Status; an unknown value such as "BUNDLE" returns null.
             */
            fun getDigitalAssetTypeFromValue(value: String): DigitalAssetType? {
                for (digitalAssetType: DigitalAssetType in values()) {
                    if (digitalAssetType.value == value) {
                        return digitalAssetType
                    }
                }
                return null
            }
        }
    }

    enum class PrivacyLevel(val value: String) {
        COMMUNITY("COMMUNITY"), PUBLIC("PUBLIC")
    }

    /**
     * Payable carries the asset key, its type and whether it is owned, while Free carries nothing.
     */
    sealed class RecipePremiumStatus {
        data class Payable(val digitalAssetKey: String, val digitalAssetType: String, val isPurchased: Boolean): RecipePremiumStatus()
        object Free : RecipePremiumStatus()

        companion object {
            const val FREE = "FREE"
            const val PREMIUM_NOT_PURCHASED = "PREMIUM_NOT_PURCHASED"
            const val PREMIUM_PURCHASED = "PREMIUM_PURCHASED"

            /**
             * Used in place of any missing key or type, so a Payable built here never holds null
             * fields.
             */
            const val EMPTY_VALUE = ""

            /**
             * A null or unrecognised premiumStatus falls to the else branch and yields Free, the
             * same as FREE.
             */
            fun PremiumData.toRecipePremiumStatus(): RecipePremiumStatus {
                return when (premiumStatus) {
                    PREMIUM_PURCHASED -> Payable(
                        digitalAssetKey = digitalAssetKey ?: EMPTY_VALUE,
                        digitalAssetType = digitalAssetType ?: EMPTY_VALUE,
                        isPurchased = true
                    )
                    FREE -> Free
                    // With no placement id, the first asset whose type equals "PACK" supplies both
                    // key and type; if there is no such asset, both fields are empty strings. A
                    // non-empty placement id is used as the key instead, paired with the top-level
                    // digitalAssetType.
                    PREMIUM_NOT_PURCHASED -> {
                        if (placementId.isNullOrEmpty()) {
                            val value = premiumDigitalAssets.firstOrNull {
                                it.digitalAssetType == DigitalAssetType.PACK.value }
                            Payable (
                                digitalAssetKey = value?.digitalAssetKey ?: EMPTY_VALUE,
                                digitalAssetType = value?.digitalAssetType ?: EMPTY_VALUE,
                                isPurchased = false
                            )
                        } else {
                            Payable(
                                digitalAssetKey = placementId ?: EMPTY_VALUE,
                                digitalAssetType = digitalAssetType ?: EMPTY_VALUE,
                                isPurchased = false
                            )
                        }
                    }
                    else -> Free
                }
            }
        }
    }
}
