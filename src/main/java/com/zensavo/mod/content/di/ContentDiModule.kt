/*
 * Koin module that registers the content layer as singletons, with get() resolving each
 * constructor argument by type from the Koin container.
 */
package com.zensavo.mod.content.di

import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.api.gateway.ContentGateway
import com.zensavo.mod.content.api.gateway.ContentGatewayImpl
import com.zensavo.mod.content.data.remote.ContentRemoteDataSource
import org.koin.dsl.module

val contentDiModule = module {

    // Bound to the interface type, so consumers asking for ContentGateway receive this
    // implementation.
    single<ContentGateway> { ContentGatewayImpl(get()) }
    single {
        ContentRemoteDataSource(get())
    }
    single { ContentApi.getInstance() }
}
