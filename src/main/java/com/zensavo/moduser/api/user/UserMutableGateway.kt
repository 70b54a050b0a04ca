package com.zensavo.moduser.api.user

import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

/**
 * The [UserGateway] that the user module itself updates.
 */
interface UserMutableGateway : UserGateway {

    var eventCollector: GSEventCollector?

    /** The RCU client id the app was configured with, used when the OpenID token has no audience. */
    val rcuClientIdFromClient: Observable<String>
    val dcpApimKey: Observable<String>
    val dcpProfilePerimeter: Observable<String>
    val iotBaseUrl: Observable<String>

    /**
     * Stores the tokens and publishes them; a null token keeps its previous value.
     */
    fun updateTokens(openIdToken: String?, accessToken: String?, refreshToken: String?)

    fun updateRcuBrandBaseUrl(rcuBrandBaseUrl: String)
}
