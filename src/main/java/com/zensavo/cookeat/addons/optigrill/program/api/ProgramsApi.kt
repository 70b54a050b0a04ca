/*
 * Serves the OptiGrill program list through a CacheProvider that reads a local source and, when
 * that source holds nothing, fetches the list from the content platform. initialize must be called
 * first, or getInstance returns null. resetAndConfigure swaps the configuration and rebuilds the
 * provider. getPrograms turns the cached programs into Program values behind the manual mode at
 * index 0, and that index is what OptiGrillRecipeHolder sends to the grill.
 */
package com.zensavo.cookeat.addons.optigrill.program.api

import com.zensavo.cookeat.addons.optigrill.program.data.bean.Program
import com.zensavo.cookeat.addons.optigrill.program.data.local.ProgramLocalDataSource
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheError
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheQuery
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.TYPE
import com.zensavo.cookeat.addons.optigrill.program.data.remote.ProgramRemoteDataSource
import com.zensavo.cookeat.addons.optigrill.program.data.remote.ProgramRetrofitInterface
import com.zensavo.cookeat.productdomain.illustration.optigrill.OptiGrillIllustration
import com.zensavo.modcache.CachePolicy
import com.zensavo.modcache.CacheProvider
import com.zensavo.modcache.contract.CacheObject
import com.zensavo.modcache.contract.DataProviderCallback
import com.zensavo.modcache.contract.Persistor
import com.zensavo.modcore.GSModuleConfig
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Gives the OptiGrill programs of the content platform, cached locally. The manual mode comes
 * first in every list.
 */
class ProgramsApi private constructor(
    private var config: GSModuleConfig,
    private val manualProgramName: String,
    val optiGrillIllustration: OptiGrillIllustration?
) {

    /**
     * Shared by cachedPrograms and deleteData, and kept across resetAndConfigure.
     */
    private val localDataSource = ProgramLocalDataSource()

    /**
     * The local source as the cache reads it: no programs stored yet (NO_DATA) is nothing cached, so
     * the cache fetches them from the platform and saves them.
     */
    private val cachedPrograms = object : Persistor<ProgramCacheQuery, ProgramCacheError> by localDataSource {
        // Only get is overridden; every other Persistor call goes unchanged to localDataSource.
        override fun get(query: ProgramCacheQuery, dataProviderCallback: DataProviderCallback<ProgramCacheError>) =
            localDataSource.get(query, object : DataProviderCallback<ProgramCacheError> {
                override fun onSuccess(cacheObject: CacheObject?) = dataProviderCallback.onSuccess(cacheObject)

                // Any error other than NO_DATA, including a null one, stays a failure.
                override fun onFail(error: ProgramCacheError?) =
                    if (error?.type == TYPE.NO_DATA) dataProviderCallback.onSuccess(null) else dataProviderCallback.onFail(error)
            })
    }
    /**
     * Declared after cachedPrograms because buildCacheProvider reads it; declared earlier, it
     * would see cachedPrograms still null.
     */
    private var cacheProvider: CacheProvider<ProgramCacheQuery, ProgramCacheError> = buildCacheProvider()

    /**
     * Later getPrograms calls then use the new market, language, base URL and HTTP client.
     */
    fun resetAndConfigure(config: GSModuleConfig) {
        this.config = config
        cacheProvider = buildCacheProvider()
    }

    /**
     * The programs of the appliance group and domain, in the configured market and language.
     */
    fun getPrograms(applianceGroup: String, domain: String): Single<List<Program>> =
        Single.create { emitter ->
            cacheProvider.get(
                ProgramLocalDataSource.PROGRAMS_CACHE_POLICY_NAME,
                ProgramCacheQuery(applianceGroup, domain, config.market, config.lang),
                object : DataProviderCallback<ProgramCacheError> {
                    override fun onSuccess(cacheObject: CacheObject?) {
                        // A result that is not RealmPrograms, null included, leaves only the
                        // manual mode. An empty picture URL becomes a null icon, and parameter
                        // settings that share a key keep the last default value.
                        val programs = (cacheObject as? RealmPrograms)?.programs.orEmpty().map {
                            Program(
                                key = it.key,
                                name = it.name,
                                iconUrl = it.resourceMedia.media.original.takeIf { url -> url.isNotEmpty() },
                                cookingPreferences = it.cookingPreferences.toList(),
                                parameters = it.parameterSettings.associate { setting -> setting.key to setting.defaultValue }
                            )
                        }
                        // Results arriving after the subscriber has gone are dropped.
                        if (!emitter.isDisposed) emitter.onSuccess(listOf(manualProgram()) + programs)
                    }

                    override fun onFail(error: ProgramCacheError?) {
                        // tryOnError does not route the error to RxJava's global handler when the
                        // emitter is already finished.
                        if (!emitter.isDisposed) emitter.tryOnError(IllegalStateException(error?.toString()))
                    }
                })
        }

    /**
     * The manual mode, offered whatever the platform sends.
     */
    fun manualProgram(): Program = Program(Program.MANUAL_PROGRAM_KEY, manualProgramName)

    /**
     * Deletes the cached programs; the next read fetches them again.
     */
    fun deleteData() {
        // Clears only the local source and just logs the outcome.
        localDataSource.resetData().subscribeBy(
            onError = { Timber.e(it, "Fail to delete the programs") },
            onComplete = { Timber.d("Programs deleted") }
        )
    }

    private fun buildCacheProvider(): CacheProvider<ProgramCacheQuery, ProgramCacheError> {
        // The configured OkHttpClient is used when present, else a default one.
        val retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.okHttpClient ?: OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return CacheProvider(cachedPrograms, ProgramRemoteDataSource(retrofit.create(ProgramRetrofitInterface::class.java))).apply {
            // Registered under the name that getPrograms asks for; the durations are one day
            // (86,400,000 ms) and seven days (604,800,000 ms).
            addCachePolicy(CachePolicy(ProgramLocalDataSource.PROGRAMS_CACHE_POLICY_NAME, 1, TimeUnit.DAYS.toMillis(1), TimeUnit.DAYS.toMillis(7)))
        }
    }

    companion object {
        /**
         * The instance getter is renamed for the JVM because otherwise it would clash with
         * getInstance().
         */
        private var currentInstance: ProgramsApi? = null

        /**
         * The instance, or null before initialize. Same as getInstance().
         */
        @get:JvmName("instanceOrNull")
        val instance: ProgramsApi?
            get() = currentInstance

        @JvmStatic
        fun initialize(config: GSModuleConfig, manualProgramName: String, optiGrillIllustration: OptiGrillIllustration?) {
            // A second call replaces the instance; code holding the old one keeps using it.
            currentInstance = ProgramsApi(config, manualProgramName, optiGrillIllustration)
        }

        /**
         * @return the instance, or null before initialize
         */
        @JvmStatic
        fun getInstance(): ProgramsApi? = currentInstance
    }
}
