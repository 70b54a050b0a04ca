/*
 * Supplies refreshed user tokens to the pairing layer and keeps the IoT manager's authentication
 * in sync. Both dependencies are injected lazily through Koin. Tokens come from the helper, are
 * checked, are pushed into the IoT manager and are then returned as an access and refresh pair.
 */
package com.zensavo.cookeat.iot.services

import com.zensavo.cookeat.iot.CktIotHelper
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modiot.api.rx.IotRxManager
import io.reactivex.Completable
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class CktUserServiceIntergaceImpl: UserServiceInterface, KoinComponent {

    private val iotManager : IotRxManager by inject()
    private val iotHelper: CktIotHelper by inject()

    override
    fun getFreshTokens() : Single<UserServiceInterface.UserServiceTokens> =
        iotHelper.getRefreshedUserTokens()
            .map { (accessToken, refreshToken, thirdAccessToken) ->
                if (accessToken.isEmpty() || refreshToken.isEmpty() || thirdAccessToken.isEmpty()) {
                    // If any token is empty, the Single fails with IllegalStateException before
                    // the IoT manager is updated.
                    Timber.e("Trying to update IoT manager with invalid data from user manager")
                    throw IllegalStateException("Trying to update IoT manager with invalid data from user manager")
                }

                // This side effect runs inside map, so it happens again on every subscription. The
                // third token goes only to the manager and is left out of the returned tokens.
                iotManager.updateAuthentication(accessToken, refreshToken, thirdAccessToken)
                UserServiceInterface.UserServiceTokens(
                    accessToken,
                    refreshToken
                )
            }

    override
    fun doesProductExistFromThingType(thingType: String): Single<Boolean> {
        TODO("Not yet implemented")
    }

    override
    fun linkProduct(applianceKey: String, applianceSpecificId: String, applianceNickName: String, applianceIotSource: UserServiceInterface.IotSource): Completable {
        TODO("Not yet implemented")
    }

}
