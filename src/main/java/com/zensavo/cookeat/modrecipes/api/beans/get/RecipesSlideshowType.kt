/*
 * Realm model read by Gson from key and name; here the key is public, and knownType resolves it on
 * each access.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RecipesSlideshowType : RealmObject() {

    @SerializedName(KEY)
    var key: String? = null

    @SerializedName(NAME)
    var name: String? = null

    val knownType: KnownType
        get() = KnownType.fromKey(key)

    enum class KnownType(private val key: String?) {

        TIP("TIP"),
        CORRECTION("CORRECTION"),
        UNKNOWN("");

        companion object {

            fun fromKey(key: String?): KnownType {
                // Lowercase, unlisted or null keys fall back to UNKNOWN.
                return entries.firstOrNull { it.key == key } ?: UNKNOWN
            }
        }
    }

    companion object {

        const val KEY = "key"
        const val NAME = "name"
    }
}
