/*
 * Registers the pack feature's dependencies with Koin and joins them into one list that the app
 * loads. The repository, gateway and two remote data sources are singles, so one instance is
 * shared by every consumer in the container. View models, use cases, the presenter, the reducer
 * and the configurator are factories, so each injection gets a new instance. Several view models
 * and the presenter read a first value that the caller supplies through parameters at injection
 * time, and the container resolves every other constructor argument by type.
 */
package com.zensavo.cookeat.pack.di

import com.zensavo.cookeat.feature.tiles.FeaturesDiscoverTilesConfigurator
import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.api.PackRepositoryImpl
import com.zensavo.cookeat.pack.api.remote.PackBinaryRemoteDataSource
import com.zensavo.cookeat.pack.api.remote.PackBinaryRemoteDataSourceImpl
import com.zensavo.cookeat.pack.api.remote.PackRemoteDataSource
import com.zensavo.cookeat.pack.api.remote.PackRemoteDataSourceImpl
import com.zensavo.cookeat.pack.api.remote.gateway.PackGateway
import com.zensavo.cookeat.pack.api.remote.gateway.PackGatewayImpl
import com.zensavo.cookeat.pack.illustration.usecase.GetPackV2IllustrationUseCase
import com.zensavo.cookeat.pack.illustration.usecase.GetPackV2IllustrationUseCaseImpl
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel
import com.zensavo.cookeat.pack.ui.detail.repository.BinaryByteRepository
import com.zensavo.cookeat.pack.ui.detail.usecase.DownloadPackUseCase
import com.zensavo.cookeat.pack.ui.detail.usecase.DownloadPackUseCaseImpl
import com.zensavo.cookeat.pack.ui.detail.usecase.GetPackDetailUseCase
import com.zensavo.cookeat.pack.ui.detail.usecase.GetPackDetailUseCaseImpl
import com.zensavo.cookeat.pack.ui.detail.usecase.TransferPackToApplianceUseCase
import com.zensavo.cookeat.pack.ui.detail.usecase.TransferPackToApplianceUseCaseImpl
import com.zensavo.cookeat.pack.ui.list.PackListV2ViewModel
import com.zensavo.cookeat.pack.ui.purchased.PackPurchasedViewModel
import com.zensavo.cookeat.pack.ui.purchased.features.PackPurchasedFeaturesDiscoverContract
import com.zensavo.cookeat.pack.ui.purchased.features.PackPurchasedFeaturesDiscoverPresenter
import com.zensavo.cookeat.pack.ui.purchased.features.reducer.FeaturesDiscoverReducer
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookViewModel
import com.zensavo.cookeat.pack.usecase.CreateNotebookForPurchasedPackUseCase
import com.zensavo.cookeat.pack.usecase.CreateNotebookForPurchasedPackUseCaseImpl
import com.zensavo.cookeat.pack.usecase.GetPackRecipesUseCase
import com.zensavo.cookeat.pack.usecase.GetPackRecipesUseCaseImpl
import com.zensavo.cookeat.purchasely.usecase.PlanPurchaselyUseCase
import com.zensavo.cookeat.purchasely.usecase.PlanPurchaselyUseCaseImpl
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCaseImpl
import com.zensavo.cookeat.usecase.IsMandatoryAccountUseCase
import com.zensavo.cookeat.usecase.IsMandatoryUseCaseImpl
import org.koin.dsl.module

/**
 * Each get() fills the constructor argument at its position, looked up by that argument's type, so
 * every one of the nine types must be declared in some loaded module.
 */
private val listModule = module {
    factory {
        PackListV2ViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

private val apiModule = module {
    // Bound to the interface, so consumers must ask for PackRepository; asking for
    // PackRepositoryImpl would find no definition here.
    single<PackRepository> {
        PackRepositoryImpl(get(), get())
    }
    single<PackGateway> {
        PackGatewayImpl(get())
    }
    single<PackBinaryRemoteDataSource> {
        PackBinaryRemoteDataSourceImpl(get())
    }
    single<PackRemoteDataSource> {
        PackRemoteDataSourceImpl(get())
    }
}

private val detailModule = module {
    // component1() reads the first value the caller passes at injection time, so this view model
    // can only be built when a parameter is supplied; the other thirteen arguments come from the
    // graph.
    factory { params ->
        PackDetailV2ViewModel(
            params.component1(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // No constructor is called: the value named BinaryByteRepository is registered as it is, so
    // every request returns that same instance.
    single { BinaryByteRepository }
}

/**
 * Use cases are factories, so no instance, and no state held in one, is shared between the objects
 * that receive them.
 */
private val useCaseModule = module {
    factory<DownloadPackUseCase> { DownloadPackUseCaseImpl(get(), get(), get(), get()) }

    factory<GetPackDetailUseCase> {
        GetPackDetailUseCaseImpl(get())
    }

    factory<TransferPackToApplianceUseCase> {
        TransferPackToApplianceUseCaseImpl(get(), get())
    }

    // Has no constructor dependencies, so resolving it needs nothing else from the graph.
    factory<PlanPurchaselyUseCase> { PlanPurchaselyUseCaseImpl() }

    factory<CreateNotebookForPurchasedPackUseCase> {
        CreateNotebookForPurchasedPackUseCaseImpl(get())
    }

    factory<IsMandatoryAccountUseCase> {
        IsMandatoryUseCaseImpl(get())
    }

    factory<GetPackRecipesUseCase> {
        GetPackRecipesUseCaseImpl(get(), get())
    }

    factory<IsBrandPremiumUseCase> { IsBrandPremiumUseCaseImpl(get()) }

    factory<GetPackV2IllustrationUseCase> { GetPackV2IllustrationUseCaseImpl(get()) }
}

private val packPurchasedModule = module {
    factory {
        // Here it is the parameters holder, so the first caller-supplied value goes to the first
        // argument and the other four are resolved by type.
        PackPurchasedViewModel(it.component1(), get(), get(), get(), get())
    }
}

private val notebookPackPurchasedModule = module {
    // Same pattern as the other parameterised view models: one caller value followed by three
    // resolved dependencies.
    factory { params ->
        PackPurchasedNotebookViewModel(
            params.component1(),
            get(),
            get(),
            get()
        )
    }
}

private val featuresDiscoverModule = module {
    // Bound to the contract's Presenter interface; the caller supplies the first argument and the
    // container resolves the remaining seven.
    factory<PackPurchasedFeaturesDiscoverContract.Presenter> { params ->
        PackPurchasedFeaturesDiscoverPresenter(
            params.component1(), get(), get(), get(), get(), get(), get(),
            get()
        )
    }

    // Both are created fresh on each request, so no two consumers share a reducer or configurator
    // instance.
    factory<FeaturesDiscoverReducer> { FeaturesDiscoverReducer() }
    factory<FeaturesDiscoverTilesConfigurator> { FeaturesDiscoverTilesConfigurator() }
}

/**
 * Adding modules together with plus gives a list of modules; only the definitions in this list are
 * registered when the list is loaded.
 */
val packV2Modules =
    listModule + apiModule + detailModule + useCaseModule + packPurchasedModule + notebookPackPurchasedModule + featuresDiscoverModule
