/*
 * Koin module wiring the culinary techniques chain: gateway, remote data source built on it, and
 * repository built on the data source.
 */
package com.zensavo.cookeat.culinarytechniques.di

import com.zensavo.cookeat.culinarytechniques.repository.CulinaryTechniquesRepository
import com.zensavo.cookeat.culinarytechniques.repository.CulinaryTechniquesRepositoryImpl
import com.zensavo.cookeat.culinarytechniques.repository.remote.CulinaryTechniquesRemoteDataSource
import com.zensavo.cookeat.culinarytechniques.repository.remote.CulinaryTechniquesRemoteDataSourceImpl
import com.zensavo.cookeat.culinarytechniques.repository.remote.gateway.CulinaryTechniquesGateway
import com.zensavo.cookeat.culinarytechniques.repository.remote.gateway.CulinaryTechniquesGatewayImpl
import org.koin.dsl.module

/**
 * The gateway listens to the bus from its creation, so it is shared.
 */
val culinaryTechniquesModule = module {
    single<CulinaryTechniquesGateway> { CulinaryTechniquesGatewayImpl(get(), get()) }
    // Shared, like the gateway, so every repository reuses one data source.
    single<CulinaryTechniquesRemoteDataSource> { CulinaryTechniquesRemoteDataSourceImpl(get()) }
    // Factory: each injection builds a new repository around the single data source.
    factory<CulinaryTechniquesRepository> { CulinaryTechniquesRepositoryImpl(get()) }
}
