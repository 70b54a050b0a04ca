package com.zensavo.cookeat.brand

import com.zensavo.cookeat.brand.anim.CookeatBrand

import timber.log.Timber

class BrandFactory {

    /**
     * This method builds a brand according to the brand key. Please check all the available
     * brand types in the [BrandType] class.
     *
     * @param brandKey brand key from configuration (see description above)
     * @return CookeatBrand
     */
    fun buildFromBrandKey(brandKey: String?): CookeatBrand {
        // A null or unrecognised key resolves to COOKEAT, so this never returns null, unlike
        // buildFromDomainKey.
        val brandType = getBrandTypeFromBrandKey(brandKey)

        // Depending on the more generic brand type we create the associated object.
        return when (brandType) {
            BrandType.COOKEAT -> Cookeat()

            BrandType.MOULINEX -> Moulinex()
            BrandType.TEFAL -> Tefal()
            BrandType.TFAL -> Tfal()
            BrandType.SEB -> Seb()
            BrandType.KRUPS -> Krups()
            BrandType.OBH -> Obh()
            BrandType.ARNO -> Arno()
            BrandType.IMUSA -> Imusa()

            BrandType.ALLCLAD -> AllClad()
            BrandType.WMF -> Wmf()
        }
    }

    /**
     * This method builds a brand according to the domain key.
     *
     * @param domainKey domain key from configuration
     * @return CookeatBrand, or null if the domain key is unknown
     */
    fun buildFromDomainKey(domainKey: String): CookeatBrand? {
        // Domain keys must match exactly, including case; anything else yields null.
        return when (domainKey) {
            "PRO_ACL" -> AllClad()
            "PRO_AFR" -> Imusa()
            "PRO_ARN" -> Arno()
            "PRO_KRU" -> Krups()
            "PRO_MOU" -> Moulinex()
            "PRO_OBH" -> Obh()
            "PRO_SEB" -> Seb()
            "PRO_TEF" -> Tefal()
            "PRO_TFA" -> Tfal()
            "PRO_WMF" -> Wmf()

            "PRO_COOKEAT" -> Cookeat()
            else -> null
        }
    }

    private fun getBrandTypeFromBrandKey(brandKey: String?): BrandType {
        // A brand key corresponds to a more generic brand type.
        // Unknown keys fall back to Cookeat.
        var brandType = BrandType.getBrandTypeFromValue(brandKey)
        if (brandType == null) {
            // The raw key, possibly null, is logged before falling back.
            Timber.e("Can't build a brand with key : %s", brandKey)
            brandType = BrandType.COOKEAT
        }

        return brandType
    }

    companion object {
        /**
         * Hawk storage key under which Cookeat persists its isPremium flag.
         */
        const val IS_PREMIUM_ENABLED = "IS_PREMIUM_ENABLED_PREF_VALUE_KEY"
    }
}
