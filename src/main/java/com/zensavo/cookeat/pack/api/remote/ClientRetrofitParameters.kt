/*
 * Supplies a base URL and OkHttp client, in that order, as Koin injection parameters each time the
 * holder is invoked.
 */
package com.zensavo.cookeat.pack.api.remote

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ClientRetrofitParameters(
    private val url: String,
    private val client: OkHttpClient
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(url, client)
}
