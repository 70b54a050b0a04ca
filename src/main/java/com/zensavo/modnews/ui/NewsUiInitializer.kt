/*
 * Registers the host app's news UI configuration with Koin, binding its listener and a
 * UiEnvironment built from its text source as factories next to newsModule.
 */
package com.zensavo.modnews.ui

import com.zensavo.modnews.ui.config.NewsUiModuleConfiguration
import com.zensavo.modnews.ui.config.UiEnvironment
import com.zensavo.modnews.ui.di.newsModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

fun initModNewsUi(config: NewsUiModuleConfiguration) {
    injectUiService(config)
}

private fun injectUiService(config: NewsUiModuleConfiguration) {

    val newsDatasources = module {
        factory<OnNewsEventListener> { config.onNewsEventListener }
        factory { UiEnvironment(config.mNewsUiTextSource) }
    }+newsModule

    // Unloading first lets repeated initialization replace earlier definitions.
    unloadKoinModules(newsDatasources)
    loadKoinModules(newsDatasources)
}
