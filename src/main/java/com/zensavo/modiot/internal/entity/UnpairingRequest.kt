package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent the request to be sent to the aws endpoint to detach the policies to our user
 *
 * @param openIdToken The token the user used to authenticate on AWS via Cognito
 */
internal data class UnpairingRequest(

    @SerializedName("openIdToken")
    val openIdToken: AwsToken
)
