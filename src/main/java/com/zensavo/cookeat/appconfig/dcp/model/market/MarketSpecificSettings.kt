/*
 * Per-market settings that Gson reads from JSON, with each key equal to its property name. They
 * hold a brand, report and feedback emails, links and a legal web view version string. They also
 * hold many boolean switches, such as isVocalEnabled, isRemoteEnabled, isMigrationEnabled and
 * isMealPlanningEnabled. Every property is read-only.
 */
package com.zensavo.cookeat.appconfig.dcp.model.market

import com.google.gson.annotations.SerializedName

/**
 * Only ugcBaseUrl, ugcUtm, sfmcAppId and sfmcAccessToken are nullable, so callers must handle
 * their absence. isMigrationForced is a separate flag beside isMigrationEnabled and
 * migrationAppLink.
 */
data class MarketSpecificSettings(

    @SerializedName("brand")
    val brand: String,

    @SerializedName("isVocalEnabled")
    val isVocalEnabled: Boolean,

    @SerializedName("isRemoteEnabled")
    val isRemoteEnabled: Boolean,

    @SerializedName("isRecommendationEnabled")
    val isRecommendationEnabled: Boolean,

    @SerializedName("ugcBaseUrl")
    val ugcBaseUrl: String?,

    @SerializedName("ugcUtm")
    val ugcUtm: String?,

    @SerializedName("ugcReportEmail")
    val ugcReportEmail: String,

    @SerializedName("feedbackEmail")
    val feedbackEmail: String,

    @SerializedName("isDislikedFoodEnabled")
    val isDislikedFoodEnabled: Boolean,

    @SerializedName("isAggregationServiceEnabled")
    val isAggregationServiceEnabled: Boolean,

    @SerializedName("isExpressSearchEnabled")
    val isExpressSearchEnabled: Boolean,

    @SerializedName("legalWebViewVersion")
    val legalWebViewVersion: String,

    @SerializedName("isRateInAppEnabled")
    val isRateInAppEnabled: Boolean,

    @SerializedName("isPerfectMixEnabled")
    val isPerfectMixEnabled: Boolean,

    @SerializedName("isMigrationEnabled")
    val isMigrationEnabled: Boolean,

    @SerializedName("isMigrationForced")
    val isMigrationForced: Boolean,

    @SerializedName("isMealPlanningEnabled")
    val isMealPlanningEnabled: Boolean,

    @SerializedName("migrationAppLink")
    val migrationAppLink: String,

    @SerializedName("isSfmcEnabled")
    val isSfmcEnabled: Boolean,

    @SerializedName("sfmcAppId")
    val sfmcAppId: String?,

    @SerializedName("sfmcAccessToken")
    val sfmcAccessToken: String?,

    @SerializedName("isKitchenwareCarouselEnabled")
    val isKitchenwareCarouselEnabled: Boolean
)
