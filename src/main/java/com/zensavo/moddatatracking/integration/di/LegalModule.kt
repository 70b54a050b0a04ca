/*
 * Declares the Koin bindings for local selection storage, the two bus gateways, the repository and
 * the cookie validity use case. Both gateways need an IAutoBus<BusPacket> bound elsewhere in the
 * container, or resolving them fails at first request.
 */
package com.zensavo.moddatatracking.integration.di

import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.IAutoBus
import com.zensavo.moddatatracking.api.legal.LegalRepository
import com.zensavo.moddatatracking.api.legal.LegalRepositoryImpl
import com.zensavo.moddatatracking.api.legal.gateway.DataTrackingGateway
import com.zensavo.moddatatracking.api.legal.gateway.LegalMutableGateway
import com.zensavo.moddatatracking.api.legal.local.LegalLocalDataSource
import com.zensavo.moddatatracking.api.legal.local.LegalLocalDataSourceImpl
import com.zensavo.moddatatracking.api.legal.usecase.CheckCookiesValidityUseCase
import com.zensavo.moddatatracking.api.legal.usecase.CheckCookiesValidityUseCaseImpl
import com.zensavo.moddatatracking.integration.autobus.DataTrackingGatewayImpl
import com.zensavo.moddatatracking.integration.autobus.LegalGatewayImpl
import org.koin.dsl.module

/**
 * Koin module for the legal part: tracker selection storage, consent page and the bus gateways.
 */
val legalModule = module {
    single<LegalLocalDataSource> { LegalLocalDataSourceImpl() }
    // Each single is created on first request and then shared by every later injection.
    single<LegalMutableGateway> { LegalGatewayImpl(get<IAutoBus<BusPacket>>()) }
    single<DataTrackingGateway> { DataTrackingGatewayImpl(get<IAutoBus<BusPacket>>()) }
    // Each get() resolves an argument by the declared type of that constructor parameter.
    single<LegalRepository> { LegalRepositoryImpl(get(), get()) }
    // factory, unlike single, builds a new use case on every injection.
    factory<CheckCookiesValidityUseCase> { CheckCookiesValidityUseCaseImpl(get()) }
}
