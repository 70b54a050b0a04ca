package com.zensavo.mod.content.data.model

import com.zensavo.mod.content.data.exceptions.NotUniqueTypeException
import com.zensavo.mod.content.util.StringUtil

/**
 * Type of content.
 */
enum class ContentType(vararg types: String) {
    /**
     * Each constant lists the raw type strings it covers; a string must belong to only one
     * constant or fromType throws.
     */
    APPLIANCESHOP("APPLIANCESHOP"),
    EXPLANATION("EXPLANATION"), EXTERNAL_URL("EXTERNAL_URL"),
    FAQ("SECTION_1", "SECTION_2", "SECTION_3", "DOCUMENT"),
    LEGAL_NOTICES("LEGAL_NOTICES"),
    MANUAL("MANUAL"),
    MODERATION_POLICY("MODERATION_POLICY"),
    NUTRITIONAL_INDICATOR("NUTRITIONAL_INDICATOR"),
    PERSONAL_DATA("PERSONAL_DATA"),
    PNNS_DETAILS("PNNS_DETAILS"),
    RECIPE_CREATION_URL("RECIPE_CREATION_URL"),
    RECIPE_REPORT_EMAIL("RECIPE_REPORT_EMAIL"),
    TOU("TOU"),
    TROUBLESHOOTING("TROUBLESHOOTING"),
    WEBVIEW_FAQ("WEBVIEW_FAQ"),
    /**
     * The raw value differs from the constant name, so fromType needs "repair service" while
     * asContentType needs "REPAIR_SERVICE" in any case.
     */
    REPAIR_SERVICE("repair service");

    private val availableTypes: List<String>

    init {
        this.availableTypes = listOf(*types)
    }

    fun types(): List<String> {
        return availableTypes
    }

    companion object {

        /**
         * Returns the ContentType whose available types contain the given name.
         *
         * @param contentTypeName is the type name returned by Content
         * @return the matching ContentType, or null if none matches
         * @throws NotUniqueTypeException if the name matches more than one ContentType
         */
        @Throws(NotUniqueTypeException::class)
        @JvmStatic
        fun fromType(contentTypeName: String): ContentType? {
            var contentTypeToReturn: ContentType? = null

            // Every constant is checked, not just up to the first match, so a string claimed twice
            // is detected.
            for (contentType in ContentType.values()) {
                for (types in contentType.availableTypes) {
                    if (StringUtil.equals(types, contentTypeName)) {
                        if (contentTypeToReturn != null) {
                            throw NotUniqueTypeException(
                                    "Type {" + contentTypeName + "} corresponds to more than one ContentType."
                            )
                        }
                        contentTypeToReturn = contentType
                        // Leaves only the inner loop, so a string repeated inside one constant is
                        // not counted twice.
                        break
                    }
                }
            }

            return contentTypeToReturn
        }

        /**
         * Return the ContentType whose name matches, ignoring case, or null if none does.
         */
        @JvmStatic
        fun asContentType(contentTypeAsString: String): ContentType? {
            val values = ContentType.values()
            for (n in values.indices) {
                val value = values[n]
                // Compares constant names, not raw types: "faq" gives FAQ, but "SECTION_1" gives
                // null.
                if (value.name.equals(contentTypeAsString, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }
    }
}
