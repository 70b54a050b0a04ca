/*
 * Switches between the real and stub digital services Koin modules at runtime. The current flag is
 * applied once at construction and again each time the enabled property changes value. Each switch
 * unloads one module before loading the other, then unloads and reloads apiModule so it is rebuilt
 * against the new bindings. Construction already changes the Koin context, so Koin must be started
 * before an instance is created.
 */
package com.zensavo.cookeat.monetization.freemium.feature

import androidx.annotation.VisibleForTesting
import com.zensavo.cookeat.monetization.freemium.di.apiModule
import com.zensavo.cookeat.monetization.freemium.di.digitalServicesModule
import com.zensavo.cookeat.monetization.freemium.di.digitalServicesStubModule
import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

const val DIGITAL_SERVICES_STUB_FEATURE_KEY = "DIGITAL_SERVICES_STUB_FEATURE_KEY"

/**
 * Feature toggle swapping the digital services Koin module for its stub counterpart.
 */
class DigitalServicesStubFeature(enabled: Boolean = false) : Feature {

    /**
     * This uses the constructor parameter, because the delegated enabled property below is not
     * initialised yet and its observer never fires for the starting value.
     */
    init {
        load(enabled)
    }

    override val featureKey = DIGITAL_SERVICES_STUB_FEATURE_KEY

    /**
     * The callback runs on every assignment, so this check skips a reload when the same value is
     * set again, for example true then true.
     */
    override var enabled by Delegates.observable(enabled) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            load(newValue)
        }
    }

    @VisibleForTesting
    internal fun load(enabled: Boolean) {
        if (enabled) {
            enableStub()
        } else {
            disableStub()
        }
    }

    private fun enableStub() {
        unloadKoinModules(digitalServicesModule)
        loadKoinModules(digitalServicesStubModule)

        // Need to refresh common mandatory components
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(digitalServicesStubModule)
        loadKoinModules(digitalServicesModule)

        // Need to refresh common mandatory components
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
        unloadKoinModules(apiModule)
        loadKoinModules(apiModule)
    }

}
