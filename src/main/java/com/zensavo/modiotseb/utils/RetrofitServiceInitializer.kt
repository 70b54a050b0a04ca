/*
 * Builds Retrofit service proxies whose calls return RxJava2 types and whose bodies are converted
 * with a customized Gson. initService builds a Retrofit from createRetrofitBuilder's configuration
 * and creates the interface given as its type argument.
 */
package com.zensavo.modiotseb.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import io.realm.RealmObject
import java.util.Date
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitServiceInitializer {

    /**
     * Being inline with a reified T lets T::class.java name the service interface without taking a
     * Class parameter.
     */
    internal inline fun <reified T> initService(baseUrl: String, okHttpClient: OkHttpClient): T {
        val retrofit = createRetrofitBuilder(baseUrl, okHttpClient).build()
        return retrofit.create(T::class.java)
    }

    fun createRetrofitBuilder(baseUrl: String, client: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(getGson()))
    }

    private fun getGson(): Gson {
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'")
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipClass(clazz: Class<*>): Boolean = false

                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // Only fields declared on RealmObject itself are skipped, which keeps its
                    // internal state out of JSON, while fields of subclasses are still mapped.
                    return f.declaringClass == RealmObject::class.java
                }
            })
            .registerTypeAdapter(
                Date::class.java,
                JsonDeserializer { json, _, _ ->
                    DateTime.parse(json.asString).toDate()
                })
            .create()
    }
}
