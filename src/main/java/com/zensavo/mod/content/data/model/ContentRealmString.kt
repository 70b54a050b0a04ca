package com.zensavo.mod.content.data.model

import io.realm.RealmObject

/**
 * A String wrapped for a Realm list.
 */
open class ContentRealmString : RealmObject() {
    open var `val`: String? = null
}
