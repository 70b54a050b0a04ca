/*
 * Realm-stored media of a content whose tag strings live as separate Realm objects in a list that
 * this media owns.
 */
package com.zensavo.mod.content.data.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A media (image or document) of a [ContentObject].
 */
open class ContentResourceMedia : RealmObject(), DeletableObject {
    open var id: String? = null
    open var value: String? = null
    open var thumbs: String? = null
    open var resourceUri: String? = null
    open var coverMedia: Boolean = false
    open var tags: RealmList<ContentRealmString>? = null

    /**
     * Deletes the owned tag objects from Realm; a null list does nothing.
     */
    override fun deleteDependencies() {
        tags?.deleteAllFromRealm()
    }
}
