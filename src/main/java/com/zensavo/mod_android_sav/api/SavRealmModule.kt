/*
 * Realm library module that lists the four SAV model classes, so an app's Realm configuration can
 * include their schema next to its own.
 */
package com.zensavo.mod_android_sav.api

import com.zensavo.mod_android_sav.api.beans.SavMeta
import com.zensavo.mod_android_sav.api.beans.SavObjects
import com.zensavo.mod_android_sav.api.beans.SavRealmInt
import com.zensavo.mod_android_sav.api.beans.SavRealmString
import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [SavObjects::class, SavMeta::class, SavRealmInt::class, SavRealmString::class])
class SavRealmModule
