/*
 * Holds a feature flag: the constructor applies the initial value through load, and later
 * assignments reach load only when the value differs. Both branches of load end in
 * reloadMandatoryComponents.
 */
package com.zensavo.cookeat.modrecipes.integration.feature

import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.component.KoinComponent

/**
 * Feature toggling the recipes stub repository.
 */
class RecipesStubRepositoryFeature(enabled: Boolean = false) : Feature, KoinComponent {
    override val featureKey = "RecipesStubRepositoryFeatureKey"

    /**
     * For example, setting true while already true skips load entirely.
     */
    override var enabled by Delegates.observable(enabled) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            load(newValue)
        }
    }

    init {
        load(enabled)
    }

    /**
     * True leads to enableStub and false to disableStub, and both take the same path from there.
     */
    internal fun load(enabled: Boolean) {
        if (enabled) {
            enableStub()
        } else {
            disableStub()
        }
    }

    private fun enableStub() {
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
    }
}
