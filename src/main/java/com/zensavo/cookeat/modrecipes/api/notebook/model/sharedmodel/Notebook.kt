/*
 * Shared notebook model. Its raw type string is matched against the TYPE enum through fromKey,
 * which both isDefault and isType rely on, and functionalId reads through to the identifier.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel

import java.util.Date

/**
 * A notebook of the user. urlsFromResourcesMedias are the cover URLs of its first recipes, with a
 * "{size}" placeholder.
 */
data class Notebook(
    val identifier: Identifier,
    val name: String,
    val type: String?,
    val numberOfRecipes: Int,
    val numberOfRecipesByDomainMarket: Int,
    val hasRequestedRecipe: Boolean,
    val urlsFromResourcesMedias: List<String>,
    val creationDate: Date?,
    val modificationDate: Date?
) {
    val functionalId: String
        get() = identifier.functionalId

    val isDefault: Boolean
        get() = isType(TYPE.DEFAULT)

    fun isType(type: TYPE): Boolean = TYPE.fromKey(this.type) == type

    data class Identifier(val functionalId: String, val sourceSystem: String?)

    enum class TYPE(val key: String?) {
        DEFAULT("DFT"), OTHER("OTH");

        companion object {
            /**
             * Linear search over the keys: "DFT" gives DEFAULT, while null or an unknown key such
             * as "X" falls back to OTHER, so isDefault is false for them.
             */
            fun fromKey(key: String?): TYPE = values().firstOrNull { it.key == key } ?: OTHER
        }
    }
}
