package com.zensavo.modcore.iot.pairing.salesforce.service

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Contract for user token handling and linking appliances to the user's products.
 */
interface UserServiceInterface {

    /**
     * Return a couple of tokens if they are not expired or refresh them.
     *
     * @return Single of {@link UserServiceTokens}
     */
    fun getFreshTokens(): Single<UserServiceTokens>

    /**
     * Check if a product exists for the given thing type
     *
     * @param thingType thing type of the appliance
     * @return Single with a boolean true if product exist false in other cases
     */
    fun doesProductExistFromThingType(thingType: String): Single<Boolean>

    /**
     * Link product
     *
     * @param applianceIotSource one value of {@link IotSource}
     * @return Completable completing when the product has been linked
     */
    fun linkProduct(applianceKey: String, applianceSpecificId: String, applianceNickName: String, applianceIotSource: UserServiceInterface.IotSource) : Completable

    /**
     * Both tokens travel together as the result of getFreshTokens; neither field is nullable.
     */
    data class UserServiceTokens(
        val accessToken: String,
        val openIdToken: String
    )

    /**
     * Platform value passed to linkProduct as applianceIotSource.
     */
    enum class IotSource {
        SEB, ROBART, TUYA
    }
}
