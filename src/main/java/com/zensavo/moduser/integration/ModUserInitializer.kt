package com.zensavo.moduser.integration

import android.content.Context

import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.core.HawkWrapper
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modcore.service.feature.initFeatureFlagService
import com.zensavo.modrxcache.integration.data.initModRxCache
import com.zensavo.moduser.integration.di.measureRepositoryModule
import com.zensavo.moduser.integration.di.memberRepositoryModule
import com.zensavo.moduser.integration.di.productRepositoryModule
import com.zensavo.moduser.integration.feature.UserProfileStubFeature
import com.zensavo.moduser.ui.initModUserUi

import io.realm.Realm

import net.danlew.android.joda.JodaTimeAndroid

import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

/**
 * Entry point to start user module features and initialize dependencies.
 *
 * @param context             Android API Context.
 * @param successfulRegistrationPath    Optional Custom registration success redirection.
 * @param failRegistrationPath          Optional Custom registration failure redirection.
 */
fun initModUser(
        context: Context,
        successfulRegistrationPath: String? = null,
        failRegistrationPath: String? = null
) {
    // Configure Koin DI module to the context
    context.startKoinIfNeeded()

    // Joda-Time needs its time zone data loaded from the context before any zone-aware date is
    // built.
    JodaTimeAndroid.init(context)

    HawkWrapper.init(context)
    // Configure realm to the context and initialize RxCache system
    initRealm(context)
    initModRxCache(context)
    // Start services used to retrieve configuration from application
    initCoreServices(context)
    // Start feature flag service
    initFeatureFlagService(context)
    // Enable the user profile stub feature
    enableFeature()
    // Build needed UI links
    initModUserUi(context, successfulRegistrationPath, failRegistrationPath)
}

/**
 * Can be called without initModUser, so it starts Koin itself, because loadKoinModules needs a
 * started global context.
 */
fun initMeasureRepository(context: Context) {
    context.startKoinIfNeeded()
    loadKoinModules(measureRepositoryModule)
    initRealm(context)
}

fun initProductRepository(context: Context) {
    context.startKoinIfNeeded()
    loadKoinModules(productRepositoryModule)
    initRealm(context)
}

fun initMemberRepository(context: Context) {
    context.startKoinIfNeeded()
    loadKoinModules(memberRepositoryModule)

    initRealm(context)
}

/**
 * Configure Realm to the context.
 *
 * @param context                 Android API Context.
 */
private fun initRealm(context: Context) = Realm.init(context)

/**
 * Resolves from the global Koin context, so Koin must already be started; initModUser calls this
 * only after initFeatureFlagService.
 */
private fun enableFeature() {
    GlobalContext.get().get<FeatureFlagService>().addFeature(
            UserProfileStubFeature())
}
