/*
 * Keeps the current DataTrackingModuleConfig in memory and passes the user's consent answers, ids
 * and appliance changes to DataTrackingPrefHelper. The Chuck interceptor and debug mode switches
 * are written both to the in-memory config and to the preferences. Language and market changes
 * only touch the config. updateModuleConfig swaps in a whole new config object, so later switch
 * and locale changes mutate that new object.
 */
package com.zensavo.moddatatracking.api

import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import okhttp3.Interceptor

/**
 * A null answer removes the stored one.
 */
class ModuleConfigServiceImpl(
    moduleConfig: DataTrackingModuleConfig,
    private val prefHelper: DataTrackingPrefHelper
) : ModuleConfigService {

    override var moduleConfig: DataTrackingModuleConfig = moduleConfig
        private set

    /**
     * Rebuilt on each read. It returns the config's chuckInterceptor when one is present and
     * isChuckInterceptorEnabled is exactly true, so null counts as off. Otherwise it returns an
     * interceptor that proceeds with the unchanged request.
     */
    override val interceptor: Interceptor
        get() = moduleConfig.chuckInterceptor?.takeIf { moduleConfig.isChuckInterceptorEnabled == true }
            ?: Interceptor { chain -> chain.proceed(chain.request()) }

    override fun updateModuleConfig(moduleConfig: DataTrackingModuleConfig) {
        this.moduleConfig = moduleConfig
    }

    /**
     * Mutates the current config object in place, then also stores the choice through the pref
     * helper.
     */
    override fun setIsChuckInterceptorEnabled(isEnabled: Boolean) {
        moduleConfig.isChuckInterceptorEnabled = isEnabled
        prefHelper.setIsChuckInterceptorEnabled(isEnabled)
    }

    override fun setIsDebugModeEnabled(isEnabled: Boolean) {
        moduleConfig.isDebugModeEnabled = isEnabled
        prefHelper.setIsDebugModeEnabled(isEnabled)
    }

    override fun onUserTrackingPolicyChanged(response: Boolean?) {
        if (response == null) prefHelper.removeUserTrackingAcceptancePolicy() else prefHelper.setUserTrackingAcceptancePolicy(response)
    }

    override fun onUserFlagAudienceChanged(response: Boolean?) {
        if (response == null) prefHelper.removeUserFlagAudience() else prefHelper.setUserFlagAudience(response)
    }

    override fun onUserFlagCustomChanged(response: Boolean?) {
        if (response == null) prefHelper.removeUserFlagCustom() else prefHelper.setUserFlagCustom(response)
    }

    override fun onUserFlagAdvertisingChanged(response: Boolean?) {
        if (response == null) prefHelper.removeUserFlagAdvertising() else prefHelper.setUserFlagAdvertising(response)
    }

    /**
     * When signed in, both ids are stored as given, even if either is null; signing out removes
     * both.
     */
    override fun onUserConnectionChanged(isUserAuthenticated: Boolean, userId: String?, rcuId: String?) {
        if (isUserAuthenticated) {
            prefHelper.setUserId(userId)
            prefHelper.setRcuId(rcuId)
        } else {
            prefHelper.removeUserId()
            prefHelper.removeRcuId()
        }
    }

    override fun onLangAndMarketChanged(lang: String, market: String) {
        moduleConfig.appLanguage = lang
        moduleConfig.appMarket = market
    }

    override fun onApplianceAdded(applianceId: String) {
        prefHelper.addAppliance(applianceId)
    }

    /**
     * Adds each id in order with one helper call per id; an empty list stores nothing.
     */
    override fun onApplianceAdded(applianceIds: List<String>) {
        applianceIds.forEach { prefHelper.addAppliance(it) }
    }

    override fun onApplianceRemoved(applianceId: String) {
        prefHelper.removeAppliance(applianceId)
    }

    override fun onApplianceCleared() {
        prefHelper.removeAppliancesList()
    }
}
