package com.zensavo.cookeat.notifications.repository.model

import com.google.gson.annotations.SerializedName
import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId

/**
 * The device's push token for the profile, with the appliance it also receives the pushes of; the
 * previous token, when given, is replaced.
 */
data class NotificationTokenBody(
    @SerializedName("token") val token: String,
    @SerializedName("profile") val profile: CoupleId,
    @SerializedName("previousToken") val previousToken: String?,
    @SerializedName("iotThing") val iotThing: IotThing?
)
