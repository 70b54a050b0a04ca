package com.zensavo.moddatatracking.api.utils

import com.zensavo.moddatatracking.api.DataTrackingApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

object DataTrackingLogger : KoinComponent {

    /**
     * Resolved lazily through Koin on first use, so Koin must be started before any logging call.
     */
    private val dataTrackingApi: DataTrackingApi by inject()

    /**
     * Logging debug messages if DataTracking mode verbose enabled
     */
    fun d(message: String?) {
        // Nothing is logged at all unless verbose mode is on, errors included.
        if (isDataTrackingApiReady()) {
            Timber.d(message)
        }
    }

    /**
     * Logging error messages if DataTracking mode verbose enabled
     */
    fun e(message: String?) {
        if (isDataTrackingApiReady()) {
            Timber.e(message)
        }
    }

    /**
     * Logging error messages if DataTracking mode verbose enabled and keeping origin throwable
     */
    fun e(message: String?, throwable: Throwable) {
        if (isDataTrackingApiReady()) {
            Timber.e(throwable, message)
        }
    }

    /**
     * Logging warning messages if DataTracking mode verbose enabled and forward the error to DataTrackingApi
     */
    fun w(message: String?) {
        if (isDataTrackingApiReady()) {
            // Timber and onErrorOccurred each get their own Throwable built from the message, so
            // their stack traces differ.
            Timber.w(Throwable(message), message)
            dataTrackingApi.onErrorOccurred(throwable = Throwable(message))
        }
    }

    /**
     * Logging warning messages if DataTracking mode verbose enabled, keeping origin throwable and forward the error to DataTrackingApi
     */
    fun w(message: String?, throwable: Throwable) {
        if (isDataTrackingApiReady()) {
            Timber.w(throwable, message)
            dataTrackingApi.onErrorOccurred(throwable = throwable)
        }
    }

    /**
     * Return true when the api is initialized and verbose mode is enabled
     */
    private fun isDataTrackingApiReady() = dataTrackingApi.isInitialized && dataTrackingApi.moduleConfig.isVerboseModeEnabled

}
