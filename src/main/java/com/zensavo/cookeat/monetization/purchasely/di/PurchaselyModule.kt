/*
 * Koin module that wires the Purchasely gateway and its use cases, each built from dependencies
 * resolved with get().
 */
package com.zensavo.cookeat.monetization.purchasely.di

import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowPackPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.monetization.purchasely.gateway.PurchaselyGateway
import com.zensavo.cookeat.monetization.purchasely.gateway.PurchaselyGatewayImpl
import com.zensavo.cookeat.monetization.purchasely.usecase.GetPurchaselyContentIdUseCase
import com.zensavo.cookeat.monetization.purchasely.usecase.GetPurchaselyContentIdUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCase
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.usecase.ShowPackPaywallUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.usecase.ShowSubscriptionPaywallUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.usecase.UpdatePurchaselyWithUserStatusUseCaseImpl
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Purchasely: its start, its paywall content id, the paywall navigation and the login of the
 * signed-in user.
 */
val purchaselyModule = module {
    // A single shared gateway instance, reused by every use case that asks Koin for a
    // PurchaselyGateway.
    single<PurchaselyGateway> { PurchaselyGatewayImpl(get()) }
    // A factory gives a new instance on each injection; this one also receives the Android
    // application context.
    factory<InitPurchaselyUseCase> { InitPurchaselyUseCaseImpl(androidContext(), get()) }
    // Takes two injected dependencies plus a fresh Gson instance, so no Gson needs to be
    // registered in Koin.
    factory<GetPurchaselyContentIdUseCase> { GetPurchaselyContentIdUseCaseImpl(get(), get(), Gson()) }
    factory<ShowPackPaywallUseCase> { ShowPackPaywallUseCaseImpl(get()) }
    factory<ShowSubscriptionPaywallUseCase> { ShowSubscriptionPaywallUseCaseImpl(get()) }
    // createdAtStart builds this instance eagerly when Koin starts, not on first request. It is
    // registered under its concrete type, with no interface binding, so it is created without
    // anyone injecting it.
    single(createdAtStart = true) { UpdatePurchaselyWithUserStatusUseCaseImpl(get()) }
}
