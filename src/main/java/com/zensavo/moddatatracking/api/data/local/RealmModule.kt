/*
 * Realm library module whose schema is the five stored event classes, so a Realm opened with this
 * module holds only these classes.
 */
package com.zensavo.moddatatracking.api.data.local

import com.zensavo.moddatatracking.api.data.local.beans.EventContextRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventFlagRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventSenderRealm
import com.zensavo.moddatatracking.api.data.local.beans.EventUserRealm

/**
 * Realm schema of the stored events.
 */
@io.realm.annotations.RealmModule(library = true, classes = [EventRealm::class, EventContextRealm::class,
    EventFlagRealm::class, EventUserRealm::class, EventSenderRealm::class])
/**
 * Empty class; the annotation carries its whole meaning.
 */
class RealmModule
