/*
 * Switches the user module's Koin bindings between the real remote and token-cache modules and
 * their stub versions. The constructor and every later assignment of enabled call load, which
 * unloads one module set and loads the other. It then reloads the integration and UI modules so
 * they are registered again after the swap. Repository and local modules appear in both sets, so
 * every switch unloads and reloads them too.
 */
package com.zensavo.moduser.integration.feature

import com.zensavo.modcore.service.feature.Feature
import com.zensavo.moduser.integration.di.userLocalModule
import com.zensavo.moduser.integration.di.userRemoteModule
import com.zensavo.moduser.integration.di.userRepositoryModule
import com.zensavo.moduser.integration.di.userStubRemoteModule
import com.zensavo.moduser.integration.di.userStubTokenCacheModule
import com.zensavo.moduser.integration.di.userTokenCacheModule
import com.zensavo.moduser.integration.di.userIntegrationModule
import com.zensavo.moduser.ui.di.userUiModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import kotlin.properties.Delegates

class UserProfileStubFeature(enabled: Boolean = false) : Feature {

    override val featureKey = "UserProfileStubFeature"

    private val userDataModules =
            userRepositoryModule + userLocalModule + userRemoteModule + userTokenCacheModule

    private val userStubModules =
            userRepositoryModule + userLocalModule + userStubRemoteModule + userStubTokenCacheModule

    /**
     * The observer runs on every assignment, even one with an unchanged value, so each assignment
     * redoes the whole module swap.
     */
    override var enabled: Boolean by Delegates.observable(enabled) { _, _, newValue -> load(newValue) }

    /**
     * The observable's initial value does not fire the callback, so init applies the constructor
     * value once itself.
     */
    init {
        load(enabled)
    }

    protected fun load(enabled: Boolean) {
        if (enabled) enableStub() else disableStub()
    }


    private fun enableStub() {
        // Unloading before loading keeps both sets from being loaded at the same time.
        unloadKoinModules(userDataModules)
        loadKoinModules(userStubModules)

        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(userStubModules)
        loadKoinModules(userDataModules)

        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
        // Both modules are unloaded and loaded again after each swap.
        unloadKoinModules(userIntegrationModule + userUiModule)
        loadKoinModules(userIntegrationModule + userUiModule)
    }
}
