/*
 * Top of the domain configuration tree: Gson maps the JSON domains and environments arrays into
 * RealmLists of DomainRealm and EnvironmentRealm.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class DomainRootRealm : RealmObject() {
    @SerializedName("domains")
    lateinit var domains: RealmList<DomainRealm>

    @SerializedName("environments")
    lateinit var environments: RealmList<EnvironmentRealm>
}
