/*
 * Rx contract for the partner cache, plus the Realm parts an implementation runs: a named
 * configuration and transaction lambdas for saving and wiping.
 */
package com.zensavo.cookeat.modrecipes.api.partner.local

import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.reactivex.Completable
import io.reactivex.Maybe
import io.realm.Realm
import io.realm.RealmConfiguration

interface PartnerLocalDataSource {
    fun getPartner(id: Long): Maybe<DcpPartner>
    fun savePartner(id: Long, partner: DcpPartner): Completable
    fun deleteAll(): Completable
}

internal fun realmConfigurationProvider(): RealmConfiguration = RealmConfiguration.Builder()
    .name("modrecipes.partner.realm")
    .schemaVersion(0)
    .build()

/**
 * Sets the given id as primary key before copyToRealmOrUpdate, so saving twice under one id
 * replaces the row.
 */
internal fun DcpPartner.savePartnerTransaction(id: Long): (Realm) -> Unit = { realm ->
    this.id = id
    realm.copyToRealmOrUpdate(this)
}

internal val deleteAllTransaction: (Realm) -> Unit = { realm -> realm.deleteAll() }
