/*
 * Creates the news UI module configuration anew on each invocation, combining a Koin-resolved text
 * source with the singleton news event listener.
 */
package com.zensavo.cookeat.news

import com.zensavo.modnews.ui.config.NewsUiModuleConfiguration

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CktNewsModBuilder : KoinComponent {

    operator fun invoke(): NewsUiModuleConfiguration {
        // Koin's get() infers the needed type from the CktNewsUiTextSource constructor, which is a
        // Context.
        return NewsUiModuleConfiguration.Builder()
            .setUiTextSource(CktNewsUiTextSource(get()))
            .setOnNewsEventListener(CktOnNewsEventListener)
            .build()
    }
}
