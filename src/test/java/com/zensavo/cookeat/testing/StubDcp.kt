package com.zensavo.cookeat.testing

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.orhanobut.hawk.NoEncryption
import com.zensavo.autobus.AutoBus
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import stubs.backend.StubBackendServer

/**
 * Test rule: starts the stub backend and puts on the app's bus the packets the configuration publishes for it
 * (environment URL, locale, HTTP client), as the running app does; [signedIn] adds the bearer header of a user.
 */
class StubDcp(private val lang: String = "fr", private val market: String = "GS_FR", private val signedIn: Boolean = false) :
    ExternalResource() {

    lateinit var server: StubBackendServer
    val bus = AutoBus(true)
    val url get() = "http://127.0.0.1:${server.port()}"

    override fun before() {
        server = StubBackendServer.start(0)
        val client = OkHttpClient.Builder().apply {
            if (signedIn) addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer test-user").build()) }
        }.build()
        bus.publish(SebEnvPacket(url, "test-api-key", "PRO", "PRO_COOKEAT", "test"))
        bus.publish(LocalePacket(lang, market.removePrefix("GS_"), market, "test"))
        bus.publish(NetworkPacket(client, "test"))
    }

    override fun after() = server.stop()

    /**
     * As the app's start does before its mods: Hawk without encryption (InitHelper.initDebugLibraries; Hawk's Encryption
     * type is package-private, so Kotlin reaches setEncryption by reflection), then Koin with [bus] as the app's bus.
     */
    fun startApp(context: Context) {
        Hawk.init(context).also {
            it.javaClass.getMethod("setEncryption", Class.forName("com.orhanobut.hawk.Encryption")).invoke(it, NoEncryption())
        }.build()
        startKoin {
            androidContext(context)
            modules(module { single<IAutoBus<BusPacket>> { bus } })
        }
    }
}

/** The app's Retrofit definition (network module): one Retrofit for the base URL and client a data source passes. */
val retrofitModule = org.koin.dsl.module {
    single { (baseUrl: String, client: OkHttpClient) ->
        retrofit2.Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build()
    }
}
