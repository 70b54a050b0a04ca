/*
 * Registers the sav module's Koin bindings: one shared gateway and one shared remote data source,
 * plus a presenter built from a caller-supplied view and one dependency resolved from the graph.
 */
package com.zensavo.mod_android_sav.di

import com.zensavo.mod_android_sav.api.gateway.SavGateway
import com.zensavo.mod_android_sav.api.gateway.SavGatewayImpl
import com.zensavo.mod_android_sav.api.remote.SavRemoteDataSource
import com.zensavo.mod_android_sav.api.remote.SavRemoteDataSourceImpl
import com.zensavo.mod_android_sav.view.sav.GSSavContract
import com.zensavo.mod_android_sav.view.sav.GSSavPresenter
import org.koin.dsl.module

val savDiModule = module {

    single<SavGateway> { SavGatewayImpl(get()) }

    single<SavRemoteDataSource> { SavRemoteDataSourceImpl(get()) }

    // A factory creates a new presenter on every injection, and the view must be passed as a
    // parameter, as GSSavFragment does with parametersOf(this).
    factory<GSSavContract.Presenter> { (view: GSSavContract.View) ->
        GSSavPresenter(
            view,
            get()
        )
    }
}
