package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent the response to a [PoliciesRequest] attach policies call
 *
 * @param policyName Name of the attached policy
 * @param principalId The aws cognito identity
 */
data class PoliciesResponse(

    @SerializedName("policyName")
    val policyName: String,

    @SerializedName("principalId")
    val principalId: UserAwsId
)
