/*
 * Helpers that map a RealmList into a list and run one write transaction on a Realm that is closed
 * afterwards.
 */
package com.zensavo.modconfiguration.api.extension

import io.realm.Realm
import io.realm.RealmList

fun <E, F> RealmList<E>.toSharedModel(mapping: (E) -> F): List<F> = map {
    it.let(mapping)
}.toMutableList()

fun <T> Realm.useInTransaction(
    transaction: (Realm) -> T
) = use { realm ->
    realm.executeTransaction {
        transaction(it)
    }
}
