/*
 * Registers the inspiration feature's dependencies into a given Koin module: a presenter, the
 * discover-display deciders, error collection, illustration lookup, the inspiration view model and
 * the localized-domain chain. That chain is built as gateway, then remote data source, then
 * repository, then use case, and each get() resolves the step before it. Only the gateway is a
 * single, so every factory-built remote data source shares one gateway instance, while everything
 * else here is rebuilt on each request. Definitions may appear in any order because each get()
 * runs only when its instance is being created.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.error.collect.usecase.CollectCookeatErrorUseCase
import com.zensavo.cookeat.error.collect.usecase.CollectCookeatErrorUseCaseImpl
import com.zensavo.cookeat.inspiration.InspirationActivityViewModel
import com.zensavo.cookeat.inspiration.api.LocalizedDomainRepository
import com.zensavo.cookeat.inspiration.api.LocalizedDomainRepositoryImpl
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainGateway
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainGatewayImpl
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSource
import com.zensavo.cookeat.inspiration.api.remote.LocalizedDomainRemoteDataSourceImpl
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseImpl
import com.zensavo.cookeat.inspiration.featurediscover.FeatureDiscoverContract
import com.zensavo.cookeat.inspiration.featurediscover.FeatureDiscoverPresenter
import com.zensavo.cookeat.inspiration.usecase.GetInspirationIllustrationUseCase
import com.zensavo.cookeat.inspiration.usecase.GetInspirationIllustrationUseCaseImpl
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayDislikedFoodDiscoverUseCase
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayDislikedFoodDiscoverUseCaseImpl
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayPersonalizedAdaptationDiscoverUseCase
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayPersonalizedAdaptationDiscoverUseCaseImpl
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayShoppingListDiscoverUseCase
import com.zensavo.cookeat.inspiration.usecase.ShouldDisplayShoppingListDiscoverUseCaseImpl
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCaseImpl
import com.zensavo.modnews.ui.detail.OpenUrlInWebviewUseCase
import com.zensavo.modnews.ui.detail.OpenUrlInWebviewUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Koin Inspiration module.
 */
internal object InspirationModuleBlock : Function1<Module, Unit> {
    /**
     * Only adds definitions and returns nothing, so it has to run while the module is being
     * declared, before any of these types are requested.
     */
    override fun invoke(module: Module) {
        // run makes the module the receiver, so factory, single and viewModel register on it
        // directly.
        module.run {
            /**  factory   */
            /** FeatureDiscoverPresenter **/
            factory<FeatureDiscoverContract.Presenter> { FeatureDiscoverPresenterFactory(this, it) }
            /** IsMultiApplianceUseCase **/
            factory<IsMultiApplianceUseCase> {
                // Named arguments bind by parameter name, so reordering the implementation's
                // constructor parameters does not break these calls.
                IsMultiApplianceUseCaseImpl(
                    applianceSelectionApi = get()
                )
            }
            /** ShouldDisplayDislikedFoodDiscoverUseCase **/
            factory<ShouldDisplayDislikedFoodDiscoverUseCase> {
                // The disliked-food and personalized-adaptation deciders take the same pair of
                // dependencies, an event triggering service and a local data source, resolved per
                // instance.
                ShouldDisplayDislikedFoodDiscoverUseCaseImpl(
                    eventTriggeringService = get(),
                    localDataSource = get()
                )
            }
            /** ShouldDisplayPersonalizedAdaptationDiscoverUseCase **/
            factory<ShouldDisplayPersonalizedAdaptationDiscoverUseCase> {
                ShouldDisplayPersonalizedAdaptationDiscoverUseCaseImpl(
                    eventTriggeringService = get(),
                    localDataSource = get()
                )
            }
            /** ShouldDisplayShoppingListDiscoverUseCase **/
            factory<ShouldDisplayShoppingListDiscoverUseCase> {
                // Positional get() infers the type to resolve from the implementation's single
                // constructor parameter.
                ShouldDisplayShoppingListDiscoverUseCaseImpl(get())
            }

            // Builds a new error-collecting use case per request around the container's
            // eventCollector binding.
            factory<CollectCookeatErrorUseCase> { CollectCookeatErrorUseCaseImpl(eventCollector = get()) }

            // selectedApplianceUseCase is resolved by its declared parameter type, so a binding
            // for that type must exist in the graph or instantiation fails.
            factory<GetInspirationIllustrationUseCase> { GetInspirationIllustrationUseCaseImpl(selectedApplianceUseCase = get()) }

            // Registered through viewModel so Android's ViewModel store holds it across
            // configuration changes, and it needs no dependencies.
            viewModel { InspirationActivityViewModel() }

            /** Localized domain gateway */
            single<LocalizedDomainGateway> { LocalizedDomainGatewayImpl(autoBus = get()) }

            /** Localized domain remote data source */
            factory<LocalizedDomainRemoteDataSource> { LocalizedDomainRemoteDataSourceImpl(gateway = get()) }

            /** Localized domain repository */
            factory<LocalizedDomainRepository> { LocalizedDomainRepositoryImpl(remoteDataSource = get()) }

            /** Use case to get domains not declared by the user with url attached */
            factory<GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase> {
                // Combines the repository, which itself gets a fresh remote data source over the
                // shared gateway, with the selected-appliances lookup.
                GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseImpl(
                        repository = get(),
                        getSelectedAppliances = get()
                )
            }

            // The webview opener is rebuilt per request around an openPage dependency from the
            // container.
            factory<OpenUrlInWebviewUseCase> { OpenUrlInWebviewUseCaseImpl(openPage = get()) }
        }
    }
}
