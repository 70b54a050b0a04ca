/*
 * Switches the news data layer between stub and remote sources at runtime by swapping Koin
 * modules. Construction and every later write to enabled both call load. load unloads one module
 * set and loads the other, and both sets keep the repository and local modules. It then reloads
 * the shared module.
 */
package com.zensavo.modnews.integration.feature

import com.zensavo.modcore.service.feature.Feature
import com.zensavo.modnews.integration.di.newsLocalModule
import com.zensavo.modnews.integration.di.newsRemoteModule
import com.zensavo.modnews.integration.di.newsRepositoryModule
import com.zensavo.modnews.integration.di.newsSharedDiModule
import com.zensavo.modnews.integration.di.newsStubModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import kotlin.properties.Delegates

class NewsStubFeature(enabled: Boolean = false) : Feature {

    override val featureKey: String = "NewsStubFeature"

    /**
     * Delegates.observable does not fire for its initial value, so init calls load itself; every
     * later assignment, even an unchanged value, reruns load.
     */
    override var enabled: Boolean by Delegates.observable(enabled) { _, _, newValue -> load(newValue) }

    init {
        load(enabled)
    }

    fun load(enabled : Boolean) {
        if (enabled) {
            enableStub()
        } else {
            disableStub()
        }
    }

    private fun enableStub() {
        unloadKoinModules(newsRepositoryModule+newsRemoteModule+newsLocalModule)
        loadKoinModules(newsRepositoryModule+newsStubModule+newsLocalModule)
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(newsRepositoryModule+newsStubModule+newsLocalModule)
        loadKoinModules(newsRepositoryModule+newsRemoteModule+newsLocalModule)
        reloadMandatoryComponents()
    }

    /**
     * Unloading before loading makes the shared definitions register again after each swap.
     */
    private fun reloadMandatoryComponents() {
        unloadKoinModules(newsSharedDiModule)
        loadKoinModules(newsSharedDiModule)
    }
}
