/*
 * Declares the app-facing view of remote market configuration. It combines the DCP configuration
 * API with typed market settings: feature flags, default appliances keyed by domain, the brand,
 * the feedback email, and link and version strings.
 */
package com.zensavo.cookeat.appconfig.dcp

import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketUgcFeature
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.modconfiguration.api.ConfigurationApi

interface DcpRemoteConfigurationWrapper : ConfigurationApi {
    val isRecommendationEnabled: Boolean

    val ugcFeature: MarketUgcFeature

    val marketDefaultAppliances: Map<String, MarketDefaultAppliance>

    val sfmcAppId: String?

    val sfmcAccessToken: String?

    val isKitchenwareCarouselEnabled: Boolean

    val isAccountMandatory: Boolean

    val brand: CookeatBrand

    val feedbackEmail: String

    val isAggregationServiceEnabled: Boolean

    val isFeedbackEnabledForMarket: Boolean

    /**
     * Returns a non-null string, so implementations must supply a fallback when the market sets no
     * value.
     */
    fun migrationAppLink(): String

    val isRatingInAppEnabled: Boolean

    fun legalWebViewVersion(): String
}
