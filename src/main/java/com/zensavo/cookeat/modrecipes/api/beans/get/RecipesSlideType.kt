/*
 * Realm model filled by Gson from the key and name fields; the raw key stays private and is
 * exposed only as a KnownType resolved on each read.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RecipesSlideType : RealmObject() {

    @SerializedName(KEY)
    private var key: String? = null

    @SerializedName(NAME)
    var name: String? = null

    val knownType: KnownType
        get() = KnownType.fromKey(key)

    enum class KnownType(private val key: String?) {

        TIP("TIP"),
        UNEXPECTED_RESULT("UNEXPECTED_RESULT"),
        EXPECTED_RESULT("EXPECTED_RESULT"),
        UNKNOWN("");

        companion object {

            /**
             * Exact, case-sensitive match: "tip" or null give UNKNOWN.
             */
            fun fromKey(key: String?): KnownType {
                return entries
                        .firstOrNull { it.key == key }
                        ?: UNKNOWN
            }
        }
    }

    companion object {

        const val KEY = "key"
        const val NAME = "name"
    }
}
