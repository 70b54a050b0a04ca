/*
 * Sends one unpair request for a thing type and asset id, carrying the stored id token and the
 * environment's platform version, and turns the HTTP outcome into a Result: Unit on success, or
 * the error body parsed by Gson on failure.
 */
package com.zensavo.modiot.internal.services

import com.google.gson.Gson
import com.zensavo.modiot.api.config.IotEnvironment
import com.zensavo.modiot.internal.aws.UnpairingRepository
import com.zensavo.modiot.internal.di.IotSdkScope
import com.zensavo.modiot.internal.entity.UnpairingErrorResponse
import com.zensavo.modiot.internal.entity.UnpairingRequest
import com.zensavo.modiot.util.Result
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject

@IotSdkScope
internal class UnpairingService @Inject constructor(
    private val authenticationStore: AuthenticationStore,
    private val environment: IotEnvironment,
    private val unpairingRepository: UnpairingRepository,
    private val gson: Gson
) {
    @Throws(IOException::class)
    fun unpair(thingType: String, assetId: String): Result<UnpairingErrorResponse, Unit> {
        // execute() runs the request on the calling thread, so network failures surface as the
        // declared IOException rather than as a Fail result.
        val response = unpairingRepository.unpair(
            environment.iotPlatform.version,
            thingType,
            assetId,
            request = UnpairingRequest(authenticationStore.idToken)
        ).execute()

        val errorBody = response.errorBody()

        return if (response.isSuccessful) {
            Result.Success(Unit)
        } else {
            // Any status outside 200 to 299 lands here, and the error body is read as UTF-8 JSON.
            val error = InputStreamReader(errorBody?.byteStream(), Charsets.UTF_8)
            Result.Fail(gson.fromJson(error, UnpairingErrorResponse::class.java))
        }
    }
}
