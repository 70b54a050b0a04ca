/*
 * Describes a kitchenware key tied to a user appliance and an appliance group, with a flag for
 * whether it can be selected. The class is both a Realm object and a Gson-serialized type. Each
 * instance gets a random UUID as its primary key. Equality and hashing depend only on that id. The
 * companion constants hold the field names that queries pass to Realm.
 */
package com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Objects
import java.util.UUID

open class UserKitchenware : RealmObject {

    @PrimaryKey
    @SerializedName("id")
    private var id: String

    @SerializedName("kitchenwareKey")
    lateinit var kitchenwareKey: String

    @SerializedName("userApplianceId")
    lateinit var userApplianceId: String

    @SerializedName("isSelectable")
    var isSelectable: Boolean = false

    @SerializedName("applianceGroupId")
    lateinit var applianceGroupId: String

    /**
     * This no-argument constructor leaves every lateinit field unset until it is assigned.
     */
    constructor() {
        id = UUID.randomUUID().toString()
    }

    constructor(kitchenwareKey: String, userApplianceId: String, applianceGroupId: String, isSelectable: Boolean) {
        id = UUID.randomUUID().toString()
        this.kitchenwareKey = kitchenwareKey
        this.userApplianceId = userApplianceId
        this.applianceGroupId = applianceGroupId
        this.isSelectable = isSelectable
    }

    fun getId(): String {
        return id
    }

    /**
     * Changing the id changes equality, hashCode and which stored record insertOrUpdate
     * overwrites.
     */
    fun setId(id: String) {
        this.id = id
    }

    /**
     * Two instances with identical fields but different ids are unequal, so duplicate content is
     * not detected here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as UserKitchenware
        return id == that.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    /**
     * Used in the data source's log messages; the id and applianceGroupId are left out.
     */
    override fun toString(): String {
        return "kitchenwareKey=($kitchenwareKey) - userApplianceId=($userApplianceId) - isSelectable=($isSelectable)"
    }

    /**
     * These strings must match the property names, because Realm queries resolve fields by these
     * names.
     */
    companion object {
        const val ID = "id"
        const val KITCHENWARE_KEY = "kitchenwareKey"
        const val USER_APPLIANCE_ID = "userApplianceId"
        const val IS_SELECTABLE = "isSelectable"
        const val APPLIANCE_GROUP_ID = "applianceGroupId"
    }
}
