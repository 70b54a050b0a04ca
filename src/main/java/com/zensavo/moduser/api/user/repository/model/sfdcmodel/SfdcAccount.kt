package com.zensavo.moduser.api.user.repository.model.sfdcmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The user's Salesforce account record, in its REST field names.
 */
open class SfdcAccount : RealmObject() {

    @PrimaryKey
    @SerializedName("Id")
    var id: String? = null

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("PersonEmail")
    var email: String? = null

    @SerializedName("CommunityNickname__c")
    var nickname: String? = null

    @SerializedName("PersonContactId")
    var personContactId: String? = null

    @SerializedName("CreatedDate")
    var createdDate: String? = null

    /**
     * A copy holding only the fields the user may change, as Salesforce refuses an update that
     * carries read-only fields such as the id or the creation date.
     */
    fun cloneForUpdate(): SfdcAccount = SfdcAccount().also {
        it.firstName = firstName
        it.lastName = lastName
        it.nickname = nickname
    }

    enum class SfdcGender(val value: String) {
        MALE("male"),
        FEMALE("female"),
        UNDEFINED("undefined");

        companion object {
            /**
             * The gender of a code, whatever its case; an unknown code is [UNDEFINED].
             */
            fun findByValue(value: String): SfdcGender =
                values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
