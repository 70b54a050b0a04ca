/*
 * Kitchenware model that is deserialized by Gson and stored by Realm. Equality, hashing and
 * toString all depend only on key, so records with different ids but the same key count as equal.
 * The helper methods derive nature, appliance group and type from the first availability's first
 * compatibility and ignore any later entries.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Objects
import java.util.UUID

/**
 * A model for representing a kitchenware
 */
open class Kitchenware : RealmObject() {

    fun isKitchenScale(): Boolean {
        return TextUtils.equals(nature, NATURE_KITCHEN_SCALE)
    }

    /**
     * Returns null when availabilities is null or empty, or when the first availability has no
     * compatibilities.
     */
    fun getApplianceGroupId(): String? {
        return availabilities?.firstOrNull()?.compatibilities?.firstOrNull()?.applianceGroup
    }

    fun isType(givenType: EnumKitchenwareType): Boolean {
        // A null anywhere in the chain yields false. The comparison ignores case, so "in_pack"
        // matches IN_PACK.
        return availabilities?.firstOrNull()?.compatibilities?.firstOrNull()?.type?.equals(givenType.value, true) ?: false
    }

    /**
     * When the JSON carries no id, the random UUID set at construction serves as the Realm primary
     * key.
     */
    @PrimaryKey
    @SerializedName("id")
    open var id: String = UUID.randomUUID().toString()

    @SerializedName("name")
    open var name: RealmList<KitchenwareName>? = null

    @SerializedName("medias")
    open var medias: RealmList<KitchenwareMedias>? = null

    @SerializedName("availabilities")
    open var availabilities: RealmList<KitchenwareAvailability>? = null

    @SerializedName("translatedName")
    open var translatedName: String? = null

    @SerializedName("nature")
    open var nature: String? = null

    /**
     * Stays 0 when the JSON omits timestamp.
     */
    @SerializedName("timestamp")
    open var timestamp: Long = 0

    @SerializedName("isD2CVisible")
    open var isD2CVisible: Boolean? = null

    @SerializedName("creationDate")
    open var creationDate: String? = null

    @SerializedName("key")
    open var key: String? = null

    @SerializedName("isConnectable")
    open var isConnectable: Boolean? = null

    @SerializedName("isDefault")
    open var isDefault: Boolean? = null

    @SerializedName("isSelectable")
    open var isSelectable: Boolean? = null

    @SerializedName("localizedUrls")
    open var localizedUrls: RealmList<KitchenwareLocalizedUrl>? = null

    @SerializedName("defaultAppearance")
    open var defaultAppearance: KitchenwareDefaultAppearance? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val kitchenware: Kitchenware = other as Kitchenware
        // Only key decides equality, so two objects with null keys are equal.
        return key == kitchenware.key
    }

    override fun hashCode(): Int {
        return Objects.hash(key)
    }

    override fun toString(): String {
        // Prints "null" when key is unset.
        return key.toString()
    }

    companion object {
        private const val NATURE_KITCHEN_SCALE = "KITCHEN_SCALE"
    }
}
