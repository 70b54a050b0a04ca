package com.zensavo.cookeat.firebase.remoteconfig

import com.zensavo.cookeat.firebase.remoteconfig.model.DailyTipRemote
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Values of Firebase Remote Config.
 */
interface RemoteConfigDataSource {
    fun getDailyTip(): Single<DailyTipRemote>

    fun areDraftAppliancesAvailable(): Single<Boolean>

    fun areDraftAppliancesAvailableSync(): Boolean

    fun getKitchenwareBuyOnlineUrl(kitchenwareKey: String): Maybe<String>

    /**
     * Null when no key is configured.
     */
    fun getEncryptionKeySync(): String?

    /**
     * The survey page of the screen [pageKey]; empty when it has none.
     */
    fun getUserFeedbackUrl(pageKey: String): Maybe<String>

    fun configAndFirstFetch()
}
