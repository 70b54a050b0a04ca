package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent the request to be sent to the aws endpoint to attach the policies to our user
 *
 * @param openIdToken The token the user used to authenticate on AWS via Cognito
 * @param thingType The type of the paired thing
 */
internal data class PoliciesRequest(

    @SerializedName("openIdToken")
    val openIdToken: AwsToken,

    @SerializedName("thingType")
    val thingType: ThingType
)
