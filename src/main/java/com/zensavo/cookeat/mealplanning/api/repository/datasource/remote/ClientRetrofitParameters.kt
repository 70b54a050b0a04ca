/*
 * Wraps a base URL and an OkHttpClient as a Koin parameter factory that returns parametersOf(url,
 * client) whenever it is invoked.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ClientRetrofitParameters(private val url: String, private val client: OkHttpClient) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(url, client)
}
