/*
 * Keeps the excluded-food list in the default Realm as one DcpExcludedFoods row. Reads emit a
 * detached copy of the list, or complete empty. Saves replace the row inside useInTransaction, and
 * invalidation deletes it. Each call opens its own Realm instance.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.local

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoods
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList

internal class GetExcludedFoodLocalDataSourceImpl : GetExcludedFoodLocalDataSource {

  /**
   * Built once per instance, on first use. A schema change wipes the Realm instead of migrating
   * it.
   */
  private val realmConfiguration: RealmConfiguration by lazy {
    RealmConfiguration.Builder()
        .name(Realm.DEFAULT_REALM_NAME)
        .deleteRealmIfMigrationNeeded()
        .build()
  }

  private fun getRealm(): Realm {
    return Realm.getInstance(realmConfiguration)
  }

  override fun getExcludedFoods(): Maybe<List<DcpExcludedFood>> {
    return Maybe.create<List<DcpExcludedFood>> { emitter ->
      getRealm().use { realm ->
        val excludedFoods: DcpExcludedFoods? = realm.where(DcpExcludedFoods::class.java).findFirst()
        val excludedFoodsList: List<DcpExcludedFood>? = excludedFoods?.excludedFoodsList

        // When the row is absent or deleted, the Maybe completes without a value, so callers get
        // no cached list.
        if (excludedFoods == null || !excludedFoods.isValid || excludedFoodsList == null) {
          emitter.safeOnComplete()
        } else {
          // copyFromRealm detaches the objects so they stay usable after use closes the Realm.
          emitter.safeOnSuccess(realm.copyFromRealm(excludedFoodsList))
        }
      }
    }.subscribeOn(Schedulers.io())
  }

  override fun save(excludedFoods: List<DcpExcludedFood>): Completable {
    return Completable.fromAction {
      getRealm().useInTransaction { realm ->
        realm.delete(DcpExcludedFoods::class.java)
        realm.copyToRealm(DcpExcludedFoods().apply {
          excludedFoodsList = RealmList<DcpExcludedFood>().apply { addAll(excludedFoods) }
        })
      }
    }
  }

  override fun invalidateCache(): Completable {
    return Completable.fromAction {
      getRealm().useInTransaction { realm ->
        realm.delete(DcpExcludedFoods::class.java)
      }
    }.subscribeOn(Schedulers.io())
  }
}
