/*
 * Builds a Retrofit service through RetrofitClient on every send and posts the whole event list in
 * one request. It maps the asynchronous result onto Sender.SenderCallback. A successful response
 * passes back the same list that was sent, a non-2xx response goes to onErrorReceived, and a
 * network or conversion failure goes to onFailure.
 */
package com.zensavo.moddatatracking.api.data.sender

import android.content.Context
import com.zensavo.moddatatracking.api.data.beans.Event
import okhttp3.Interceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts events as one JSON array to [baseUrl] with the given headers.
 */
class RetrofitSender(
    override val type: Sender.Type,
    private val context: Context,
    private val baseUrl: String,
    private val interceptor: Interceptor?,
    private vararg val headerParameters: Pair<String, String>
) : Sender {

    interface EventRetrofitInterface {
        /**
         * Posting to "." targets the base URL itself. Retrofit needs that URL to end with a slash,
         * so sendEvent adds one when it is missing.
         */
        @POST(".")
        fun sendEvents(@Body events: List<Event>): Call<Void>
    }

    override fun sendEvent(events: List<Event>, callback: Sender.SenderCallback<List<Event>>) {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        RetrofitClient.createService(context, url, EventRetrofitInterface::class.java, interceptor, *headerParameters)
            .sendEvents(events)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    if (response.isSuccessful) callback.onResponse(events, response) else callback.onErrorReceived(response)
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    callback.onFailure(t)
                }
            })
    }
}
