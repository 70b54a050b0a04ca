/*
 * Builds the Gson configuration shared by both news data sources. It sets a date format, registers
 * a Date deserializer backed by Joda-Time parsing, and excludes fields declared on Realm's base
 * class.
 */
package com.zensavo.modnews.api.repository.remote.retrofit

import android.content.Context

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.reflect.TypeToken

import io.realm.RealmObject

import java.util.Date

import net.danlew.android.joda.JodaTimeAndroid

import org.joda.time.DateTime

internal class NewsGsonBuilderFactory {
    fun getGsonBuilder(context: Context): GsonBuilder {
        // Joda-Time must be initialised before DateTime.parse runs in the deserializer. This
        // happens again on every call.
        JodaTimeAndroid.init(context)
        // Type token for java.util.Date, so Date fields are read by parsing the JSON string with
        // DateTime.parse and then converting it to a Date.
        val DATE_TYPE = object : TypeToken<Date>() {}.getType()
        return GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.ssssss")
                .setExclusionStrategies(object : ExclusionStrategy {
                    // Only fields declared on RealmObject itself are skipped. Fields of subclasses
                    // are still mapped.
                    override fun shouldSkipField(f: FieldAttributes): Boolean =
                            f.declaringClass == RealmObject::class.java

                    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
                })
                .registerTypeAdapter(DATE_TYPE, JsonDeserializer<Date> { json, _, _ ->
                    DateTime.parse(json.asString).toDate()
                })
    }
}
