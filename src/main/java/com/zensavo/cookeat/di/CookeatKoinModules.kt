/*
 * Builds the app's Koin graph. appModule declares the start-up services, shell screens and use
 * cases: singles for shared services, and factories or viewModels for objects made per use.
 * getCookeatModules joins it with appRecipesModule, the feature modules and several module lists
 * into one list. Many definitions hand construction to factory objects called with the definition
 * scope and its parameters holder, the shape FoodCookingFactory shows. Dependencies are resolved
 * by type when an instance is requested, so each requested type must be declared in a module
 * loaded into the same Koin instance. A few definitions are created eagerly at start.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.pack.di.packV2Modules
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appliance.UserAppliancesAndKitchenwareService
import com.zensavo.cookeat.appliance.usecase.GetUserApplianceDeviceStateUseCase
import com.zensavo.cookeat.appliance.usecase.IsMultiDomainUseCase
import com.zensavo.cookeat.appliance.usecase.IsMultiDomainUseCaseImpl
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCase
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCaseImpl
import com.zensavo.cookeat.appliance.usecase.ShouldShowApplianceSelectionForMonoApplianceAppUseCase
import com.zensavo.cookeat.appliance.usecase.ShouldShowApplianceSelectionForMonoApplianceAppUseCaseImpl
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.core.api.DcpGateway
import com.zensavo.cookeat.core.api.DcpGatewayImpl
import com.zensavo.cookeat.culinarytechniques.di.culinaryTechniquesModule
import com.zensavo.cookeat.datatracking.UpdateToolsEnablingFromLegalTrackersUseCaseImpl
import com.zensavo.cookeat.debug.DebugApi
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCaseImpl
import com.zensavo.cookeat.dislikedfood.usecase.NavigateToDislikedFoodScreenUseCase
import com.zensavo.cookeat.dislikedfood.usecase.NavigateToDislikedFoodScreenUseCaseImpl
import com.zensavo.cookeat.dynamiclink.api.DynamicLinkApi
import com.zensavo.cookeat.encryption.EncryptStringService
import com.zensavo.cookeat.encryption.EncryptStringServiceImpl
import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigRepository
import com.zensavo.cookeat.inspiration.block.kitchenware.usecases.GetUnselectedKitchenwaresFromUserAppliancesUseCase
import com.zensavo.cookeat.inspiration.block.kitchenware.usecases.GetUnselectedKitchenwaresFromUserAppliancesUseCaseImpl
import com.zensavo.cookeat.inspiration.block.pack.di.inspirationPackModule
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepositoryImpl
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.DisplayIotPairingIncitementUseCase
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.DisplayIotPairingIncitementUseCaseImpl
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.GetSelectedAppliancesUseCase
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.GetSelectedAppliancesUseCaseImpl
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2ViewModel
import com.zensavo.cookeat.iot.services.userpreferences.IotUserPreferencesRepository
import com.zensavo.cookeat.iot.services.userpreferences.IotUserPreferencesRepositoryImpl
import com.zensavo.cookeat.kitchenware.di.kitchenwareModule
import com.zensavo.cookeat.marketingcloud.gateway.InitSFMCGateway
import com.zensavo.cookeat.marketingcloud.gateway.InitSFMCGatewayImpl
import com.zensavo.cookeat.marketingcloud.usecase.InitSFMCUseCase
import com.zensavo.cookeat.mealplanning.model.shared.Recipe
import com.zensavo.cookeat.migration.MigrationService
import com.zensavo.cookeat.migration.step.ResetAppConfigurationServiceAfterUpdate
import com.zensavo.cookeat.migration.step.ResetModConfigurationAfterUpdate
import com.zensavo.cookeat.migration.step.V21Update
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCaseImpl
import com.zensavo.cookeat.monetization.purchasely.di.purchaselyModule
import com.zensavo.cookeat.monetization.subscriptions.di.premiumSubscriptionModule
import com.zensavo.cookeat.monetization.transaction.di.transactionModule
import com.zensavo.cookeat.myuniverse.MyUniverseContract
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.ProductGateway
import com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase.SaveProductsIntoProfileUseCase
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileContract
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockContract
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.notifications.PushTokenService
import com.zensavo.cookeat.notifications.PushTokenServiceImpl
import com.zensavo.cookeat.notifications.repository.remote.PushNotificationDataSource
import com.zensavo.cookeat.notifications.repository.remote.PushNotificationRemoteDataSourceImpl
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Contract
import com.zensavo.cookeat.onboarding.v2.features.OnBoardingV2FeaturesContract
import com.zensavo.cookeat.onboarding.v2.features.OnBoardingV2FeaturesPresenter
import com.zensavo.cookeat.onboarding.v2.features.reducer.OnBoardingV2FeaturesReducer
import com.zensavo.cookeat.onboarding.v2.features.tiles.OnBoardingV2FeaturesTilesConfigurator
import com.zensavo.cookeat.onboarding.v2.profileedition.OnBoardingV2ProfileEditionViewModel
import com.zensavo.cookeat.onboarding.v2.profileedition.reducer.OnBoardingV2ProfileEditionReducer
import com.zensavo.cookeat.onboarding.v2.profileedition.repo.ProfileRepository
import com.zensavo.cookeat.onboarding.v2.profileedition.repo.ProfileRepositoryImpl
import com.zensavo.cookeat.onboarding.v2.usecase.ClearUserApplianceDataUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.ClearUserApplianceDataUseCaseImpl
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2IllustrationUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2IllustrationUseCaseImpl
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCase
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldDisplayOnBoardingV2UseCaseImpl
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldShowSkipConfirmationUseCase
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome.SlideWelcomeViewModel
import com.zensavo.cookeat.pairing.usecase.GetPairingIllustrationUseCase
import com.zensavo.cookeat.pairing.usecase.GetPairingIllustrationUseCaseImpl
import com.zensavo.cookeat.productdomain.di.productDomainModule
import com.zensavo.cookeat.perfectmix.usecase.ShouldDisplayPerfectMixTileUseCase
import com.zensavo.cookeat.profile.ProfileEditionViewModel
import com.zensavo.cookeat.purchasely.usecase.ShouldSkipSubscriptionCheckUseCase
import com.zensavo.cookeat.search.v2.home.usecase.HasPerfectMixAccessUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsCulinaryTechniquesAvailableUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsCulinaryTechniquesAvailableUseCaseImpl
import com.zensavo.cookeat.search.v2.home.usecase.IsFoodCookingAvailableUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsFoodCookingAvailableUseCaseImpl
import com.zensavo.cookeat.splashscreen.ApplianceCacheSharedPref
import com.zensavo.cookeat.splashscreen.ApplianceSelectionInitHelper
import com.zensavo.cookeat.splashscreen.LocaleAutomaticSelector
import com.zensavo.cookeat.splashscreen.SplashScreenContract
import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepository
import com.zensavo.cookeat.splashscreen.transition.repository.SplashscreenTransitionRepositoryImpl
import com.zensavo.cookeat.splashscreen.transition.usecase.ShouldPlaySplashscreenTransitionUseCase
import com.zensavo.cookeat.splashscreen.transition.usecase.ShouldPlaySplashscreenTransitionUseCaseImpl
import com.zensavo.cookeat.usecase.CheckShouldShowDislikedFoodForProfileUseCase
import com.zensavo.cookeat.usecase.CheckShouldShowDislikedFoodForProfileUseCaseImpl
import com.zensavo.cookeat.usecase.CleanSearchHistoryUseCase
import com.zensavo.cookeat.usecase.CleanSearchHistoryUseCaseImpl
import com.zensavo.cookeat.usecase.CleanSearchRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.CleanSearchRecipeHistoryUseCaseImpl
import com.zensavo.cookeat.usecase.DoesUserHaveAppliancesUseCase
import com.zensavo.cookeat.usecase.DoesUserHaveAppliancesUseCaseImpl
import com.zensavo.cookeat.usecase.GetBasicPreparationCategoriesUseCase
import com.zensavo.cookeat.usecase.GetBasicPreparationCategoriesUseCaseImpl
import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCase
import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCaseImpl
import com.zensavo.cookeat.usecase.GetLastFiveRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastFiveRecipeHistoryUseCaseImpl
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCaseImpl
import com.zensavo.cookeat.usecase.GetPacksUseCase
import com.zensavo.cookeat.usecase.GetSavUrlUseCaseImpl
import com.zensavo.cookeat.usecase.ObserveLoginStatusUseCase
import com.zensavo.cookeat.usecase.ObserveLoginStatusUseCaseImpl
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCase
import com.zensavo.cookeat.usecase.RefreshDataOnLanguageChangeUseCase
import com.zensavo.cookeat.usecase.ResetCountEventUseCase
import com.zensavo.cookeat.usecase.UpdateFirebaseDislikedFoodCountFromProfileUseCase
import com.zensavo.cookeat.usecase.UpdateFirebaseDislikedFoodCountFromProfileUseCaseImpl
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.widget.wheel.weighing.usecase.GetWeighingIllustrationUseCase
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.OpenSavWebViewUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetApplianceSelectionIllustrationUseCase
import com.zensavo.cookeat.appliance.usecase.GetApplianceSelectionIllustrationUseCaseImpl
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnews.ui.newslist.usecase.GetUserApplianceIdsUseCase
import com.zensavo.cookeat.appliance.listeners.CktUserAppliancesChangeListener
import com.zensavo.cookeat.user.listener.CktUserKitchenwareChangeListenerForUser
import com.zensavo.cookeat.debug.DebugLauncherActivityLifecycle
import com.zensavo.cookeat.dependencyloader.AppDependencyLoader
import com.zensavo.cookeat.dependencyloader.InitDependencyLoader
import com.zensavo.cookeat.dependencyloader.LocalizedDependencyLoader
import com.zensavo.cookeat.marketingcloud.usecase.InitSFMCUseCaseImpl
import com.zensavo.cookeat.marketingcloud.usecase.UpdateSFMCWithUserStatusUseCaseImpl
import com.zensavo.cookeat.module.GSModulesHelper
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase.SynchronizeKitchenwareAndAppliancesFromProfileUseCaseImpl
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.news.NewsArticleViewModel
import com.zensavo.cookeat.news.usecase.GetUserApplianceIdsUseCaseImpl
import com.zensavo.cookeat.search.v2.container.SearchContainerViewModel
import com.zensavo.cookeat.search.v2.home.SearchHomeV2ViewModel
import com.zensavo.cookeat.splashscreen.SplashScreenPresenter
import com.zensavo.cookeat.usecase.RefreshDataOnLanguageChangeUseCaseImpl
import com.zensavo.cookeat.utils.CookeatApplicationLifecycle
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module


/**
 * The app's own definitions: the start (configuration, loaders, init helpers), the shell screens
 * and the use cases the app hands to the mods. The mods load their own modules in initMods.
 */
