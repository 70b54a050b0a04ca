/*
 * Relays the AWS IoT MQTT connection state to registered platform status callbacks as SDK statuses
 * and errors. connectionListener turns each MQTT change into onError and onStatusChanged calls,
 * which fan out to every registered callback. The last status is kept so late registrants hear it
 * at once, and an expired-token error starts a token refresh whose result arrives through
 * refreshTokens.
 */
package com.zensavo.modiot.internal.services

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.services.cognitoidentity.model.NotAuthorizedException
import com.zensavo.modiot.api.IotService
import com.zensavo.modiot.api.config.AuthenticationTokens
import com.zensavo.modiot.api.config.OnTokensRefreshed
import com.zensavo.modiot.api.config.RefreshTokensService
import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.entity.SdkConnected
import com.zensavo.modiot.api.entity.SdkConnecting
import com.zensavo.modiot.api.entity.SdkDisconnected
import com.zensavo.modiot.api.error.IotConnectionError
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.error.IotTokenExpiredError
import com.zensavo.modiot.internal.aws.AwsWrapper
import com.zensavo.modiot.internal.di.IotSdkScope
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@IotSdkScope
internal class PlatformStatusService @Inject constructor()
  : IotService.PlatformStatusCallback,
    OnTokensRefreshed {
  @Inject internal lateinit var awsWrapper: AwsWrapper
  @Inject internal lateinit var refreshTokensService: RefreshTokensService
  @Inject internal lateinit var authenticationStore: AuthenticationStore

  private val callbacks = CopyOnWriteArrayList<IotService.PlatformStatusCallback>()

  private var lastStatus: IotSdkStatus? = null

  /**
   * A throwable takes precedence over the status: it is reported as an error followed by
   * SdkDisconnected, whatever the status value; statuses not matched below are ignored.
   */
  val connectionListener: (AWSIotMqttClientStatus, Throwable?) -> Unit = { status, throwable ->
    Timber.i("Status changed: %s", status)
    if (throwable != null) {
      Timber.d("An error occurred on MQTT connection: %s", throwable.message)
      // IotError instances pass through unchanged so onError can inspect their cause; anything
      // else is wrapped in IotConnectionError.
      val error = if (throwable is IotError) {
        throwable
      } else {
        IotConnectionError(throwable)
      }
      onError(error)
      onStatusChanged(SdkDisconnected)
    } else if (status == AWSIotMqttClientStatus.Connected) {
      Timber.v("SdkConnected")
      onStatusChanged(SdkConnected)
    } else if (status == AWSIotMqttClientStatus.ConnectionLost) {
      Timber.v("ConnectionLost")
      onStatusChanged(SdkDisconnected)
    } else if (status == AWSIotMqttClientStatus.Reconnecting) {
      Timber.v("Reconnecting")
      onStatusChanged(SdkConnecting)
    } else if (status == AWSIotMqttClientStatus.Connecting) {
      Timber.v("Connecting")
      onStatusChanged(SdkConnecting)
    }
  }

  /** Register new callback.  */
  @Synchronized
  fun register(callback: IotService.PlatformStatusCallback) {
    // Register and onStatusChanged share this object's lock, so a new callback either gets the
    // stored status replayed or receives the next change, never missing one in between.
    callbacks.add(callback)

    // Eventually callback current status if previous one is already known.
    lastStatus?.let { callback.onStatusChanged(it) }
  }

  /** Unregister the given callback.  */
  fun unregister(callback: IotService.PlatformStatusCallback): Boolean {
    return callbacks.remove(callback)
  }

  override fun onError(error: IotError) {
    Timber.e(error, "An error occurred on platform connection: %s - %s", error.code, error.message)
    val cause = error.cause
    // Only a NotAuthorizedException whose message contains "Token expired" counts as expiry;
    // callbacks then get an IotTokenExpiredError wrapping the original error instead of the raw
    // one.
    if (cause is NotAuthorizedException) {
      if (cause.message?.contains("Token expired") == true) {
        // This object is passed as the OnTokensRefreshed receiver, whose refreshTokens stores the
        // new tokens and refreshes AWS credentials.
        refreshTokensService.refreshTokensMethod.invoke(this)
        processOnCallbacks { callback ->
          callback.onError(IotTokenExpiredError(error))
        }
        return
      }
    }

    processOnCallbacks { callback ->
      callback.onError(error)
    }
  }

  @Synchronized
  override fun onStatusChanged(status: IotSdkStatus) {
    lastStatus = status

    processOnCallbacks { callback ->
      callback.onStatusChanged(status)
    }
  }

  private fun refreshAwsCredentials() {
    try {
      awsWrapper.refreshCredentials()
    } catch (e: Exception) {
      // Failures are only logged, so refreshTokens returns normally even when the credentials
      // could not be refreshed.
      Timber.e("Exception while trying to automatically refresh the AWS credentials.")
    }
  }

  /** Process on all callbacks with the given [action].  */
  private fun processOnCallbacks(action: (IotService.PlatformStatusCallback) -> Unit) {
    // CopyOnWriteArrayList iterates over a snapshot, so a callback may register or unregister
    // during dispatch without affecting this pass.
    callbacks.listIterator().forEach { action(it) }
  }

  /** Store the given [authenticationTokens] and refresh the AWS credentials.  */
  override fun refreshTokens(authenticationTokens: AuthenticationTokens) {
    val (idToken, accessToken, oauthToken) = authenticationTokens
    authenticationStore.update(idToken, accessToken, oauthToken)
    refreshAwsCredentials()
  }
}
