package com.zensavo.modtooltips

import android.content.Context
import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modtooltips.preference.di.helpMeToUseModules
import org.koin.core.context.loadKoinModules

/**
 * Helper to initialize the HelpMeToUse library.
 * Loads its dependencies into Koin.
 */
fun initModTooltips(context: Context) {
    // Koin has to be running before modules can be loaded into it.
    context.startKoinIfNeeded()
    loadKoinModules(helpMeToUseModules)
}
