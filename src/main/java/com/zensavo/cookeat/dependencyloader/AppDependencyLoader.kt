/*
 * Runs the app's startup in two possible ways. start() works synchronously from locally stored
 * configuration and ends in LOCALE_READY or ERROR. loadStartupDependencies and
 * loadLocalizedDependencies hand the work to InitDependencyLoader and LocalizedDependencyLoader,
 * passing this object as their listener. Their states are copied into this currentState, which
 * passes them on to the caller's listener. In start(), debug tools, Purchasely, migration,
 * navigation and the remote config fetch run before the local configuration is checked.
 */
package com.zensavo.cookeat.dependencyloader

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.mapper.toProductDomain
import com.zensavo.cookeat.error.collect.CookeatError
import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.cookeat.firebase.remoteconfig.RemoteConfigDataSource
import com.zensavo.cookeat.migration.MigrationService
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCase
import com.zensavo.cookeat.usecase.PublishApplianceSelectionPacketUseCase

class AppDependencyLoader(private val appConfigurationApi: AppConfigurationApi,
                          private val remoteConfigDataSource: RemoteConfigDataSource,
                          private val initHelper: InitHelper,
                          private val migrationService: MigrationService,
                          private val initDependencyLoader: InitDependencyLoader,
                          private val localizedDependencyLoader: LocalizedDependencyLoader,
                          private val publishApplianceSelectionPacket: PublishApplianceSelectionPacketUseCase,
                          private val initPurchasely: InitPurchaselyUseCase,
                          private val errorHandler: CookeatErrorHandler) : AbsLoaderService(),
    DependencyLoaderStateListener {
    /**
     * Blocks the calling thread until initRemainingModules completes.
     */
    fun start() {
        initHelper.initDebugTools()
        initPurchasely()
        migrationService.migrate()
        initHelper.initNavigation()
        remoteConfigDataSource.configAndFirstFetch()
        val hasLocalData = appConfigurationApi.hasLocalData()
        // Both conditions are needed: local configuration loaded and local data present. If either
        // is false, an error is collected and the state becomes ERROR.
        val localConfigurationAvailable = appConfigurationApi.isLocalConfigurationLoaded
                && hasLocalData
        currentState = if (localConfigurationAvailable) {
            initHelper.initNotificationChannel()
            appConfigurationApi.publishToAutoBusPacketsDependingOnLocaleValues()
            // Packets based on remote values are published only when a configuration can be read
            // synchronously.
            appConfigurationApi.synchronousConfiguration?.also {
                appConfigurationApi.publishToAutoBusPacketsDependingOnRemoteValues(it)
            }
            // Publish the appliance selection packet for the best matching market
            val rankingEnabled = remoteConfigDataSource.areDraftAppliancesAvailableSync()
            // If the configuration, its best match market or that market's domains is null, an
            // empty list is published instead.
            val productDomains = appConfigurationApi.synchronousConfiguration?.bestMatchMarket
                ?.domains?.toProductDomain() ?: emptyList()
            publishApplianceSelectionPacket(appConfigurationApi.marketDefaultAppliances, rankingEnabled, productDomains)

            // Mandatory dependencies are set up before the remaining modules, which read the
            // synchronous configuration.
            initDependencyLoader.initMandatoryDependencies()
            localizedDependencyLoader.initRemainingModules()
                .onErrorComplete()
                .blockingAwait()
            LoadState.LOCALE_READY
        } else {
            errorHandler.collect(CookeatError.StartUpErrorElement.LocalConfigurationLoadedError)
            LoadState.ERROR
        }
    }

    fun loadStartupDependencies(dependencyLoaderStateListener: DependencyLoaderStateListener) {
        // The listener must be registered before loading starts. The sub-loader reports to this
        // object, whose setter then passes the state on to it.
        addLoadStateListener(dependencyLoaderStateListener)
        initDependencyLoader.load(this)
    }

    fun loadLocalizedDependencies(dependencyLoaderStateListener: DependencyLoaderStateListener) {
        addLoadStateListener(dependencyLoaderStateListener)
        localizedDependencyLoader.loadLocalizedDependencies(this)
    }

    /**
     * Copying the sub-loader's state into currentState is what triggers dispatch to this loader's
     * own listeners.
     */
    override fun onDependenciesLoaded(loaderState: LoadState) {
        currentState = loaderState
    }
}
