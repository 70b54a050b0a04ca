/*
 * Keeps the freemium service configuration in its own Realm file and answers the feature-enabled
 * checks from it. Wiping, saving and loading run on the io scheduler. The checks that go through
 * isServiceActive query Realm synchronously on the caller's thread. Each access opens a fresh
 * Realm through the realm getter, and reads copy the object out before that instance closes.
 */
package com.zensavo.cookeat.monetization.freemium.api.local

import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.Adaptation
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.DislikedFood
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.ExpressSearch
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.MealPlanning
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.PerfectMix
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.Recipes
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.Recommendation
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType.UgcRecipe
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

private const val REALM_NAME = "freemium.service.conf.realm"
private const val REALM_SCHEMA_VERSION = 1L

class DigitalServiceLocalDataSourceImpl : DigitalServiceLocalDataSource {

    /**
     * Built on first use. After a schema version change the stored file is deleted instead of
     * migrated, so the cache starts out empty.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
            .name(REALM_NAME)
            .schemaVersion(REALM_SCHEMA_VERSION)
            .modules(DigitalServiceConfigurationRealmModule())
            .deleteRealmIfMigrationNeeded()
            .build()
    }

    /**
     * Hands out a new Realm instance on every read, so each caller has to close the one it gets;
     * the use blocks in the reads do that.
     */
    private val realm: Realm
        get() = Realm.getInstance(realmConfiguration)

    /**
     * Removes every stored object, so checks return false until a configuration is saved again.
     */
    override fun invalidateCache(): Completable =
        Completable
            .fromAction { realm.useInTransaction { it.deleteAll() } }
            .subscribeOn(Schedulers.io())

    /**
     * copyToRealmOrUpdate updates the object that has the same primary key instead of adding a
     * second copy.
     */
    override fun saveServiceConf(id: Long, serviceConf: DcpServiceConfWrapper): Completable =
        Completable
            .fromAction { realm.useInTransaction { it.copyToRealmOrUpdate(serviceConf) } }
            .subscribeOn(Schedulers.io())

    override fun getServiceConf(id: Long): Maybe<DcpServiceConfWrapper> =
        Maybe.create<DcpServiceConfWrapper> {
            // Takes the first stored configuration and copies it out before use closes the
            // instance. A non-null copy is emitted with onSuccess; if nothing is stored, the Maybe
            // completes empty.
            realm.use { realm ->
                realm
                    .where(DcpServiceConfWrapper::class.java)
                    .findFirst()
                    ?.let(realm::copyFromRealm)
            }?.let(it::onSuccess) ?: it.onComplete()
        }.subscribeOn(Schedulers.io())

    override fun isMealPlanningEnabled(): Boolean {
        return isServiceActive(MealPlanning)
    }

    override fun isPersonalizedAdaptationEnabled(): Boolean {
        return isServiceActive(Adaptation)
    }

    override fun isPerfectMixEnabled(): Boolean {
        return isServiceActive(PerfectMix)
    }

    override fun isDislikedFoodEnabled(): Boolean {
        return isServiceActive(DislikedFood)
    }

    override fun isRecommendationEnabled(): Boolean {
        return isServiceActive(Recommendation)
    }

    override fun isUgcRecipesEnabled(): Boolean {
        return isServiceActive(UgcRecipe)
    }

    override fun isPremiumRecipesEnabled(): Boolean {
        return isServiceActive(Recipes)
    }

    override fun isExpressSearchEnabled(): Boolean {
        return isServiceActive(ExpressSearch)
    }

    private fun isServiceActive(serviceType: ServiceType): Boolean {
        val cachedConf = realm
            .use { realm ->
                realm
                    .where(DcpServiceConfWrapper::class.java)
                    .findFirst()
                    ?.let(realm::copyFromRealm)
            }
            ?.digitalServices
        // The result is true only if some entry has this key and the first matching entry is
        // active. For example, matches [inactive, active] give false, and a missing configuration
        // also gives false.
        return cachedConf?.any { it.key == serviceType.key } == true &&
            cachedConf.filter { it.key == serviceType.key }.map { it.isActive }.first()
    }

    /*
    The following functions always return true
     */
    override fun isNotebookEnabled() = true

    override fun isShoppingListEnabled() = true
}
