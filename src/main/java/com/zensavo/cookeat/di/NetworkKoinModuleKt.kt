/*
 * Sets up the app's network stack for Koin: an authenticated OkHttpClient singleton with basic
 * logging, factories for the user response and user-agent interceptors, a Chucker interceptor
 * singleton, and a Retrofit singleton built from a caller-given base URL and client. The client
 * gets its user-agent interceptor from these factories.
 */
package com.zensavo.cookeat.di

import android.util.Log
import com.zensavo.cookeat.utils.CookeatChuckerInterceptor
import com.zensavo.modcore.extension.versionCode
import com.zensavo.modcore.extension.versionName
import com.zensavo.modcore.model.UserAgent
import com.zensavo.moduser.api.network.interceptor.AuthHttpClientBuilder
import com.zensavo.moduser.api.network.interceptor.UserAgentInterceptor
import com.zensavo.moduser.api.network.interceptor.UserResponseInterceptor
import com.zensavo.moduser.user.R
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

private val okHttpClientModule = module {
    // OkHttpClient used by Retrofit
    single {
        // The auth builder's finished client is turned back into a builder, so the logging
        // interceptor is added after the interceptors it already installed. The connect timeout is
        // read in seconds from an integer resource.
        val client = AuthHttpClientBuilder(
            responseInterceptor = UserResponseInterceptor(
                androidContext(),
                userInfoApi = get(),
                userMutableGateway = get()
            ),
            authHeaderInterceptor = get(),
            userAgentInterceptor = get(),
            connectTimeoutInSecond = androidContext().resources.getInteger(R.integer.dcp_timeout_in_secs)
        ).build()
            .newBuilder()

        val httpLoggingInterceptor =
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d("OkHttp", message)
                }
            })
        // BASIC logs only request and response lines, with no headers or bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        client.addInterceptor(httpLoggingInterceptor)

        client.build()
    }
}

private val responseInterceptorModule = module {

    // UserResponseInterceptor
    factory {
        UserResponseInterceptor(
            androidContext(),
            userInfoApi = get(),
            userMutableGateway = get()
        )
    }

    // UserAgent
    factory {
        // For example, package com.example.app at version 1.2.0 with code 12 gives
        // "Android/com.example.app/1.2.0/12".
        UserAgent("Android/${androidContext().packageName}/${androidContext().versionName}/${androidContext().versionCode}")
    }

    // Interceptors
    factory { UserAgentInterceptor(get<UserAgent>()) }
}

private val chuckerModule = module {
    // Declared as single, so every injection shares one interceptor instance.
    single { CookeatChuckerInterceptor(androidContext()) }
}

/**
 * As a single, the Retrofit is built from the first baseUrl and client passed in, and later
 * requests reuse that instance.
 */
private val defaultRetrofitNetworkModule = module {
    // Parameters: base URL, then the OkHttpClient to use
    single { (baseUrl: String, client: OkHttpClient) ->
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}

/**
 * Joined with plus into one list of modules, which are loaded together.
 */
val cookeatNetworkModule =
    okHttpClientModule +
        responseInterceptorModule +
        chuckerModule +
        defaultRetrofitNetworkModule
