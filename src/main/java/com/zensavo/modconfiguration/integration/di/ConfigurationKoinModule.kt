/*
 * Koin modules that wire the configuration feature together. One gateway instance serves as both
 * the mutable and the read-only gateway. The API is built from a repository, that gateway and the
 * locale service. The remote and stub modules each supply the repository and differ only in its
 * remote data source.
 */
package com.zensavo.modconfiguration.integration.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modconfiguration.api.ConfigurationApi
import com.zensavo.modconfiguration.api.gateway.ConfigurationGateway
import com.zensavo.modconfiguration.api.gateway.ConfigurationMutableGateway
import com.zensavo.modconfiguration.api.repository.ConfigurationRepository
import com.zensavo.modconfiguration.api.repository.ConfigurationRepositoryImpl
import com.zensavo.modconfiguration.api.repository.local.ConfigurationLocalDataSourceImpl
import com.zensavo.modconfiguration.api.repository.remote.ConfigurationRemoteDataSourceImpl
import com.zensavo.modconfiguration.api.repository.remote.ConfigurationStubDataSource
import com.zensavo.modconfiguration.integration.ConfigurationApiImpl
import com.zensavo.modconfiguration.integration.ConfigurationGatewayImpl
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Passed to RealmCacheSystem by both repository definitions, so remote and stub repositories use
 * the same cache schema name.
 */
const val CACHE_SCHEMA = "configuration"

val configurationDiModule = module {
    // An IAutoBus<BusPacket> must be resolvable in the same Koin container, or creating this
    // singleton fails.
    single<ConfigurationMutableGateway> { ConfigurationGatewayImpl(get<IAutoBus<BusPacket>>()) }
    // Resolves the mutable singleton instead of building a new one, so readers and writers share
    // one gateway object.
    single<ConfigurationGateway> { get<ConfigurationMutableGateway>() }
}

val configurationSharedDiModule = module {
    // The ConfigurationRepository comes from the remote or stub module, so one of them must be
    // loaded with this one.
    single<ConfigurationApi> {
        ConfigurationApiImpl(
            androidContext(),
            get<ConfigurationRepository>(),
            get<ConfigurationMutableGateway>(),
            get<GSLocaleService>()
        )
    }
}

val configurationRemoteModule = module {
    // As a factory, every resolution builds a new repository, new data sources and a new
    // RealmCacheSystem on the shared schema.
    factory<ConfigurationRepository> {
        ConfigurationRepositoryImpl(
            ConfigurationRemoteDataSourceImpl(get<ConfigurationGateway>()),
            ConfigurationLocalDataSourceImpl(),
            RealmCacheSystem(CACHE_SCHEMA)
        )
    }
}

val configurationStubModule = module {
    // Same as the remote definition, except the remote source is ConfigurationStubDataSource,
    // which uses the Android context and no gateway.
    factory<ConfigurationRepository> {
        ConfigurationRepositoryImpl(
            ConfigurationStubDataSource(androidContext()),
            ConfigurationLocalDataSourceImpl(),
            RealmCacheSystem(CACHE_SCHEMA)
        )
    }
}
