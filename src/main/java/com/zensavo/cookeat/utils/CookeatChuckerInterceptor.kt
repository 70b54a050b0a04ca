/*
 * OkHttp interceptor that passes each request to a Chucker interceptor. Chucker's notification
 * flag can only be set when the collector is built, so this class reads the Hawk preference on
 * every request and builds a new delegate when the value has changed.
 */
package com.zensavo.cookeat.utils

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.orhanobut.hawk.Hawk
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Need to manage a dynamic Chucker Interceptor due to the static nature of the "showNotification" attr.
 * The interceptor is recreated whenever the preference changes.
 */
class CookeatChuckerInterceptor(private val context: Context) : Interceptor {
    companion object {
        const val IS_CHUCKER_ENABLED = "IS_CHUCKER_ENABLED"
    }

    /**
     * Defaults to false when the preference was never stored.
     */
    private var isChuckerEnabled: Boolean = Hawk.get(IS_CHUCKER_ENABLED, false)
    private var chuckerInterceptor: ChuckerInterceptor

    init {
        chuckerInterceptor = createNewInterceptor(isChuckerEnabled)
    }

    private fun setChuckerEnabled(value: Boolean) {
        // A new delegate is built only when the value changes, so requests with an unchanged
        // setting reuse the same collector.
        if (value != isChuckerEnabled) {
            chuckerInterceptor = createNewInterceptor(value)
        }
        isChuckerEnabled = value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Reading the setting on each request means a change takes effect on the next call without
        // rebuilding the OkHttp client.
        setChuckerEnabled(Hawk.get(IS_CHUCKER_ENABLED, false))
        return chuckerInterceptor.intercept(chain)
    }

    private fun createNewInterceptor(showNotification: Boolean) =
        ChuckerInterceptor.Builder(context).collector(ChuckerCollector(context, showNotification)).build()
}
