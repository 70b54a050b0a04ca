package com.zensavo.mod_android_sav.api.beans

import io.realm.RealmObject

/**
 * A Int wrapped for a Realm list.
 */
open class SavRealmInt : RealmObject() {
    open var `val`: Int = 0
}
