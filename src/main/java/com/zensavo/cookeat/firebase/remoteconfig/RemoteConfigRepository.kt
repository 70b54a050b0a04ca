/*
 * Reads app settings from Firebase Remote Config and exposes them as RxJava Single and Maybe
 * streams subscribed on the io scheduler. Most async getters go through fetchAndActivate, whose
 * success callback reads the activated value, parses JSON with Gson where needed and emits it; a
 * failed fetch becomes a RuntimeException. configAndFirstFetch sets a one-hour minimum fetch
 * interval and starts a first fetch, while the Sync getters read only values that are already
 * activated, without fetching.
 */
package com.zensavo.cookeat.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zensavo.cookeat.firebase.remoteconfig.model.DailyTipRemote
import com.zensavo.cookeat.firebase.remoteconfig.model.UserFeedbackRemote
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RemoteConfigRepository(val remoteConfig: FirebaseRemoteConfig) : RemoteConfigDataSource {

    /**
     * Emits the daily tip parsed from JSON; an empty value or malformed JSON fails the Single
     * rather than emitting a default.
     */
    override fun getDailyTip() = Single.create<DailyTipRemote> { emitter ->
        fetchAndActivate({
            val configString = remoteConfig.getValue("suggestion_configuration_key").asString()
            if (configString.isEmpty()) {
                emitter.safeOnError(IllegalStateException("No value found for the daily tip"))
            } else {
                Timber.d("DailyTip : %s", configString)
                try {
                    val dailyTip = Gson().fromJson(configString, DailyTipRemote::class.java)
                    emitter.safeOnSuccess(dailyTip)
                } catch (e: JsonSyntaxException) {
                    emitter.safeOnError(e)
                }
            }
        }, {
            Timber.w("Firebase can't fetch remote config")
            emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
        })
    }.subscribeOn(Schedulers.io())

    /**
     * Fetch failures are turned into false by onErrorReturnItem, so subscribers never see an error
     * and treat the feature as off.
     */
    override fun areDraftAppliancesAvailable(): Single<Boolean> =
            Single.create<Boolean> { emitter ->
                fetchAndActivate({
                    // Runs after activation, so the flag reflects this fetch, and reuses the Sync
                    // getter so both paths read the same key.
                    emitter.safeOnSuccess(areDraftAppliancesAvailableSync())
                }, {
                    Timber.w("Firebase can't fetch remote config")
                    emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
                })
            }.subscribeOn(Schedulers.io())
                    .onErrorReturnItem(false)

    /**
     * Reads only the activated value without fetching; Remote Config returns false when the key
     * has no value.
     */
    override fun areDraftAppliancesAvailableSync() =
            remoteConfig.getBoolean("enable_draft_appliance")

    /**
     * Uses fetch with a zero interval instead of fetchAndActivate, so it asks the server each time
     * instead of honouring the one-hour minimum set in configAndFirstFetch.
     */
    override fun getKitchenwareBuyOnlineUrl(kitchenwareKey: String) =
            Maybe.create<String> { emitter ->
                remoteConfig.fetch(0).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // The read below waits for activation to finish, so it sees the values
                        // from this fetch.
                        remoteConfig.activate().addOnCompleteListener {
                        val configString = remoteConfig.getString(kitchenwareKey)

                        // An empty string means the key has no value, so the Maybe completes empty
                        // rather than emitting a blank URL.
                        if (configString.isEmpty()) {
                            emitter.onComplete()
                        } else {
                            emitter.onSuccess(configString)
                        }
                        }

                    } else {
                        emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
                    }
                }
            }
                    .subscribeOn(Schedulers.io())

    // An empty remote value means no key is configured
    override fun getEncryptionKeySync() = remoteConfig.getString("DO_NOT_REMOVE")
            .let { string -> if (string == "") null else string }

    /**
     * Completes empty when the config is blank or no entry matches pageKey; only malformed JSON or
     * a failed fetch produce an error.
     */
    override fun getUserFeedbackUrl(pageKey: String) = Maybe.create<String> { emitter ->
        fetchAndActivate({
            val configString = remoteConfig.getValue("user_feedback_config").asString()
            Timber.d("UserFeedback urls : %s", configString)
            if (configString.isNotEmpty()) {
                try {
                    // The TypeToken keeps the List element type so Gson builds UserFeedbackRemote
                    // objects instead of generic maps.
                    val listType = object : TypeToken<List<UserFeedbackRemote>>() {}.type
                    val remoteConfigList = Gson().fromJson<List<UserFeedbackRemote>>(configString, listType)
                    // The first match wins: with entries home to A then home to B and pageKey
                    // home, the result is A.
                    val remoteResutl = remoteConfigList.firstOrNull { it.location == pageKey }

                    if (remoteResutl != null) {
                        emitter.safeOnSuccess(remoteResutl.url)
                    } else {
                        emitter.safeOnComplete()
                    }
                } catch (e: JsonSyntaxException) {
                    emitter.safeOnError(e)
                }
            } else {
                emitter.safeOnComplete()
            }
        }, {
            Timber.w("Firebase can't fetch remote config")
            emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
        })
    }
            .subscribeOn(Schedulers.io())

    /**
     * Sets a one-hour minimum interval for later fetchAndActivate calls, then forces one immediate
     * fetch with interval zero so the first session gets current values.
     */
    override fun configAndFirstFetch() {

        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()

        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(remoteConfigSettings)

        remoteConfig.fetch(0).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Activation is not awaited; until it completes, Sync getters return previously
                // activated or default values.
                remoteConfig.activate()
            } else {
                Timber.e("Firebase can't fetch remote config:" + task.exception)
            }
        }
    }

    /**
     * onSuccess receives true when this call activated newly fetched values and false otherwise;
     * onError receives the task exception, which may be null. The listener runs on the main
     * thread, not the io scheduler.
     */
    private fun fetchAndActivate(onSuccess: (Boolean) -> Unit = {},
                                 onError: (Exception?) -> Unit = {}): Task<Boolean> =
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    onSuccess(updated)
                } else {
                    onError(task.exception)
                }
            }
}
