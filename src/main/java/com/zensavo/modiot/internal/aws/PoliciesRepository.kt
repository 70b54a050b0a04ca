package com.zensavo.modiot.internal.aws

import com.zensavo.modiot.internal.entity.PoliciesRequest
import com.zensavo.modiot.internal.entity.PoliciesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Attaches to the user the AWS IoT policies of a thing type (base URL: the attach policies endpoint).
 */
internal interface PoliciesRepository {

    @POST("{version}/policies")
    fun attachPolicies(
        @Path("version") version: String,
        @Body request: PoliciesRequest
    ): Call<PoliciesResponse>
}
