/*
 * Koin modules that wire the news feature, binding the repository, remote and local data sources,
 * service, API and bus gateway as singletons behind their interfaces. newsRemoteModule and
 * newsStubModule both bind NewsRemoteDataSource, so the two are alternatives for the same binding.
 */
package com.zensavo.modnews.integration.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modnews.api.NewsApi
import com.zensavo.modnews.api.NewsApiImpl
import com.zensavo.modnews.api.NewsGateway
import com.zensavo.modnews.api.repository.NewsRepository
import com.zensavo.modnews.api.repository.NewsRepositoryImpl
import com.zensavo.modnews.api.repository.local.NewsLocalDataSource
import com.zensavo.modnews.api.repository.local.NewsLocalDataSourceImpl
import com.zensavo.modnews.api.repository.remote.NewsRemoteDataSource
import com.zensavo.modnews.api.repository.remote.NewsRemoteDataSourceImpl
import com.zensavo.modnews.api.repository.remote.NewsStubRemoteDataSource
import com.zensavo.modnews.api.service.NewsService
import com.zensavo.modnews.api.service.NewsServiceImpl
import com.zensavo.modnews.api.service.ShouldUpgradeNewsFactory
import com.zensavo.modnews.integration.autobus.NewsGatewayImpl
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val newsRepositoryModule = module {
    single<NewsRepository> {
        // The cache is built here under the fixed name "MODNews" rather than taken from the graph,
        // while the other arguments come from loaded modules.
        NewsRepositoryImpl(get(),
        get(),
        RealmCacheSystem("MODNews"),
        get())
    }
}

val newsRemoteModule = module {
    single<NewsRemoteDataSource> {
        NewsRemoteDataSourceImpl(androidContext(), get())
    }
}

val newsStubModule = module {
    // The stub gets the Android context and a fixed false flag.
    single<NewsRemoteDataSource> { NewsStubRemoteDataSource(androidContext(), false) }
}

val newsLocalModule = module {
    single<NewsLocalDataSource> { NewsLocalDataSourceImpl() }
}

val newsSharedDiModule = module {
    single <NewsService> { NewsServiceImpl(ShouldUpgradeNewsFactory(androidContext()), get(), get()) }
    // Dependency is resolved lazily from this scope when the API needs it
    single <NewsApi> { NewsApiImpl { get() } }
    // The explicit type argument makes Koin look up an IAutoBus<BusPacket> binding, which the
    // loaded graph must provide.
    single <NewsGateway> { NewsGatewayImpl(get<IAutoBus<BusPacket>>()) }
}
