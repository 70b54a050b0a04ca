/*
 * Builds one scoped Retrofit from the configured OkHttpClient and Gson and creates the policies
 * and unpairing service interfaces from it; those two bindings are unscoped, so each injection
 * calls create again.
 */
package com.zensavo.modiot.internal.di

import com.google.gson.Gson
import com.zensavo.modiot.api.config.IotPlatformConfig
import com.zensavo.modiot.internal.aws.PoliciesRepository
import com.zensavo.modiot.internal.aws.UnpairingRepository
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class NetworkModule {

    @IotSdkScope
    @Provides
    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson, platformConfig: IotPlatformConfig): Retrofit {
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(platformConfig.attachPoliciesEndpoint)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    fun providePoliciesRepository(retrofit: Retrofit): PoliciesRepository {
        return retrofit.create(PoliciesRepository::class.java)
    }

    @Provides
    fun provideUnpairingRepository(retrofit: Retrofit): UnpairingRepository {
        return retrofit.create(UnpairingRepository::class.java)
    }
}
