/*
 * Runs Realm transactions with automatic close and copies managed objects out of a Realm.
 */
package com.zensavo.modcore.extension.realm

import io.realm.Realm
import io.realm.RealmModel
import kotlin.io.use

/**
 * Runs [transaction] inside a Realm transaction, then closes this Realm.
 */
inline fun <T> Realm.useInTransaction(crossinline transaction: (Realm) -> T) {
    // use closes the Realm even if the transaction throws, and the transaction's result is
    // discarded.
    use { it.executeTransaction { realm -> transaction(realm) } }
}

/**
 * A null receiver yields null without touching the Realm.
 */
@Suppress("SuspiciousPlatformTypePass")
fun <T : RealmModel> T?.copyFrom(realm: Realm): T? = this?.let { realm.copyFromRealm(it) }

/**
 * Copies every element into a detached list.
 */
@Suppress("SuspiciousPlatformTypePass")
fun <E : RealmModel, T : Iterable<E>> T.copyFrom(realm: Realm): List<E> = let { realm.copyFromRealm(it) }
