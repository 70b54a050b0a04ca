/*
 * Stored YouTube key; as a lateinit field it must be set before it is read.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import io.realm.RealmObject

open class YoutubeFeatureRealm : RealmObject() {
    lateinit var apiKey: String
}
