package com.zensavo.modiot.internal.services

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.Gson
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.config.IotEnvironment
import com.zensavo.modiot.api.entity.IotPairingUrls
import com.zensavo.modiot.internal.aws.PoliciesRepository
import com.zensavo.modiot.internal.di.IotSdkScope
import com.zensavo.modiot.internal.entity.PairingFailedResponse
import com.zensavo.modiot.internal.entity.PairingSuccessResponse
import com.zensavo.modiot.internal.entity.PoliciesErrorResponse
import com.zensavo.modiot.internal.entity.PoliciesRequest
import com.zensavo.modiot.internal.entity.PoliciesResponse
import com.zensavo.modiot.internal.mqtt.MqttWrapper
import com.zensavo.modiot.util.Result
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import javax.inject.Inject
import kotlin.text.Charsets

@IotSdkScope
internal class PairingService @Inject constructor(private val config: IotConfig,
                                                  private val mqttWrapper: MqttWrapper,
                                                  private val authenticationStore: AuthenticationStore,
                                                  private val environment: IotEnvironment,
                                                  private val policiesRepository: PoliciesRepository,
                                                  private val gson: Gson) {
  /**
   * The base URL fills both the host and the return host, and the access token goes in as the
   * session id.
   */
  private val pairingUrlFormat = "https://%s/secur/frontdoor.jsp?sid=%s&retURL=https://%s/setup/connect"
  private val approvedPairingUrlFormat = "https://%s/authentication/deviceFlow/initializationResultPage.apexp?user_approved=1"
  private val canceledPairingUrlFormat = "https://%s/home/home.jsp"

  /**
   * Gets pairing urls for pairing process.
   * IotPairingUrls.pairingUrl: The URL to pairing a host product.
   * IotPairingUrls.approvedPairingUrl: The URL called when this host product is paired.
   * IotPairingUrls.canceledPairingUrl: The URL called when this paired has failed.
   * @return IotPairingUrls.
   */
  fun getPairingUrls(): IotPairingUrls {
    val pairingUrl = String.format(pairingUrlFormat,
        config.environment.iotSalesForce.baseUrl,
        authenticationStore.accessToken,
        config.environment.iotSalesForce.baseUrl)

    val approvedPairingUrl = String.format(approvedPairingUrlFormat,
        config.environment.iotSalesForce.baseUrl)

    val canceledPairingUrl = String.format(canceledPairingUrlFormat,
        config.environment.iotSalesForce.baseUrl)

    return IotPairingUrls(pairingUrl, approvedPairingUrl, canceledPairingUrl)
  }

  /**
   * Attaches the correct policies to the current user.
   * Policies allow to connect a user to him previous pair thing and allow him to pair a new one.
   * @param thingType The thing type to allow the user to pair.
   */
  @Throws(IOException::class)
  fun attachPolicies(thingType: String): Result<PoliciesErrorResponse, PoliciesResponse> {
    // Blocking network call that runs on the caller's thread. An I/O failure is thrown rather than
    // wrapped in a Result.
    val policiesResponse = policiesRepository.attachPolicies(environment.iotPlatform.version, PoliciesRequest(authenticationStore.idToken, thingType)).execute()
    return if (policiesResponse.isSuccessful) {
      // A successful response with an empty body becomes a Fail with code -1.
      policiesResponse.body()?.let { Result.Success(it) }
          ?: Result.Fail(PoliciesErrorResponse("Failed to get body for the successful response!", -1))
    } else {
      // Non-success responses are parsed from the error body as UTF-8 JSON.
      Result.Fail(gson.fromJson(InputStreamReader(policiesResponse.errorBody()?.byteStream(), Charsets.UTF_8), PoliciesErrorResponse::class.java))
    }
  }

  fun waitForPairedAppliance(
      type: String,
      onResult: (Result<PairingFailedResponse, PairingSuccessResponse>) -> Unit,
      qos: AWSIotMqttQos) {
    // Topic is "<accountId>/<type>". The callback runs once for every message received on it.
    mqttWrapper.subscribe(authenticationStore.accountId + "/" + type, qos) { _, data ->
      Timber.d("Paired product: %s", String(data))
      InputStreamReader(ByteArrayInputStream(data), Charset.forName("UTF-8")).run {
        val result = gson.fromJson(this, PairingSuccessResponse::class.java)
        // A null serial is the only sign that the payload is a failure message.
        if (result.serial != null) {
          onResult(Result.Success(result))
        } else {
          // the first reader is already consumed, parse the payload again
          val failedReader = InputStreamReader(ByteArrayInputStream(data), Charset.forName("UTF-8"))
          onResult(Result.Fail(gson.fromJson(failedReader, PairingFailedResponse::class.java)))
        }
      }
    }
  }
}
