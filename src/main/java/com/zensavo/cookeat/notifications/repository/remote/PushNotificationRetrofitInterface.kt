/*
 * Retrofit declaration of the push token update, a PUT with a JSON body.
 */
package com.zensavo.cookeat.notifications.repository.remote

import com.zensavo.cookeat.notifications.repository.model.NotificationTokenBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT

interface PushNotificationRetrofitInterface {
    /**
     * The path below starts with a slash, so Retrofit resolves it from the host of the base URL
     * and ignores any path that the base URL has.
     */
    @Headers("Authorization: ")
    @PUT("/common-api/v4/profiles/me/pushTokens")
    fun updatePushToken(@Body body: NotificationTokenBody): Completable
}
