/*
 * Realm model of a recipe step filled by Gson from key and name, with the private key turned into
 * a KnownType each time knownType is read.
 */
package com.zensavo.cookeat.modrecipes.api.beans.get

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RecipesStepType : RealmObject() {

    @SerializedName(KEY)
    private var key: String? = null

    @SerializedName(NAME)
    var name: String? = null

    val knownType: KnownType
        get() = KnownType.getTypeFromTechnicalKey(key)

    enum class KnownType(private val technicalKey: String?) {
        COOKING("COOKING"),
        ADD_INGREDIENT("ADD_INGREDIENT"),
        PREPARATION("PREPARATION"),
        REST("REST"),
        WEIGHING("WEIGHING"),
        UNKNOWN("");

        companion object {

            fun getTypeFromTechnicalKey(technicalKey: String?)
                    = entries.firstOrNull { it.technicalKey == technicalKey } ?: UNKNOWN
        }
    }

    companion object {

        const val KEY = "key"
        const val NAME = "name"
    }
}
