/*
 * Declares the push token update as a Completable that ends on success or error.
 */
package com.zensavo.cookeat.notifications.repository.remote

import com.zensavo.cookeat.notifications.repository.model.NotificationTokenBody
import io.reactivex.Completable

interface PushNotificationDataSource {
    fun updatePushToken(body: NotificationTokenBody): Completable
}
