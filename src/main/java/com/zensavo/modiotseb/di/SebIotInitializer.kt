/*
 * Calls the context's startKoinIfNeeded before loadKoinModules, because Koin must be started
 * before sebIotModule can load.
 */
package com.zensavo.modiotseb.di

import android.content.Context
import com.zensavo.modcore.extension.startKoinIfNeeded
import org.koin.core.context.loadKoinModules

fun initModIotSeb(context: Context) {
    context.startKoinIfNeeded()
    loadKoinModules(sebIotModule)
}
