/*
 * Registers Koin factories for a personalized adaptation local data source and repository. Being
 * factories, each injection builds a new instance.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationLocalDataSource
import com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationLocalDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepository
import com.zensavo.cookeat.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val personalizedAdaptationModule = module {

    factory<PersonalizedAdaptationPresentationLocalDataSource> {
        // androidContext() works only if Koin was started with an Android context; otherwise
        // resolving this binding fails.
        PersonalizedAdaptationPresentationLocalDataSourceImpl(androidContext())
    }

    factory<PersonalizedAdaptationPresentationRepository> { PersonalizedAdaptationPresentationRepositoryImpl(get()) }
}
