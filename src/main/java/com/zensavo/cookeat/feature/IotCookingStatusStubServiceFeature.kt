/*
 * Switches the cooking-status service in Koin between the real and the stub module. The flag
 * survives restarts in Hawk under COOKING_STATUS_STUB_FEATURE_ENABLE. Construction reads that
 * stored value, applies it, and writes it back. Every later assignment to enabled repeats the swap
 * and the write.
 */
package com.zensavo.cookeat.feature

import com.zensavo.cookeat.di.iotCookingStatusService
import com.zensavo.cookeat.di.iotCookingStatusStubService
import com.zensavo.modcore.service.feature.Feature
import com.orhanobut.hawk.Hawk
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import kotlin.properties.Delegates

class IotCookingStatusStubServiceFeature(enabled: Boolean = false) : Feature {

    // Persisted state wins over the constructor default
    private val _enabled: Boolean by lazy {
        Hawk.get("COOKING_STATUS_STUB_FEATURE_ENABLE", enabled)
    }

    init {
        // Forces the lazy read, so Hawk is queried here. The delegate below reuses the cached
        // value without a second read.
        load(_enabled)
    }

    override val featureKey = "IotCookingStatusStubFeature"

    override var enabled by Delegates.observable(_enabled) { _, _, newValue ->
        load(newValue)
    }

    fun load(enabled: Boolean) {
        if (enabled) enableStub() else disableStub()
        // Writes only after the swap returns. Example: built with false while Hawk holds true, the
        // stub is loaded and true is stored again.
        Hawk.put("COOKING_STATUS_STUB_FEATURE_ENABLE", enabled)
    }

    private fun enableStub() {
        unloadKoinModules(iotCookingStatusService)
        loadKoinModules(iotCookingStatusStubService)
    }

    private fun disableStub() {
        unloadKoinModules(iotCookingStatusStubService)
        loadKoinModules(iotCookingStatusService)
    }
}
