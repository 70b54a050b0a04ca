/*
 * Holds a news type as Realm stores it and as Gson fills it from JSON, plus an enum that turns the
 * raw key string into one of a fixed set of known types.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpNewsType : RealmObject() {

    @SerializedName("key")
    var key: String? = null
    @SerializedName("name")
    var name: String? = null

    enum class DcpNewsTypeKey(val key: String) {
        RECIPE("RECIPE"),
        PACK("PACK"),
        LINK("LINK"),
        ARTICLE("ARTICLE"),
        EVENT("EVENEMENT"),
        INVESTIGATION("ENQUETE"),
        SPECIAL_OFFER("OFFRE_SPECIALE"),
        PROMOTION("PROMOTION"),
        COMPETITION("JEU_CONCOURS"),
        VIDEO("VIDEO"),
        UNKNOWN(""); // fallback for keys not listed above

        companion object {
            /**
             * Compares the whole string against each entry's key, which differs from the entry
             * name for EVENT, INVESTIGATION, SPECIAL_OFFER and COMPETITION, and is case-sensitive,
             * so "recipe" yields UNKNOWN.
             */
            fun fromString(keyString: String) = entries.firstOrNull { it.key == keyString } ?: UNKNOWN
        }

    }
}
