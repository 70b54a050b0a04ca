/*
 * Wires the recommendation feature into Koin: two interchangeable modules each bind a
 * RecommendationGalleryRemoteDataSource, one as a stub built from the Android context and one
 * backed by the gallery and recipes gateways. recommendationModule binds the bus-backed gallery
 * gateway, the gallery repository and the recommendation service. The repository's remote source
 * is taken from whichever data-source module is loaded next to it, so one of them must be loaded
 * too.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationService
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationServiceGateway
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationServiceImpl
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.RecommendationGalleryRepository
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.RecommendationGalleryRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.local.RecommendationLocalDataSource
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote.RecommendationGalleryGateway
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote.RecommendationGalleryRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote.RecommendationGalleryRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote.RecommendationGalleryStubRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.modrecipes.integration.gateway.RecommendationGalleryGatewayImpl
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.feature.FeatureFlagService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Stub data source for [RecommendationGalleryRemoteDataSource].
 */
val recommendationStubDataSourceModule: Module = module {
    // As a factory, each resolution builds a new stub; androidContext() only resolves when the
    // Koin application was started with an Android context.
    factory<RecommendationGalleryRemoteDataSource> {
        RecommendationGalleryStubRemoteDataSource(androidContext())
    }
}

/**
 * Real data source for [RecommendationGalleryRemoteDataSource].
 */
val recommendationDataSourceModule: Module = module {
    // The gallery gateway comes from recommendationModule, while RecipesGateway must be bound by
    // some other loaded module, or resolution fails here.
    factory<RecommendationGalleryRemoteDataSource> {
        RecommendationGalleryRemoteDataSourceImpl(get<RecommendationGalleryGateway>(), get<RecipesGateway>())
    }
}

/**
 * Koin module for the [RecommendationGalleryRepository] and their dependencies.
 * You have to import a datasource module for [RecommendationGalleryRemoteDataSource].
 */
val recommendationModule: Module = module {

    // IAutoBus<BusPacket> is not bound in this file and must come from another loaded module.
    factory<RecommendationGalleryGateway> {
        RecommendationGalleryGatewayImpl(get<IAutoBus<BusPacket>>())
    }

    // RecommendationLocalDataSource is built directly rather than resolved, so every new
    // repository gets its own local source.
    factory<RecommendationGalleryRepository> {
        RecommendationGalleryRepositoryImpl(
                remoteGalleryDataSource = get<RecommendationGalleryRemoteDataSource>(),
                localeDataSource = RecommendationLocalDataSource(),
                domainService = get<GSDomainService>()
        )
    }

    // As a single, the service is created once and keeps the repository, and through it the remote
    // data source, that existed at that moment, even though those are factories.
    single <RecommendationService> {
        RecommendationServiceImpl(
                recommendationGalleryRepository = get<RecommendationGalleryRepository>(),
                suggestionRepository = get<SuggestionRepository>(),
                gateway = get<RecommendationServiceGateway>(),
                isBrandPremiumUseCase = get<IsBrandPremiumUseCase>(),
                getServiceStatusUseCase = get<GetServiceStatusUseCase>(),
                featureFlagService = get<FeatureFlagService>()
        )
    }
}
