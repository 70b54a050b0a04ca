package com.zensavo.cookeat.modrecipes.api.recommendation

import com.zensavo.cookeat.modrecipes.api.beans.Appliance

/**
 * What recommendations need from the application: whether the service is enabled, whether the user
 * is signed in and accepted the cookies, and the user's appliances.
 */
interface RecommendationServiceGateway {
    fun isEnabled(): Boolean
    fun isUserAuthenticated(): Boolean
    fun isCookiesAvailable(): Boolean
    fun getAppliances(): Set<Appliance>
}
