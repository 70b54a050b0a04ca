/*
 * Koin modules that wire the marketing food feature: a gateway, local and remote data sources, and
 * the repository built from them. The remote source comes from either a stub module or a real one.
 * That choice decides which implementation the repository's dependencies resolve to.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.MarketingFoodStubDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.gateway.MarketingFoodGateway
import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.gateway.MarketingFoodGatewayImpl
import com.zensavo.cookeat.perfectmix.repository.local.MarketingFoodLocalDataSource
import com.zensavo.cookeat.perfectmix.repository.local.MarketingFoodLocalDataSourceImpl
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.dsl.module

/**
 * Stub data source for [MarketingFoodRemoteDataSource]; load it or
 * [marketingFoodDataSourceModule], not both.
 */
val marketingFoodStubDataSourceModule = module {
    // factory: every request gets a new stub instance.
    factory<MarketingFoodRemoteDataSource> { MarketingFoodStubDataSourceImpl() }
}

val marketingFoodDataSourceModule = module {
    // The real source gets its one dependency from Koin, resolved by type when the source is
    // created.
    factory<MarketingFoodRemoteDataSource> { MarketingFoodRemoteDataSourceImpl(get()) }
}

/**
 * Marketing foods; a data source module must be loaded too.
 */
val marketingFoodModule = module {
    // single: one gateway instance is shared by every request, unlike the factories here, which
    // build a new object each time.
    single<MarketingFoodGateway> { MarketingFoodGatewayImpl(get()) }
    factory<MarketingFoodLocalDataSource> { MarketingFoodLocalDataSourceImpl() }
    // Both get() calls are resolved by the constructor's parameter types. Each repository gets a
    // new RealmCacheSystem, all under the same fixed name.
    factory<MarketingFoodRepository> { MarketingFoodRepositoryImpl(get(), get(), RealmCacheSystem("MODRecipes_MarketingFood")) }
}
