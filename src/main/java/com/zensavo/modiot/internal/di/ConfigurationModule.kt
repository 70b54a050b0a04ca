/*
 * Turns the one IotConfig given at construction into Dagger bindings: the config itself, its
 * context, the Gson and OkHttpClient from its tooling, its token refresh service, its environment,
 * and that environment's SalesForce and platform configs. Every binding is IotSdkScope-scoped, so
 * a component reads each value once and then reuses it.
 */
package com.zensavo.modiot.internal.di

import android.content.Context
import com.google.gson.Gson
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.config.IotEnvironment
import com.zensavo.modiot.api.config.IotPlatformConfig
import com.zensavo.modiot.api.config.IotSalesForceConfig
import com.zensavo.modiot.api.config.RefreshTokensService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
internal open class ConfigurationModule(private val iotConfig: IotConfig) {

    @IotSdkScope
    @Provides
    fun provideConfig(): IotConfig {
        return iotConfig
    }

    @IotSdkScope
    @Provides
    fun provideContext(): Context {
        return iotConfig.context
    }

    @IotSdkScope
    @Provides
    fun provideGson(): Gson {
        return iotConfig.tooling.gson
    }

    @IotSdkScope
    @Provides
    fun provideRefreshTokensService(): RefreshTokensService {
        return iotConfig.refreshTokensService
    }

    @IotSdkScope
    @Provides
    fun provideHttpClient(): OkHttpClient {
        return iotConfig.tooling.httpClient
    }

    @IotSdkScope
    @Provides
    fun provideEnvironment(): IotEnvironment {
        return iotConfig.environment
    }

    @IotSdkScope
    @Provides
    fun provideSalesForce(): IotSalesForceConfig {
        return iotConfig.environment.iotSalesForce
    }

    @IotSdkScope
    @Provides
    fun provideIotPlatform(): IotPlatformConfig {
        // NetworkModule takes this binding as the source of the Retrofit base URL.
        return iotConfig.environment.iotPlatform
    }
}
