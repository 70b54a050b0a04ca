package com.zensavo.cookeat.modrecipes.api.getrecipe.local

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

/**
 * Implementation of the local model store
 */
internal class RecipeLocalDataSourceImpl : RecipeLocalDataSource {

    /**
     * Built once on first use, so every getRealm() call shares the same configuration.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
        createRealmConfiguration()
    }

    /**
     * Each call opens a Realm instance that the caller must close. The use and useInTransaction
     * blocks below do that.
     */
    private fun getRealm(): Realm {
        return Realm.getInstance(realmConfiguration)
    }

    /**
     * Retrieve a recipe by its id from Local Data Source.
     *
     * @param cacheDataId Recipe ID
     */
    override fun getRecipe(cacheDataId: Long): Maybe<RecipesRecipe> {
        return Maybe.create<RecipesRecipe> { e ->
            getRealm().use { realm ->
                val recipe = realm.where(RecipesRecipe::class.java)
                    .equalTo("cacheDataId", cacheDataId)
                    .findFirst()

                // An empty Maybe is returned when no row matches the id or the found object is no
                // longer valid.
                if (recipe != null && recipe.isValid()) {
                    // The copy is detached, so it stays readable after the enclosing use block
                    // closes the Realm.
                    e.safeOnSuccess(realm.copyFromRealm(recipe))
                } else {
                    e.safeOnComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Delete a recipe by its id in Local Data Source.
     *
     * @param cacheDataId Recipe ID
     */
    override fun deleteRecipe(cacheDataId: Long): Completable {
        return Completable.fromAction {
            // If no row matches, nothing is deleted, but the Completable still completes and the
            // deletion is still logged.
            getRealm().useInTransaction { realm ->
                realm.where(RecipesRecipe::class.java)
                    .equalTo("cacheDataId", cacheDataId)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }.doOnComplete { Timber.d("RecipesRecipe %s deleted", cacheDataId) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Save a Recipe in Local Data Source.
     *
     * @param cacheDataId Recipe ID
     * @param recipe   RecipesRecipe Object
     */
    override fun save(cacheDataId: Long, recipe: RecipesRecipe): Completable {
        // No scheduler is set here, so the write runs on the thread that subscribes.
        return Completable.fromAction {
            // The id is written onto the caller's object before insertion, so the passed recipe is
            // modified.
            getRealm().useInTransaction { realm ->
                recipe.cacheDataId = cacheDataId
                realm.insertOrUpdate(recipe)
            }
        }
    }

    /**
     * Retrieve a kitchenware by its key from Local Data Source.
     *
     * @param kitchenwareKey KitchenWare Key
     * @return RecipesKitchenware object, or empty if none is stored
     */
    override fun getKitchenware(kitchenwareKey: String): Maybe<RecipesKitchenware> {
        return Maybe.create<RecipesKitchenware> { e ->
            getRealm().use { realm ->
                val kitchenware = realm.where(RecipesKitchenware::class.java)
                    .equalTo("key", kitchenwareKey)
                    .findFirst()

                if (kitchenware != null && kitchenware.isValid()) {
                    e.safeOnSuccess(realm.copyFromRealm(kitchenware))
                } else {
                    e.safeOnComplete()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * [Completable] that invalidates all recipes and kitchenwares in CACHE.
     */
    override fun invalidateCache(): Completable {
        return Completable.fromAction {
            // Both types are cleared in one transaction, so recipes and kitchenwares are removed
            // together or not at all.
            getRealm().useInTransaction { realm ->
                realm.delete(RecipesRecipe::class.java)
                realm.delete(RecipesKitchenware::class.java)
            }
        }
            .subscribeOn(Schedulers.io())
    }
}
