/*
 * Swaps the Koin graph between the appliance stub module and the real repository module to follow
 * the enabled flag. The flag is applied once at construction and again on every assignment, and
 * each time one module is unloaded before the other is loaded.
 */
package com.zensavo.modapplianceselection.integration.feature

import com.zensavo.modapplianceselection.integration.di.applianceRepositoryModule
import com.zensavo.modapplianceselection.integration.di.applianceStubModule
import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class ApplianceSelectionStubFeature(enabled: Boolean = false) : Feature {

    override val featureKey: String = "ApplianceSelectionStubFeature"

    /**
     * The observer fires on every assignment, even an unchanged one, so setting true twice repeats
     * the swap.
     */
    override var enabled: Boolean by Delegates.observable(enabled) { _, _, value ->
        load(value)
    }

    /**
     * Needed because the observable delegate does not call its observer for the initial value.
     */
    init {
        load(enabled)
    }

    internal fun load(enabled: Boolean) {
        if (enabled) {
            enableStub()
        } else {
            disableStub()
        }
    }

    private fun enableStub() {
        unloadKoinModules(applianceRepositoryModule)
        loadKoinModules(applianceStubModule)
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(applianceStubModule)
        loadKoinModules(applianceRepositoryModule)
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
    }
}
