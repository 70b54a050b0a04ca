/*
 * Loads the app configuration asynchronously and reports the result as states. The state becomes
 * LOADING first. Then, on the main thread, it becomes ERROR, MUST_UPGRADE, or INIT_READY after the
 * mandatory dependencies are set up. A call made while a load is running starts no new request and
 * only re-sends the current state.
 */
package com.zensavo.cookeat.dependencyloader

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.error.collect.CookeatError
import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.cookeat.module.InitHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class InitDependencyLoader(private val initHelper: InitHelper,
                           private val appConfigurationService: AppConfigurationApi,
                           private val errorHandler: CookeatErrorHandler) : AbsLoaderService() {

    fun load(dependencyLoaderStateListener: DependencyLoaderStateListener) {
        addLoadStateListener(dependencyLoaderStateListener)

        // Only LOADING is guarded. After ERROR, MUST_UPGRADE or INIT_READY, a new call starts a
        // fresh load.
        if (currentState != LoadState.LOADING) {
            currentState = LoadState.LOADING

            appConfigurationService.loadConfiguration()
                .observeOn(AndroidSchedulers.mainThread()).run {
                    subscribeBy(
                        onError = {
                            Timber.e(it, "Failed to load settings")
                            currentState = LoadState.ERROR
                            errorHandler.collect(CookeatError.StartUpErrorElement.LoadConfigurationError(it))
                        },
                        onSuccess = {
                            currentState = when {
                                // With mustUpgrade set, mandatory dependencies are not
                                // initialised.
                                it.mustUpgrade -> LoadState.MUST_UPGRADE
                                else -> {
                                    // Mandatory dependencies
                                    initMandatoryDependencies()
                                    LoadState.INIT_READY
                                }
                            }
                        }
                    )
                }
        } else {
            // Re-sends LOADING to every listener, including the one just added.
            dispatchStateChange(currentState)
        }
    }

    /**
     * Also called directly by AppDependencyLoader.start on the synchronous path.
     */
    fun initMandatoryDependencies() {
        initHelper.initAppliancePrefHelper()
        initHelper.initFacebookSdk()
    }
}
