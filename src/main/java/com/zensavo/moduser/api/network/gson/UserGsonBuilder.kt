package com.zensavo.moduser.api.network.gson

import com.google.gson.GsonBuilder

/**
 * The Gson setup of the user module's servers: dates are "yyyy-MM-dd'T'HH:mm:ss" (ISO 8601
 * dates, such as a birth date, are read too).
 */
class UserGsonBuilder {

    fun createGsonBuilder(): GsonBuilder = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
}
