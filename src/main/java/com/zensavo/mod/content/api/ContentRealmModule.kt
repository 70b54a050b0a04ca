/*
 * Declares a library Realm module made of the content object, media and string model classes.
 */
package com.zensavo.mod.content.api

import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.ContentRealmString
import com.zensavo.mod.content.data.model.ContentResourceMedia
import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [ContentObject::class, ContentResourceMedia::class, ContentRealmString::class])
class ContentRealmModule
