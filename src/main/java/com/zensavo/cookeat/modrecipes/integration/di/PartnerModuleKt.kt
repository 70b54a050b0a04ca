/*
 * Koin modules that wire the partner-recipes feature. The remote data source is bound in two
 * alternative modules, one returning a stub and one the real implementation, while partnerModule
 * binds the use case, local source, gateway and repository. Every binding is a factory, so each
 * lookup builds a new instance, and createdAtStart = false means nothing is built until first
 * requested.
 */
@file:JvmName("PartnerModuleKt")

package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.partner.PartnerRepository
import com.zensavo.cookeat.modrecipes.api.partner.PartnerRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.partner.local.PartnerLocalDataSource
import com.zensavo.cookeat.modrecipes.api.partner.local.PartnerLocalDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.partner.remote.PartnerRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.partner.remote.PartnerRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.partner.remote.PartnerStubDataSource
import com.zensavo.cookeat.modrecipes.api.partner.remote.gateway.PartnerGateway
import com.zensavo.cookeat.modrecipes.api.partner.usecase.GetPartnerRecipesUseCase
import com.zensavo.cookeat.modrecipes.api.partner.usecase.GetPartnerRecipesUseCaseImpl
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.integration.gateway.PartnerGatewayImpl
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem

import org.koin.dsl.module

/**
 * Koin core module definition
 * [partnerStubDataSourceModule] defines :
 *  - PartnerRemoteDataSource as a factory
 **/
val partnerStubDataSourceModule = module(createdAtStart = false) {
    // Binds the same type as partnerDataSourceModule but needs no dependencies, so whichever of
    // the two is loaded decides the remote source.
    factory<PartnerRemoteDataSource> { PartnerStubDataSource() }
}

/**
 * Koin core module definition
 * [partnerDataSourceModule] defines :
 *  - PartnerRemoteDataSource as a factory
 **/
val partnerDataSourceModule = module(createdAtStart = false) {
    // The untyped get() is resolved from the constructor's parameter type; if no loaded module
    // defines it, Koin fails at lookup time, not at load.
    factory<PartnerRemoteDataSource> { PartnerRemoteDataSourceImpl(get()) }
}

/**
 * Koin core module definition
 * [partnerModule] defines :
 *  - GetPartnerRecipesUseCase as a factory
 *  - PartnerLocalDataSource as a factory
 *  - PartnerGateway as a factory
 *  - PartnerRepository as a factory
 **/
val partnerModule = module(createdAtStart = false) {
    // Each dependency is named by an explicit type, so all five must be defined in loaded modules.
    factory<GetPartnerRecipesUseCase> {
        GetPartnerRecipesUseCaseImpl(
            get<FeatureFlagService>(),
            get<GSLocaleService>(),
            get<SearchRecipesRepository>(),
            get<GetSelectedApplianceUseCase>(),
            get<RecipesGateway>()
        )
    }
    factory<PartnerLocalDataSource> { PartnerLocalDataSourceImpl() }
    factory<PartnerGateway> { PartnerGatewayImpl(get<IAutoBus<BusPacket>>()) }
    // The two untyped get() calls resolve from PartnerRepositoryImpl's parameter types; each
    // repository gets a new RealmCacheSystem, always built with the same name.
    factory<PartnerRepository> {
        PartnerRepositoryImpl(
            get(),
            get(),
            RealmCacheSystem("MODRecipes_ProfilePartner")
        )
    }
}
