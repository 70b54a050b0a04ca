package com.zensavo.mod_android_sav.api.beans

import io.realm.RealmObject

/**
 * A String wrapped for a Realm list.
 */
open class SavRealmString : RealmObject() {
    open var `val`: String = ""
}
