/*
 * Switches between the stub and remote configuration Koin modules from a feature flag. The
 * constructor applies the first value, and each later assignment to enabled applies it again
 * through load. Each switch unloads one module before loading the other, so the two are never
 * loaded together after a switch.
 */
package com.zensavo.modconfiguration.integration.feature

import com.zensavo.modconfiguration.integration.di.configurationRemoteModule
import com.zensavo.modconfiguration.integration.di.configurationStubModule
import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class ConfigurationStubFeature(enabled: Boolean = false) : Feature {
    /**
     * This block runs before the enabled delegate is created, and observable does not fire for its
     * starting value, so the constructor value is applied here directly.
     */
    init {
        load(enabled)
    }

    override val featureKey: String = "ConfigurationStubFeature"

    // Switching the flag swaps the stub and remote Koin modules
    override var enabled: Boolean by Delegates.observable(enabled) { _, _, newValue ->
        load(newValue)
    }

    internal fun load(enabled: Boolean) {
        if (enabled) {
            enableStub()
        } else {
            disableStub()
        }
    }

    private fun enableStub() {
        unloadKoinModules(configurationRemoteModule)
        loadKoinModules(configurationStubModule)
    }

    private fun disableStub() {
        unloadKoinModules(configurationStubModule)
        loadKoinModules(configurationRemoteModule)
    }
}
