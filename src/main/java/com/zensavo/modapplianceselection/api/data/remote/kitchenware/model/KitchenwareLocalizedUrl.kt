/*
 * Realm and Gson model for a redirection URL and a video URL tied to a language and market. The
 * companion constants are the JSON field names, so editing one changes which field fills the
 * matching property.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class KitchenwareLocalizedUrl : RealmObject() {
    companion object {
        const val LANG = "lang"
        const val MARKET = "market"
        const val REDIRECTION_URL = "redirectionUrl"
        const val VIDEO_URL = "videoUrl"
    }
    @SerializedName(LANG)
    open var lang: String? = null

    @SerializedName(MARKET)
    open var market: String? = null

    @SerializedName(REDIRECTION_URL)
    open var redirectionUrl: String? = null

    @SerializedName(VIDEO_URL)
    open var videoUrl: String? = null
}
