/*
 * Sets up the data tracking module's dependencies by initializing Realm, starting Koin with the
 * Android context if it is not already running, then loading the preference helper, tracking API
 * and legal modules. Each loader probes the root scope for one marker type and calls
 * loadKoinModules only when that type cannot be resolved, so repeated calls load nothing twice.
 * The two public helpers can also be called on their own, and each starts Koin first because the
 * probes need a running Koin.
 */
package com.zensavo.moddatatracking.integration

import android.content.Context
import com.zensavo.modcore.extension.isKoinStarted
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.legal.LegalRepository
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import com.zensavo.moddatatracking.integration.di.dataTrackingModule
import com.zensavo.moddatatracking.integration.di.dataTrackingPrefHelperModule
import com.zensavo.moddatatracking.integration.di.legalModule
import com.zensavo.moddatatracking.ui.di.legalUiModule
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.java.KoinJavaComponent

fun initModDataTracking(context: Context) {
    initRealm(context)
    startKoinIfNeeded(context)
    initModDataTrackingPrefHelper(context)

    // The preference helper modules are loaded before the tracking and legal modules, which keeps
    // this order of loading when everything is initialized together.
    initDataTracking()
    initModLegal(context)
}

fun initModDataTrackingPrefHelper(context: Context) {
    startKoinIfNeeded(context)
    initDataTrackingPrefHelper()
}

fun initModLegal(context: Context) {
    startKoinIfNeeded(context)
    initDataTrackingLegalModules()
}

private fun initDataTracking() {
    // getOrNull returns null when no definition is registered, so DataTrackingApi alone decides
    // whether the whole dataTrackingModule is loaded.
    if (KoinJavaComponent.getKoin().scopeRegistry.rootScope.getOrNull<DataTrackingApi>() == null) {
        loadKoinModules(dataTrackingModule)
    }
}

private fun initDataTrackingPrefHelper() {
    if (KoinJavaComponent.getKoin().scopeRegistry.rootScope.getOrNull<DataTrackingPrefHelper>() == null) {
        loadKoinModules(dataTrackingPrefHelperModule)
    }
}

private fun initDataTrackingLegalModules() {
    if (KoinJavaComponent.getKoin().scopeRegistry.rootScope.getOrNull<LegalRepository>() == null) {
        // The legal and legal UI modules are loaded together, and only LegalRepository is checked
        // to decide whether to load them.
        loadKoinModules(legalModule + legalUiModule)
    }
}

private fun startKoinIfNeeded(context: Context) {
    if (!GlobalContext.isKoinStarted()) {
        startKoin {
            androidLogger()
            androidContext(context)
        }
    }
}

private fun initRealm(context: Context) {
    Realm.init(context)
}
