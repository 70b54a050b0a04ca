/*
 * Keeps the push token in Hawk and uploads it to the user's profile when it has changed.
 * savePushToken stores the token and raises a changed flag. If the flag is set and a token exists,
 * savePushTokenToProfile loads the authenticated user's profile and looks for the first registered
 * addon whose appliance matches an IoT product in the household. It then sends the token with that
 * IoT thing, or without one if none matches. The flag is cleared only after the upload completes,
 * so a failed or skipped send leaves it set for the next call.
 */
package com.zensavo.cookeat.notifications

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.notifications.repository.model.IotThing
import com.zensavo.cookeat.notifications.repository.model.NotificationTokenBody
import com.zensavo.cookeat.notifications.repository.remote.PushNotificationDataSource
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.product.repository.model.mapper.toDcpStringValue
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class PushTokenServiceImpl(
        private val pushNotificationDataSource: PushNotificationDataSource,
        private val userApi: UserApi,
        private val addonManager: AddonManager) : PushTokenService {

    /**
     * Get current push token
     */
    override val pushToken: String?
        get() {
            // Every Hawk access checks isBuilt, so before Hawk is initialised the token reads as
            // null and the flag reads as false.
            if (Hawk.isBuilt()) {
                return Hawk.get<String>(TOKEN_KEY, null)
            }
            return null
        }

    /**
     * Indicates if the push token has changed
     */
    override val isPushTokenChanged: Boolean
        get() = Hawk.isBuilt() && Hawk.get(IS_TOKEN_CHANGED_KEY, false)

    override fun savePushToken(pushToken: String) {
        // If Hawk is not built, neither the token nor the changed flag is stored.
        if (Hawk.isBuilt()) {
            Hawk.put(TOKEN_KEY, pushToken)
            Hawk.put(IS_TOKEN_CHANGED_KEY, true)
        }
    }

    override fun savePushTokenToProfile() {
        if (isPushTokenChanged) {
            pushToken?.let {
                sendPushToken(it) {
                    if (Hawk.isBuilt()) {
                        // Cleared only in the completion callback, so a failed upload leaves the
                        // flag set and the next call sends the token again.
                        Hawk.put(IS_TOKEN_CHANGED_KEY, false)
                    }
                }
            }
        }
    }

    private fun sendPushToken(refreshedToken: String, callback: () -> Unit) {
        // For an unauthenticated user this returns without invoking the callback, so the changed
        // flag stays set.
        if (!userApi.isUserAuthenticated()) {
            return
        }

        ignoreDisposable(userApi.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e("Failed to load profile to send push token!") },
                        onSuccess = { profile ->
                            profile.identifier?.let { identifier ->

                                // Send the token with the first registered appliance linked to an IoT thing
                                addonManager.registeredAddons
                                        .map { toIotThing(profile, it) }
                                        .forEach { iotThing ->
                                            if (iotThing != null) {
                                                // map runs eagerly over every addon before forEach
                                                // starts, but only the first non-null IoT thing is
                                                // sent.
                                                sendPushToken(refreshedToken, identifier, iotThing, callback)
                                                // Returning from the onSuccess lambda skips the
                                                // fallback send below, so at most one request is
                                                // made.
                                                return@subscribeBy
                                            }
                                            // Logged for each addon without an IoT match that
                                            // comes before the first match.
                                            Timber.i("no iot appliance detected to send push token !")
                                        }
                                // Reached when no addon maps to an IoT thing, including when no
                                // addons are registered; the token is then sent with iotThing left
                                // null.
                                sendPushToken(refreshedToken, identifier, callback = callback)
                            }
                        }
                ))
    }

    private fun sendPushToken(refreshedToken: String, profileIdentifier: CoupleId, iotThing: IotThing? = null, callback: () -> Unit) {
        Timber.d("Sending push token")
        // The callback runs only on completion; on error the failure is logged and the callback is
        // skipped.
        ignoreDisposable(pushNotificationDataSource.updatePushToken(
                NotificationTokenBody(refreshedToken, profileIdentifier, null, iotThing))
                .subscribeBy(
                        onError = { throwable -> Timber.e(throwable, "Failed to send Push Token!") },
                        onComplete = {
                            callback()
                            Timber.i("Push token sent")
                        }
                ))
    }

    private fun toIotThing(profile: Profile, addon: AbsAddon): IotThing? {
        // Pairs the addon with the first household product that has IoT data and whose appliance
        // equals the addon's appliance id.
        return profile.household?.products
                ?.firstOrNull { product -> product.iot != null && addon.appliance.applianceId == product.appliance }
                ?.iot
                ?.let {
                    val functionalId = it.functionalId
                    val thingType = it.thingType
                    val source = it.source
                    // If any IoT field is missing the result is null, so that addon counts as
                    // having no IoT thing.
                    if (functionalId != null && thingType != null && source != null)
                        IotThing(functionalId, thingType, source.toDcpStringValue())
                    else null
                }
    }

    companion object {
        /**
         * These keys are shared by the getters and the save methods, so they must stay identical
         * across all of them.
         */
        private const val TOKEN_KEY: String = "FIREBASE_TOKEN_KEY"
        private const val IS_TOKEN_CHANGED_KEY: String = "FIREBASE_TOKEN_CHANGED_KEY"
    }
}
