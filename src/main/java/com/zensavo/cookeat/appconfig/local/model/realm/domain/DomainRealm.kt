/*
 * Realm-stored domain: a name plus its API keys, kept in a RealmList that Gson fills from apiKeys.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class DomainRealm : RealmObject() {
    @SerializedName("name")
    lateinit var name: String

    @SerializedName("apiKeys")
    lateinit var apiKeys: RealmList<ApiKeyRealm>
}
