/*
 * Swaps the comment data source Koin modules between the real set and the stub set according to
 * the enabled flag, then reloads commentModule after each swap. The constructor applies the
 * initial value through load, and later assignments to enabled call load only when the value
 * actually changes.
 */
package com.zensavo.cookeat.modrecipes.integration.feature

import com.zensavo.cookeat.comments.di.commentsV2Modules
import com.zensavo.cookeat.comments.di.commentsV2StubModules
import com.zensavo.cookeat.di.commentModule
import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

const val COMMENT_STUB_FEATURE_KEY = "CommentStubKey"

class CommentDataSourceStubFeature(enabled: Boolean = false) : Feature {
    override val featureKey = COMMENT_STUB_FEATURE_KEY

    /**
     * Assigning the value it already holds does nothing, so repeated assignments do not reload
     * modules.
     */
    override var enabled by Delegates.observable(enabled) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            load(newValue)
        }
    }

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
        // Unloading one set before loading the other keeps only one of the two sets registered.
        unloadKoinModules(commentsV2Modules)
        loadKoinModules(commentsV2StubModules)
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(commentsV2StubModules)
        loadKoinModules(commentsV2Modules)
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
        unloadKoinModules(commentModule)
        loadKoinModules(commentModule)
    }
}
