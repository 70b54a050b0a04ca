/*
 * Builds the SDK object graph by hand from four modules and injects it into IotManager. Each
 * binding is a lazy property, so nothing is created until inject, or another lazy, first reads it,
 * and each is then kept for the life of the component. ShadowService is the exception and is made
 * anew for each consumer. Creation order follows the reads. For example, inject first reads
 * pairingService, which pulls in config, then mqttWrapper (and through it mqttFactory, awsWrapper,
 * the AWS credentials and the debugger), authenticationStore, environment, retrofit and gson.
 */
package com.zensavo.modiot.internal.di

import com.zensavo.modiot.api.IotManager
import com.zensavo.modiot.internal.aws.AwsWrapper
import com.zensavo.modiot.internal.mqtt.MqttFactory
import com.zensavo.modiot.internal.mqtt.MqttWrapper
import com.zensavo.modiot.internal.services.ApplianceHolderStore
import com.zensavo.modiot.internal.services.ApplianceService
import com.zensavo.modiot.internal.services.AuthenticationStore
import com.zensavo.modiot.internal.services.PairingService
import com.zensavo.modiot.internal.services.PlatformStatusService
import com.zensavo.modiot.internal.services.ShadowLocalizationService
import com.zensavo.modiot.internal.services.ShadowService
import com.zensavo.modiot.internal.services.UnpairingService

/**
 * Hand-written [IotComponent], laid out like the component Dagger generates: [IotSdkScope] bindings
 * are created once per component, the others on each request.
 */
internal class DaggerIotComponent private constructor(
    private val configurationModule: ConfigurationModule,
    private val debugModule: DebugModule,
    private val networkModule: NetworkModule,
    private val awsModule: AwsModule
) : IotComponent {

    /**
     * Because these are lazy, each module provider is called at most once per component, whatever
     * scope annotation it carries.
     */
    private val config by lazy { configurationModule.provideConfig() }
    private val context by lazy { configurationModule.provideContext() }
    private val gson by lazy { configurationModule.provideGson() }
    private val refreshTokensService by lazy { configurationModule.provideRefreshTokensService() }
    private val httpClient by lazy { configurationModule.provideHttpClient() }
    private val environment by lazy { configurationModule.provideEnvironment() }
    private val salesForce by lazy { configurationModule.provideSalesForce() }
    private val iotPlatform by lazy { configurationModule.provideIotPlatform() }
    private val debugger by lazy { debugModule.provideDebugger() }
    /**
     * Retrofit needs the HTTP client, Gson and the platform, so it is built only when a repository
     * is first provided.
     */
    private val retrofit by lazy { networkModule.provideRetrofit(httpClient, gson, iotPlatform) }

    /**
     * A single AuthenticationStore instance is handed to awsWrapper, platformStatusService,
     * pairingService, unpairingService and IotManager, so state stored in it is seen by all of
     * them.
     */
    private val authenticationStore by lazy { AuthenticationStore() }
    private val awsWrapper by lazy { AwsWrapper(context, iotPlatform, salesForce, authenticationStore, debugger) }
    private val mqttFactory by lazy { MqttFactory(iotPlatform) }
    private val mqttWrapper by lazy {
        // awsModule turns awsWrapper into the credentials MqttWrapper is built with; this first
        // read builds awsWrapper as well.
        MqttWrapper(mqttFactory, awsModule.provideCredentials(awsWrapper), debugger)
    }
    private val applianceHolderStore by lazy { ApplianceHolderStore() }
    /**
     * This gets its own ShadowService instance, separate from the ones given to applianceService
     * and IotManager.
     */
    private val shadowLocalizationService by lazy { ShadowLocalizationService(newShadowService()) }
    private val applianceService by lazy {
        ApplianceService(mqttWrapper, newShadowService(), applianceHolderStore, shadowLocalizationService, debugger)
    }
    private val platformStatusService by lazy {
        // PlatformStatusService takes its dependencies through properties, which are set inside
        // the lazy block before the instance is returned, so no reader gets it without them.
        PlatformStatusService().also {
            it.awsWrapper = awsWrapper
            it.refreshTokensService = refreshTokensService
            it.authenticationStore = authenticationStore
        }
    }
    private val pairingService by lazy {
        PairingService(config, mqttWrapper, authenticationStore, environment,
            networkModule.providePoliciesRepository(retrofit), gson)
    }
    private val unpairingService by lazy {
        UnpairingService(authenticationStore, environment, networkModule.provideUnpairingRepository(retrofit), gson)
    }

    /** [ShadowService] is unscoped: each injection point gets its own instance. */
    private fun newShadowService() = ShadowService(mqttWrapper, gson, debugger)

    /**
     * Assigns every IotManager field; a second call on the same component hands out the same
     * cached instances but a new shadowService.
     */
    override fun inject(iotManager: IotManager) {
        iotManager.pairingService = pairingService
        iotManager.unpairingService = unpairingService
        iotManager.awsWrapper = awsWrapper
        iotManager.authenticationStore = authenticationStore
        iotManager.applianceService = applianceService
        // A fresh ShadowService on each inject, unlike every other field here.
        iotManager.shadowService = newShadowService()
        iotManager.platformStatusService = platformStatusService
        iotManager.mqttWrapper = mqttWrapper
        iotManager.applianceHolderStore = applianceHolderStore
    }

    /**
     * Collects the modules before build; each setter returns the builder so calls chain, and a
     * later call replaces the module set earlier.
     */
    class Builder internal constructor() {
        private var configurationModule: ConfigurationModule? = null
        private var debugModule: DebugModule? = null
        private var networkModule: NetworkModule? = null
        private var awsModule: AwsModule? = null

        internal fun configurationModule(module: ConfigurationModule) = apply { configurationModule = module }

        internal fun debugModule(module: DebugModule) = apply { debugModule = module }

        internal fun networkModule(module: NetworkModule) = apply { networkModule = module }

        internal fun awsModule(module: AwsModule) = apply { awsModule = module }

        /**
         * Modules with a constructor argument must be given; the others default to a new instance.
         */
        internal fun build(): IotComponent = DaggerIotComponent(
            configurationModule ?: throw IllegalStateException("ConfigurationModule must be set"),
            debugModule ?: throw IllegalStateException("DebugModule must be set"),
            networkModule ?: NetworkModule(),
            awsModule ?: AwsModule()
        )
    }

    /**
     * The component's constructor is private, so building goes through builder().
     */
    companion object {
        @JvmStatic
        internal fun builder(): Builder = Builder()
    }
}
