/*
 * Wires the transaction feature for Koin: one shared gateway feeds one shared remote data source,
 * which each new repository wraps. The use cases read through that repository, and the two view
 * models consume them. Koin resolves each get() only when an instance is created, so declaration
 * order inside the module does not matter.
 */
package com.zensavo.cookeat.monetization.transaction.di

import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCaseImpl
import com.zensavo.cookeat.monetization.transaction.api.TransactionRepository
import com.zensavo.cookeat.monetization.transaction.api.TransactionRepositoryImpl
import com.zensavo.cookeat.monetization.transaction.api.remote.TransactionRemoteDataSource
import com.zensavo.cookeat.monetization.transaction.api.remote.TransactionRemoteDataSourceImpl
import com.zensavo.cookeat.monetization.transaction.api.remote.gateway.TransactionGateway
import com.zensavo.cookeat.monetization.transaction.api.remote.gateway.TransactionGatewayImpl
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListViewModel
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorEventViewModel
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCaseImpl
import com.zensavo.cookeat.monetization.transaction.usecase.HasTransactionsUseCase
import com.zensavo.cookeat.monetization.transaction.usecase.HasTransactionsUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * A Koin module used to declare the transaction related bindings.
 */
val transactionModule = module {
    // single keeps one gateway for the whole Koin context; its autoBus must come from another
    // loaded module.
    single<TransactionGateway> {
        TransactionGatewayImpl(
            autoBus = get()
        )
    }
    // factory builds a new repository per injection, but every one wraps the same single remote
    // data source.
    factory<TransactionRepository> {
        TransactionRepositoryImpl(
            remoteDataSource = get()
        )
    }
    // Reaches the repository indirectly, through GetPackTypeTransactionsUseCase.
    factory<HasTransactionsUseCase> {
        HasTransactionsUseCaseImpl(
            getPackTypeTransactions = get()
        )
    }
    factory<HasSubscriptionActiveUseCase> {
        HasSubscriptionActiveUseCaseImpl(
            transactionRepository = get()
        )
    }
    factory<GetPackTypeTransactionsUseCase> {
        GetPackTypeTransactionsUseCaseImpl(
            transactionRepository = get()
        )
    }
    single<TransactionRemoteDataSource> {
        TransactionRemoteDataSourceImpl(gateway = get())
    }
    // getSelectedAppliance and eventCollector are not declared here, so they must be resolvable
    // from other loaded modules.
    viewModel {
        PurchaseListViewModel(
            getPackTypeTransactions = get(),
            getSelectedAppliance = get(),
            eventCollector = get()
        )
    }
    // Callers must pass the pack id as the first injection parameter, for example
    // parametersOf(packId), or resolution fails.
    viewModel { (packageTypeStr: String) ->
        PurchaseListErrorEventViewModel(
            packId = packageTypeStr,
            eventCollector = get()
        )
    }
}
