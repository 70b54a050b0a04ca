package com.zensavo.moddatatracking.api

import okhttp3.Interceptor

/**
 * Holds the module config and stores the user's answers and appliances.
 */
interface ModuleConfigService {
    val moduleConfig: DataTrackingModuleConfig

    /**
     * The Chuck interceptor while it is enabled, else one that passes requests through.
     */
    val interceptor: Interceptor

    fun updateModuleConfig(moduleConfig: DataTrackingModuleConfig)

    fun setIsChuckInterceptorEnabled(isEnabled: Boolean)

    fun setIsDebugModeEnabled(isEnabled: Boolean)

    fun onUserTrackingPolicyChanged(response: Boolean?)

    fun onUserFlagAudienceChanged(response: Boolean?)

    fun onUserFlagCustomChanged(response: Boolean?)

    fun onUserFlagAdvertisingChanged(response: Boolean?)

    /**
     * The signed-in user's ids go with the events; signing out removes them.
     */
    fun onUserConnectionChanged(isUserAuthenticated: Boolean, userId: String?, rcuId: String?)

    fun onLangAndMarketChanged(lang: String, market: String)

    fun onApplianceAdded(applianceId: String)

    fun onApplianceAdded(applianceIds: List<String>)

    fun onApplianceRemoved(applianceId: String)

    fun onApplianceCleared()
}
