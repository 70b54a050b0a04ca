package com.zensavo.cookeat.dynamiclink.api

import com.zensavo.modcore.GSModuleConfig

/**
 * Configuration of the dynamic links (environment, market, language), set when the modules start
 * and replaced when the locale changes.
 */
class DynamicLinkApi private constructor(moduleConfig: GSModuleConfig) {

    var moduleConfig: GSModuleConfig = moduleConfig
        private set

    fun resetAndConfigure(moduleConfig: GSModuleConfig) {
        this.moduleConfig = moduleConfig
    }

    companion object {
        private var instance: DynamicLinkApi? = null

        @JvmStatic
        fun initialize(moduleConfig: GSModuleConfig) {
            instance = DynamicLinkApi(moduleConfig)
        }

        @JvmStatic
        fun getInstance(): DynamicLinkApi = checkNotNull(instance) { "DynamicLinkApi.initialize must be called first" }
    }
}
