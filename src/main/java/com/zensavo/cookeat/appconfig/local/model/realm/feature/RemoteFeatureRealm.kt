/*
 * Stored remote switch, false until the mapper copies the file's value.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import io.realm.RealmObject

open class RemoteFeatureRealm : RealmObject() {
    var isEnabled: Boolean = false
}
