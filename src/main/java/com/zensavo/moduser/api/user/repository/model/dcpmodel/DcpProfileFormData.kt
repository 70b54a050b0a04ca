/*
 * Carries the editable profile fields as an immutable Gson-mapped form in which every field
 * defaults to null. Birthdate is a plain string here, not a Date, so its text format is up to
 * whoever builds the form.
 */
package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

data class DcpProfileFormData (
        @SerializedName("firstName")
        val firstName : String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("nickname")
        val nickname: String? = null,

        @SerializedName("birthdate")
        val birthdate: String? = null,

        @SerializedName("gender")
        val gender: String? = null,

        @SerializedName("householdMembers")
        val householdMembers: Int? = null
)
