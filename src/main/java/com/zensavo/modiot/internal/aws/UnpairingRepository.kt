package com.zensavo.modiot.internal.aws

import com.zensavo.modiot.internal.entity.UnpairingRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Path

/**
 * Detaches a paired thing from the user (base URL: the attach policies endpoint).
 */
internal interface UnpairingRepository {

    @HTTP(method = "DELETE", path = "{version}/things/{thingType}/{assetId}", hasBody = true)
    fun unpair(
        @Path("version") version: String,
        @Path("thingType") thingType: String,
        @Path("assetId") assetId: String,
        @Body request: UnpairingRequest
    ): Call<Unit>
}
