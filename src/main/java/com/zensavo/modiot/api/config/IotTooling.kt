package com.zensavo.modiot.api.config

import com.google.gson.Gson
import okhttp3.OkHttpClient

/**
 * This contains the tools which can be used by the SDK itself.
 */
data class IotTooling(

        val gson: Gson,

        val httpClient: OkHttpClient
)
