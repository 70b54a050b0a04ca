/*
 * Registers the data tracking SDK's Koin bindings. DataTrackingApi and EventProvider are
 * singletons shared by every consumer, while the three use cases are factories that build a new
 * instance on each injection. Constructor arguments come from get(), which resolves by type. The
 * DataTrackingPrefHelper used below is declared in dataTrackingPrefHelperModule, so that module
 * has to be loaded together with this one.
 */
package com.zensavo.moddatatracking.integration.di

import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.data.EventProvider
import com.zensavo.moddatatracking.api.usecase.GetUriWithSSIDAsQueryParamUseCase
import com.zensavo.moddatatracking.api.usecase.GetUriWithSSIDAsQueryParamUseCaseImpl
import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCase
import com.zensavo.moddatatracking.api.usecase.GetUriWithTrackingContextAsQueryParamUseCaseImpl
import com.zensavo.moddatatracking.api.usecase.IsUserTrackingAllowedUseCase
import com.zensavo.moddatatracking.api.usecase.IsUserTrackingAllowedUseCaseImpl
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin module for dataTracking SDK
 */
val dataTrackingModule = module {
    // androidContext() only resolves if the Android context was registered when Koin was started.
    single { DataTrackingApi(androidContext(), get(), get()) }
    single { EventProvider(get(), get()) }
    factory<GetUriWithTrackingContextAsQueryParamUseCase> { GetUriWithTrackingContextAsQueryParamUseCaseImpl(androidContext(), get(), get()) }
    factory<GetUriWithSSIDAsQueryParamUseCase> { GetUriWithSSIDAsQueryParamUseCaseImpl(get()) }
    factory<IsUserTrackingAllowedUseCase> {
        // the api is resolved before the helper
        val api: DataTrackingApi = get()
        val helper: DataTrackingPrefHelper = get()
        // The arguments are passed helper first and api second, which is the reverse of the order
        // in which they were resolved.
        IsUserTrackingAllowedUseCaseImpl(helper, api)
    }
}
