/*
 * Koin module for user creations: a local data source and a repository built on it, both as
 * factories, so each injection creates a new instance.
 */
package com.zensavo.cookeat.modrecipes.integration.di

import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.MyCreationRepository
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.MyCreationRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationLocalDataSource
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.local.MyCreationLocalDataSourceImpl
import org.koin.dsl.module

val myCreationModule = module {
    factory<MyCreationLocalDataSource> { MyCreationLocalDataSourceImpl() }
    // get() resolves the local data source bound on the line above.
    factory<MyCreationRepository> { MyCreationRepositoryImpl(get()) }
}
