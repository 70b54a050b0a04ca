package com.zensavo.modpairingiotoverwifi.withwebview.pairing.service

import com.zensavo.modiot.api.error.IotError
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.DeviceAuthenticationStatusResponse
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.ProductCreationResponse
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Exchanges of the device authorization flow with the IoT platform, which pair the user's account
 * with the appliance.
 */
interface PairingInterface {

    fun attachPolicies(): Completable

    fun subscribeToDeviceAuthenticationStatusTopic(): Flowable<DeviceAuthenticationStatusResponse>

    fun subscribeToProductCreationTopic(): Flowable<ProductCreationResponse>

    fun publishReady(): Completable

    fun publishFinalize(accessToken: String, openIdToken: String): Completable

    fun subscribeToPlatformError(): Flowable<IotError>
}
