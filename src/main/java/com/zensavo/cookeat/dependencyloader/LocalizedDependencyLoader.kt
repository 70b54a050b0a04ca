/*
 * Loads the configuration for the app locale, then initialises the remaining modules and reports
 * LOCALE_READY or ERROR. The brand service is configured before the request. The loaded value is
 * only reported and used to trigger the notification channel setup. The modules themselves read
 * the synchronously cached configuration. An error in either stage ends in onError, which sets
 * ERROR and collects the error. The doOnError logs record which step the failure passed through.
 */
package com.zensavo.cookeat.dependencyloader

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.error.collect.CookeatError
import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.cookeat.exception.InitLocalizedDependenciesException
import com.zensavo.cookeat.firebase.FirebaseCrashlyticsHelper
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.brand.GSBrand
import com.zensavo.modcore.service.core.brand.GSBrandConfigurationV2
import com.zensavo.modcore.service.core.brand.GSBrandService
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LocalizedDependencyLoader(private val appConfigurationApi: AppConfigurationApi,
                                private val initHelper: InitHelper,
                                private val brandService: GSBrandService,
                                private val errorHandler: CookeatErrorHandler) : AbsLoaderService() {

    fun loadLocalizedDependencies(dependencyLoaderStateListener: DependencyLoaderStateListener) {
        addLoadStateListener(dependencyLoaderStateListener)
        configureBrandService()
        // The value emitted here is not passed on; ignoreElement keeps only success or failure.
        appConfigurationApi.configurationForAppLocale
            .doOnError {
                FirebaseCrashlytics.getInstance().log("SplashScreen # LocalizedDependencyLoader - Error while loading Remote Configuration.")
                Timber.e(it)
            }
            .doOnSuccess {
                FirebaseCrashlyticsHelper.reportConfiguration(it)
                initHelper.initNotificationChannel()
            }
            .ignoreElement()
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(initRemainingModules())
            .doOnError {
                FirebaseCrashlytics.getInstance().log("SplashScreen # LocalizedDependencyLoader - Error while initializing remaining modules.")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val exception = InitLocalizedDependenciesException(it)
                    Timber.e(exception, "Failed to get Configuration to load Localized dependencies!")
                    currentState = LoadState.ERROR
                    errorHandler.collect(CookeatError.StartUpErrorElement.ConfigurationForAppLocaleError(it))
                },
                onComplete = {
                    currentState = LoadState.LOCALE_READY
                }
            )
            .ignoreDisposable()
    }

    fun initRemainingModules(): Completable {
        // Defer reads the configuration at subscription time, after the locale configuration has
        // loaded. It also turns the IllegalStateException from retrieveConfiguration into an error
        // of the returned Completable instead of a throw at call time.
        return Completable.defer {
            val configuration = retrieveConfiguration()
            initHelper.initMods(configuration)
        }
    }

    fun configureBrandService() {
        // The cast throws ClassCastException if the configured brand is not a GSBrand.
        val brand = appConfigurationApi.brand as GSBrand
        brandService.configure(GSBrandConfigurationV2(brand))
    }

    /**
     * Throws when no configuration is held synchronously. Inside initRemainingModules this becomes
     * an error of the Completable.
     */
    private fun retrieveConfiguration(): Configuration = appConfigurationApi.synchronousConfiguration
        ?: throw IllegalStateException("Can't retrieve configuration synchronously!")

}
