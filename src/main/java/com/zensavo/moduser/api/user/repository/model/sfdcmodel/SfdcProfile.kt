/*
 * Gson model of the APIM profile answer. Any field missing from the JSON stays null, and
 * toProfileFormData copies all six fields unchanged.
 */
package com.zensavo.moduser.api.user.repository.model.sfdcmodel

import com.google.gson.annotations.SerializedName

/**
 * The user's profile as the APIM profile API gives it.
 */
class SfdcProfile {

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("birthdate")
    var birthdate: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("householdMembers")
    var householdMembers: Int? = null
}
