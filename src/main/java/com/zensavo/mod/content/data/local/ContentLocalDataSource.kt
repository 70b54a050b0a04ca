package com.zensavo.mod.content.data.local

import com.zensavo.mod.content.data.model.ContentObject
import io.realm.Realm
import io.realm.Sort

/**
 * The contents last loaded, kept in the module's Realm.
 */
internal class ContentLocalDataSource(private val realm: Realm) {

    /**
     * Stored contents replace the ones with the same id, their medias, appliances and sons with
     * them.
     */
    fun saveContents(contents: List<ContentObject>) {
        realm.executeTransaction { realm ->
            contents.forEach { content ->
                realm.where(ContentObject::class.java).equalTo(ContentObject.ID, content.id).findFirst()?.deleteDependencies()
            }
            realm.copyToRealmOrUpdate(contents)
        }
    }

    /**
     * Top-level contents of the given content types (and raw type, when given), by order.
     */
    fun getContentsByTypes(contentTypes: List<String>, type: String?): List<ContentObject> =
        realm.where(ContentObject::class.java)
            .`in`(ContentObject.CONTENT_TYPE, contentTypes.toTypedArray())
            .equalTo("parentId", null as String?)
            .let { query -> type?.let { query.equalTo(ContentObject.TYPE, it) } ?: query }
            .sort(ContentObject.ORDER, Sort.ASCENDING)
            .findAll()

    fun getContent(contentId: String?): ContentObject? =
        realm.where(ContentObject::class.java).equalTo(ContentObject.ID, contentId).findFirst()

    fun getSonContents(contentId: String?): List<ContentObject> =
        realm.where(ContentObject::class.java)
            .equalTo("parentId", contentId)
            .sort(ContentObject.ORDER, Sort.ASCENDING)
            .findAll()
}
