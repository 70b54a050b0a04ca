/*
 * Koin modules for notebooks, split so the remote data source can come from either the stub or the
 * network module. notebookModule builds the gateway, local source, repository and API on top of
 * that choice. The gateway and the API are singles shared by every injection, while sources and
 * repositories are recreated on each one. NotebookApi's four dependencies are all resolved by type
 * from the loaded modules.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookRepository
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.notebook.local.NotebookLocalDataSource
import com.zensavo.cookeat.modrecipes.api.notebook.local.NotebookLocalDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.notebook.remote.NotebookGateway
import com.zensavo.cookeat.modrecipes.api.notebook.remote.NotebookRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.notebook.remote.NotebookRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.api.notebook.remote.NotebookStubDataSourceImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.NotebookGatewayImpl
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.dsl.module

/**
 * Stub data source for [NotebookRemoteDataSource]; load it or [notebookDataSourceModule], not both.
 */
val notebookStubDataSourceModule = module {
    factory<NotebookRemoteDataSource> { NotebookStubDataSourceImpl() }
}

val notebookDataSourceModule = module {
    // The argument is resolved by type from the loaded modules.
    factory<NotebookRemoteDataSource> { NotebookRemoteDataSourceImpl(get()) }
}

/**
 * Notebooks; a data source module must be loaded too.
 */
val notebookModule = module {
    // A single, so every notebook component injecting the gateway shares one instance and one set
    // of bus subscriptions.
    single<NotebookGateway> { NotebookGatewayImpl(get()) }
    factory<NotebookLocalDataSource> { NotebookLocalDataSourceImpl() }
    // Each new repository gets its own RealmCacheSystem, but they all use the same cache name.
    factory<NotebookRepository> { NotebookRepositoryImpl(get(), get(), RealmCacheSystem("MODRecipes_Notebook")) }
    single { NotebookApi(get(), get(), get(), get()) }
}