private val appModule = module {
    // One shared bus. The factory object receives the definition scope (this) and the call's
    // parameters (it), so it can resolve its own dependencies from the graph.
    single<IAutoBus<BusPacket>> { AppModuleAutoBusFactory(this, it) }
    // Koin keeps whatever getInstance returns on the first request and hands that object to every
    // injector; it never constructs a NavigationManager itself.
    single { NavigationManager.getInstance() }
    single<DynamicLinkApi> { AppModuleDynamicLinkFactory(this, it) }
    single<CookeatErrorHandler> { AppModuleErrorHandlerFactory(this, it) }
    single<LocaleAutomaticSelector> { AppModuleLocaleSelectorFactory(this, it) }
    // Declared as a factory, so each injection runs the factory object again and gets its own use
    // case, unlike the singles above.
    factory<OpenSavWebViewUseCase> { AppModuleOpenSavWebViewFactory(this, it) }
    factory<GetSavUrlUseCase> { GetSavUrlUseCaseImpl() }
    // The interface comes from the appliance selection package and the implementation from the
    // app; any code injecting the interface receives this implementation.
    factory<GetApplianceSelectionIllustrationUseCase> { GetApplianceSelectionIllustrationUseCaseImpl(get()) }
    factory<ResetCountEventUseCase> { AppModuleResetCountEventFactory(this, it) }
    single<UiThemeDelegate> { AppModuleUiThemeFactory(this, it) }
    // Registered under the GSEventCollector interface, so consumers asking for that type get the
    // single instance built by this factory object.
    single<GSEventCollector> { AppModuleCookeatEventCollectorFactory(this, it) }
    factory<GetComposeThemeUseCase> { AppModuleComposeThemeFactory(this, it) }
    single<WeighingManager> { AppModuleWeighingManagerFactory(this, it) }

    factory<PublishAppliancesStateUseCase> { AppModulePublishAppliancesStateFactory(this, it) }

    // These calls receive the module under construction, so whatever they declare becomes part of
    // appModule and is loaded with it.
    AppFeedbackModuleBlock(this)
    RefreshDataOnLocaleChangeModule(this)
    UserModuleInit(this)
    UserFeedbackModuleDefinition(this)
    MandatoryAccountModuleInit(this)

    // Same pattern as the calls above: the configuration and user definitions are added to this
    // module, not to a separate one.
    AppConfigurationModuleBlock(this)
    UserModuleDefinition(this)

    // Start
    single {
        // Steps are added to the service in this order, V21Update first. As a single, the service
        // and its step list are built once per Koin start, on first request.
        MigrationService(get()).apply {
            add(V21Update(get(), get(), get()))
            add(ResetModConfigurationAfterUpdate(get()))
            add(ResetAppConfigurationServiceAfterUpdate(get()))
        }
    }
    // Nine constructor arguments, each resolved by its parameter type. If any type has no
    // definition, creation fails when the loader is first requested.
    single { AppDependencyLoader(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Singles, so every injector shares one loader of each kind, along with any state it keeps.
    single { InitDependencyLoader(get(), get(), get()) }
    single { LocalizedDependencyLoader(get(), get(), get(), get()) }
    single {
        // The first argument is the Android context. DebugApi is passed as a Lazy from inject
        // rather than resolved with get(), so it is looked up only when InitHelper first reads it.
        InitHelper(
            androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            inject<DebugApi>(), get(), get(), get()
        )
    }
    // Needs the Android context plus seven dependencies from the graph, all resolved when the
    // helper is first requested.
    single { GSModulesHelper(androidContext(), get(), get(), get(), get(), get(), get(), get()) }
    single { BatchHelper(androidContext()) }
    single { CookeatApplicationLifecycle(get(), get()) }
    // Binds the gateway interface to its implementation; consumers should request DcpGateway, not
    // the implementation type.
    single<DcpGateway> { DcpGatewayImpl(get()) }
    single<RemoteConfigDataSource> { RemoteConfigRepository(get()) }
    // A factory, so each observer gets its own use case instance.
    factory<ObserveLoginStatusUseCase> { ObserveLoginStatusUseCaseImpl(get()) }
    single<InitSFMCGateway> { InitSFMCGatewayImpl(get()) }
    // androidApplication() needs the Koin start context to be an Application; otherwise this
    // definition fails when first requested.
    single<InitSFMCUseCase> { InitSFMCUseCaseImpl(androidApplication(), get(), get(), get()) }
    // createdAtStart makes Koin build this instance as soon as the modules are loaded rather than
    // on first request. It is registered under its implementation type only.
    single(createdAtStart = true) { UpdateSFMCWithUserStatusUseCaseImpl(get(), androidContext()) }
    // Also built eagerly, so a missing dependency fails while Koin starts, not later on a screen.
    single(createdAtStart = true) { UpdateToolsEnablingFromLegalTrackersUseCaseImpl(get()) }
    // Eager like the two above; its one dependency must already be resolvable when Koin starts.
    single(createdAtStart = true) { SynchronizeKitchenwareAndAppliancesFromProfileUseCaseImpl(get()) }
    // A factory with nine dependencies: each injection builds a new use case and resolves all nine
    // again.
    factory<RefreshDataOnLanguageChangeUseCase> {
        RefreshDataOnLanguageChangeUseCaseImpl(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // One DebugApi for the whole graph; it holds no fields.
    single { DebugApi() }
    // A single, so one callbacks object and its one ShakeDetector serve every activity; get()
    // supplies the DebugApi single above.
    single { DebugLauncherActivityLifecycle(get()) }

    // Splash screen
    factory<SplashScreenContract.Presenter> { (view: SplashScreenContract.View) ->
        SplashScreenPresenter(view, get(), get())
    }
    // A single, so every injector shares one helper and its five dependencies are resolved once.
    single { ApplianceSelectionInitHelper(get(), get(), get(), get(), get()) }
    // Needs only the Android context and is shared by every injector.
    single { ApplianceCacheSharedPref(androidContext()) }
    factory<SplashscreenTransitionRepository> { SplashscreenTransitionRepositoryImpl() }
    // The repository is a factory, so each use case built here gets its own repository instance.
    factory<ShouldPlaySplashscreenTransitionUseCase> { ShouldPlaySplashscreenTransitionUseCaseImpl(get()) }
    // Three dependencies resolved on each injection, since this is a factory.
    factory<SaveNotSynchronizedUserAppliancesIntoProfileUseCase> {
        SaveNotSynchronizedUserAppliancesIntoProfileUseCaseImpl(get(), get(), get())
    }
    // Construction is handed to a factory object that receives the scope and call parameters.
    factory<SaveProductsIntoProfileUseCase> { SaveProductsIntoProfileUseCaseFactory(this, it) }

    // Onboarding
    factory<OnBoardingV2Contract.Presenter> { OnBoardingV2PresenterFactory(this, it) }
    // One dependency resolved by type on each injection.
    factory<ShouldDisplayOnBoardingV2UseCase> { ShouldDisplayOnBoardingV2UseCaseImpl(get()) }
    factory<GetOnBoardingV2TextUseCase> { GetOnBoardingV2TextUseCaseFactory(this, it) }
    factory<GetOnBoardingV2IllustrationUseCase> { GetOnBoardingV2IllustrationUseCaseImpl(get()) }
    factory<ClearUserApplianceDataUseCase> { ClearUserApplianceDataUseCaseImpl(get()) }
    factory<ShouldShowSkipConfirmationUseCase> { ShouldShowSkipConfirmationUseCaseFactory(this, it) }
    factory<ShouldSkipSubscriptionCheckUseCase> { ShouldSkipSubscriptionCheckUseCaseFactory(this, it) }
    // A factory with no dependencies; each injection gets a fresh repository.
    factory<ProfileRepository> { ProfileRepositoryImpl() }
    // Declared without an interface, so it is requested by its class type.
    factory { OnBoardingV2FeaturesTilesConfigurator(get()) }
    // Koin's viewModel definition ties the instance to the ViewModelStoreOwner that asks for it,
    // so it survives configuration changes instead of being rebuilt on each injection.
    viewModel<OnBoardingV2WelcomeViewModel> { OnBoardingV2WelcomeViewModelFactory(this, it) }
    // Registered under its class type, with two dependencies from the graph.
    viewModel { SlideWelcomeViewModel(get(), get()) }
    // The reducer is created inline, so each ViewModel gets its own reducer and it cannot be
    // replaced through Koin. Argument order must match the constructor.
    viewModel { OnBoardingV2ProfileEditionViewModel(get(), get(), OnBoardingV2ProfileEditionReducer(), get(), get()) }
    factory<OnBoardingV2FeaturesContract.Presenter> {
        // As above, the reducer is built inline while the eight other arguments come from the
        // graph by type.
        OnBoardingV2FeaturesPresenter(get(), get(), get(), get(), OnBoardingV2FeaturesReducer(), get(), get(), get(), get())
    }
    // Built by a factory object that receives the scope and the parameters given at injection.
    viewModel<ProfileEditionViewModel> { ProfileEditionViewModelFactory(this, it) }

    // Home
    InspirationModuleBlock(this)
    // Three dependencies resolved per injection.
    factory<GetUnselectedKitchenwaresFromUserAppliancesUseCase> {
        GetUnselectedKitchenwaresFromUserAppliancesUseCaseImpl(get(), get(), get())
    }
    // Construction is handed to a factory object, like the two definitions after it.
    factory<GetPacksUseCase> { GetPacksUseCaseFactory(this, it) }
    factory<ShouldDisplayPerfectMixTileUseCase> { ShouldDisplayPerfectMixTileUseCaseFactory(this, it) }
    factory<HasPerfectMixAccessUseCase> { HasPerfectMixAccessUseCaseFactory(this, it) }
    viewModel { SearchHomeV2ViewModelFactory(this, it) }
    viewModel { SearchContainerViewModelFactory(this, it) }
    // Written with its full package name because the class is not imported; it takes eight
    // dependencies from the graph.
    viewModel { com.zensavo.cookeat.search.v2.focus.SearchFocusViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The factory object receives the scope and parameters and returns the use case.
    factory<GetUserApplianceDeviceStateUseCase> { GetUserApplianceDeviceStateUseCaseFactory(this, it) }
    // A factory, so each injector gets its own gateway.
    factory<ProductGateway> { ProductGatewayFactory(this, it) }
    // Two dependencies resolved by type on each injection.
    factory<CheckShouldShowDislikedFoodForProfileUseCase> { CheckShouldShowDislikedFoodForProfileUseCaseImpl(get(), get()) }
    // Two dependencies, rebuilt on each injection.
    factory<ShouldShowApplianceSelectionForMonoApplianceAppUseCase> {
        ShouldShowApplianceSelectionForMonoApplianceAppUseCaseImpl(get(), get())
    }
    // One dependency, rebuilt on each injection.
    factory<DoesUserHaveAppliancesUseCase> { DoesUserHaveAppliancesUseCaseImpl(get()) }
    // Registered under the use case interface; each injection builds a new implementation.
    factory<IsMultiDomainUseCase> { IsMultiDomainUseCaseImpl(get()) }
    factory<GetExpressSearchThemesUseCase> { GetExpressSearchThemesUseCaseImpl(get(), get()) }
    // Three dependencies per injection; the result count comes from the implementation, not from
    // this definition.
    factory<GetLastFiveRecipeHistoryUseCase> { GetLastFiveRecipeHistoryUseCaseImpl(get(), get(), get()) }
    factory<GetLastThreeSearchHistoryUseCase> { GetLastThreeSearchHistoryUseCaseImpl(get()) }
    factory<CleanSearchHistoryUseCase> { CleanSearchHistoryUseCaseImpl(get()) }
    factory<CleanSearchRecipeHistoryUseCase> { CleanSearchRecipeHistoryUseCaseImpl(get()) }
    // Three dependencies resolved each time the use case is requested.
    factory<UpdateFirebaseDislikedFoodCountFromProfileUseCase> {
        UpdateFirebaseDislikedFoodCountFromProfileUseCaseImpl(get(), get(), get())
    }
    // One dependency, resolved per injection.
    factory<IsDislikedFoodServiceEnabledUseCase> { IsDislikedFoodServiceEnabledUseCaseImpl(get()) }
    // One dependency, resolved per injection.
    factory<NavigateToDislikedFoodScreenUseCase> { NavigateToDislikedFoodScreenUseCaseImpl(get()) }
    // A single, so every screen that injects the service shares one instance.
    single { UserAppliancesAndKitchenwareService(get(), get()) }
    factory<GetMyUniverseIllustrationUseCase> { GetMyUniverseIllustrationUseCaseFactory(this, it) }
    // A factory, so each view that asks for a presenter gets a new one.
    factory<MyUniverseContract.Presenter> { MyUniversePresenterFactory(this, it) }
    // Same as above: a new presenter for each request.
    factory<MyUniverseProfileContract.Presenter> { MyUniverseProfilePresenterFactory(this, it) }
    // Same as above: a new presenter for each request.
    factory<MyUniverseRecipesBlockContract.Presenter> { MyUniverseRecipesBlockPresenterFactory(this, it) }
    // The factory object builds a new service on each injection.
    factory<PersonalizedAdaptationRecipesBlockService> { PersonalizedAdaptationRecipesBlockServiceFactory(this, it) }
    viewModel<SearchContainerViewModel> { SearchContainerViewModelFactory(this, it) }
    viewModel<SearchHomeV2ViewModel> { SearchHomeV2ViewModelFactory(this, it) }
    // Binds the news mod's interface to the app's implementation.
    factory<GetUserApplianceIdsUseCase> { GetUserApplianceIdsUseCaseImpl(get()) }
    // newsId is read from the parameters given at injection, so callers must pass a String as the
    // first parameter.
    viewModel { (newsId: String) -> NewsArticleViewModel(newsId, get()) }
    // One shared listener, registered under the appliance selection interface and built from nine
    // dependencies.
    single<UserAppliancesChangeListener> {
        CktUserAppliancesChangeListener(get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The factory object receives the scope and parameters and returns the use case.
    factory<GetWeighingIllustrationUseCase> { GetWeighingIllustrationFactory(this, it) }
    // Three dependencies resolved per injection.
    factory<GetBasicPreparationCategoriesUseCase> { GetBasicPreparationCategoriesUseCaseImpl(get(), get(), get()) }
    // Registered under a named qualifier, so only lookups that pass this exact name receive it; an
    // unqualified request for the interface does not match it.
    single<UserKitchenwareChangeListener>(named("MODUSER_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME")) {
        CktUserKitchenwareChangeListenerForUser(get(), get())
    }

    // Notifications
    single<EncryptStringService> { EncryptStringServiceImpl(get()) }
    // A factory, so each injector gets its own data source.
    factory<PushNotificationDataSource> { PushNotificationRemoteDataSourceImpl(get()) }
    // One shared token service built from three dependencies.
    single<PushTokenService> { PushTokenServiceImpl(get(), get(), get()) }

    // IoT pairing incitement
    single<SelectedApplianceRepository> { SelectedApplianceRepositoryImpl() }
    // A single with no dependencies, so its preferences object is shared by all injectors.
    single<IotUserPreferencesRepository> { IotUserPreferencesRepositoryImpl() }
    // Two dependencies, rebuilt per injection.
    factory<DisplayIotPairingIncitementUseCase> { DisplayIotPairingIncitementUseCaseImpl(get(), get()) }
    // Three dependencies, rebuilt per injection.
    factory<GetSelectedAppliancesUseCase> { GetSelectedAppliancesUseCaseImpl(get(), get(), get()) }
    // applianceId comes from the parameters given at injection and may be null.
    viewModel { (applianceId: String?) -> IotPairingIncitementV2ViewModel(applianceId, get(), get(), get(), get(), get(), get()) }
    // One dependency, rebuilt per injection.
    factory<GetPairingIllustrationUseCase> { GetPairingIllustrationUseCaseImpl(get()) }
}

/**
 * Recipe use cases the app supplies to the recipes screens.
 */
private val appRecipesModule = module {
    // Each use case here is a factory resolved by type from the joined modules.
    factory<IsNoteBookServiceEnabledUseCase> { IsNoteBookServiceEnabledUseCaseImpl(get()) }
    // One dependency, resolved per injection.
    factory<IsCulinaryTechniquesAvailableUseCase> { IsCulinaryTechniquesAvailableUseCaseImpl(get()) }
    // Three dependencies, resolved per injection.
    factory<IsFoodCookingAvailableUseCase> { IsFoodCookingAvailableUseCaseImpl(get(), get(), get()) }
}

/**
 * Every Koin module of the app, as CookeatApplication starts Koin with them.
 */
fun getCookeatModules(): List<Module> =
    listOf(
        appModule,
        appRecipesModule,
        dcpConfigurationApiModule,
        firebaseModule,
        countEventTriggeringModule,
        applianceSynchronizationModule,
        bleModule,
        bottomNavigationModule,
        clearData,
        dashboardOnAirIllustrationModule,
        dislikedFoodModule,
        culinaryTechniquesModule,
        inspirationPackModule,
        iotAddonsModule,
        kitchenwareModule,
        productDomainModule,
        purchaselyModule,
        mealPlanningModule,
        transactionModule,
        commentModule,
    ) +
        cookeatNetworkModule +
        com.zensavo.cookeat.perfectmix.di.perfectMixModule +
        cookeatRecipesModules +
        packV2Modules +
        premiumSubscriptionModule
