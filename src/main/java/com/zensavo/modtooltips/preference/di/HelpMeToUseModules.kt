/*
 * Registers with Koin one preferences store built on the application context and four use cases
 * resolved against it.
 */
package com.zensavo.modtooltips.preference.di

import com.zensavo.modtooltips.preference.data.HelpMeToUsePreferences
import com.zensavo.modtooltips.preference.data.HelpMeToUsePreferencesImpl
import com.zensavo.modtooltips.preference.domain.usecase.ClearHelpMeToUsePreferencesUseCase
import com.zensavo.modtooltips.preference.domain.usecase.ClearHelpMeToUsePreferencesUseCaseImpl
import com.zensavo.modtooltips.preference.domain.usecase.FilterAlreadyShownTooltipsUseCase
import com.zensavo.modtooltips.preference.domain.usecase.FilterAlreadyShownTooltipsUseCaseImpl
import com.zensavo.modtooltips.preference.domain.usecase.GetShownTooltipsUseCase
import com.zensavo.modtooltips.preference.domain.usecase.GetShownTooltipsUseCaseImpl
import com.zensavo.modtooltips.preference.domain.usecase.SetShownTooltipsUseCase
import com.zensavo.modtooltips.preference.domain.usecase.SetShownTooltipsUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Preferences of the shown tooltips and their use cases.
 */
val helpMeToUseModules = module {
    // single: one instance per Koin container, built lazily on first use, so every use case below
    // shares the same store.
    single<HelpMeToUsePreferences> { HelpMeToUsePreferencesImpl(androidContext()) }
    // factory: a new use case on each injection; get() resolves its constructor argument by type
    // from this container.
    factory<GetShownTooltipsUseCase> { GetShownTooltipsUseCaseImpl(get()) }
    factory<SetShownTooltipsUseCase> { SetShownTooltipsUseCaseImpl(get()) }
    factory<ClearHelpMeToUsePreferencesUseCase> { ClearHelpMeToUsePreferencesUseCaseImpl(get()) }
    // Both constructor arguments are resolved by type, each from the definitions in the container.
    factory<FilterAlreadyShownTooltipsUseCase> { FilterAlreadyShownTooltipsUseCaseImpl(get(), get()) }
}
