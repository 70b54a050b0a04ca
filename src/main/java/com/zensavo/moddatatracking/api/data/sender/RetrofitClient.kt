/*
 * Builds Retrofit service proxies that send requests through OkHttp and convert bodies with Gson,
 * using EventSerializer for Event. Each call makes a new client with the caller's optional
 * interceptor first, then one that adds a fixed header read from string resources plus any
 * caller-supplied headers.
 */
package com.zensavo.moddatatracking.api.data.sender

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zensavo.moddatatracking.api.R
import com.zensavo.moddatatracking.api.data.beans.Event
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * The getter builds a new Gson on each access.
     */
    private val gson: Gson
        get() = GsonBuilder().registerTypeAdapter(Event::class.java, EventSerializer()).create()

    fun <S : Any> createService(context: Context,
                                baseUrl: String, serviceClass: Class<S>,
                                interceptor: Interceptor?, vararg headerParameters: kotlin.Pair<String, String>): S {
        val httpClientBuilder = OkHttpClient.Builder()

        // Added first, so it sees each request before the headers below are set.
        interceptor?.let { httpClientBuilder.addInterceptor(it) }
        httpClientBuilder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                // header replaces any existing value for that name, while addHeader below appends,
                // so a name repeated in headerParameters is sent more than once.
                val requestBuilder = original.newBuilder()
                        .header(context.getString(R.string.request_property_key), context.getString(R.string.request_property_value))
                        .method(original.method, original.body)

                for ((first, second) in headerParameters) {
                    requestBuilder.addHeader(first, second)
                }

                val request = requestBuilder.build()
                return chain.proceed(request)
            }
        })

        val httpClient = httpClientBuilder.build()

        val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)

        val retrofit = builder.build()
        return retrofit.create(serviceClass)
    }
}
