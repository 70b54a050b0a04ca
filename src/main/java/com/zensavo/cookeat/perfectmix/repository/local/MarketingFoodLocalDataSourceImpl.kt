/*
 * Stores marketing food wrappers in a dedicated Realm file, and every operation runs on the io
 * scheduler. Each call opens its own Realm instance through the realm getter, so no instance is
 * kept between calls or shared across threads.
 */
package com.zensavo.cookeat.perfectmix.repository.local

import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Keeps the marketing food lists in their own Realm file.
 */
class MarketingFoodLocalDataSourceImpl : MarketingFoodLocalDataSource {

    /**
     * Built lazily once, then reused for every instance that is opened.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
        RealmConfiguration.Builder().name("marketingfood.realm").schemaVersion(0).build()
    }

    /**
     * Opens a new instance on every read instead of caching one in a field.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    override fun getIngredients(id: Long): Maybe<DcpMarketingFoodWrapper> = Maybe.create<DcpMarketingFoodWrapper> { emitter ->
        realm.use { realm ->
            val wrapper = realm.where(DcpMarketingFoodWrapper::class.java).equalTo("id", id).findFirst()
            // The wrapper is copied out of Realm so it stays usable after use closes the instance.
            // No match completes the Maybe empty.
            if (wrapper != null) emitter.safeOnSuccess(realm.copyFromRealm(wrapper)) else emitter.safeOnComplete()
        }
    }.subscribeOn(Schedulers.io())

    override fun saveIngredients(id: Long, ingredients: DcpMarketingFoodWrapper): Completable = Completable.fromAction {
        realm.useInTransaction {
            // The id is written onto the passed wrapper itself, so the caller's object is changed.
            // insertOrUpdate then overwrites, rather than fails, when an object with the same
            // primary key already exists.
            ingredients.id = id
            it.insertOrUpdate(ingredients)
        }
    }.subscribeOn(Schedulers.io())

    override fun invalidateCache(): Completable = Completable.fromAction {
        // deleteAll removes every stored object in this Realm file, not just one id.
        realm.useInTransaction { it.deleteAll() }
    }.subscribeOn(Schedulers.io())
}
