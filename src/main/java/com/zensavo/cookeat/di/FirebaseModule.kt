/*
 * Provides Firebase analytics and remote config through Koin, and keeps one shared analytics
 * helper built from the injected FirebaseAnalytics.
 */
package com.zensavo.cookeat.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import org.koin.android.ext.koin.androidContext

val firebaseModule = org.koin.dsl.module {
    // Needs the Android context to have been registered with Koin at startup.
    factory<FirebaseAnalytics> { FirebaseAnalytics.getInstance(androidContext()) }
    factory<FirebaseRemoteConfig> { Firebase.remoteConfig }
    single {
        FirebaseAnalyticsHelper(get())
    }
}
