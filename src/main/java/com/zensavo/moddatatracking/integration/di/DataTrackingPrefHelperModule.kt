/*
 * Provides one app-wide DataTrackingPrefHelper built from the Android context, for use in the
 * use-case bindings of dataTrackingModule.
 */
package com.zensavo.moddatatracking.integration.di

import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module for the [DataTrackingPrefHelper]
 */
val dataTrackingPrefHelperModule = module {
    single { DataTrackingPrefHelper(androidContext()) }
}
