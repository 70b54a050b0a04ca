/*
 * Keeps the shopping lists in the local store and publishes them again after every write. Each
 * write runs in a Realm transaction, then calls invalidate(). The invalidation relay starts
 * loadShoppingLists(), and its result goes into the lists relay that getAllShoppingListsRelay()
 * and the per-list streams read from. Writes that change recipe ingredients set
 * shouldRefreshAggregatedIngredient. On the next read, when the configuration enables aggregation,
 * those lists' recipe ingredients are sent to the remote aggregation, the answer is stored, and
 * the lists are read again. The sort choice is stored apart, in Hawk.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.ShoppingListLocalDataSource
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedIntermediaryLocalObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model.ShoppingListRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.ShoppingListRemoteDataSource
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpCategory
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpShoppingListIngredientBody
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.mapper.toRealmObject
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.mapper.toShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList
import timber.log.Timber
import java.util.UUID

/**
 * Hawk key under which sortTypeId is stored; the getter gives null while nothing is stored under
 * it.
 */
private const val SORT_TYPE_ID_KEY = "SHOPPING_LIST_SORT_TYPE_ID"

/**
 * Shopping lists kept on the device. When the aggregation service is enabled, the recipe
 * ingredients of a list are aggregated by the content platform into ingredients to buy, each time
 * they changed. Every write is followed by a new emission of the lists.
 */
internal class ShoppingListRepositoryImpl(
    private val localDataSource: ShoppingListLocalDataSource,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val gateway: ShoppingListGateway,
    private val appConfigurationApi: AppConfigurationApi
) : ShoppingListRepository {

    /**
     * Serialized because writes complete on any thread.
     */
    private val invalidatesRelay: Relay<Unit> = BehaviorRelay.createDefault(Unit).toSerialized()

    /**
     * Holds the last lists read and replays them to new subscribers; it has no value until the
     * first read succeeds.
     */
    private val shoppingListsRelay: BehaviorRelay<List<ShoppingListItem>> = BehaviorRelay.create()

    /**
     * A new invalidation cancels a read still running. A failed read is dropped, so the last lists
     * stay.
     */
    init {
        // Subscribed for the lifetime of the repository, so later invalidations keep feeding the
        // lists relay.
        invalidatesRelay
            // The default value only lets the relay exist; the first read is asked for on demand.
            .skip(1)
            .switchMap {
                // Each invalidation starts one full read, aggregation included; errors are caught
                // here so the outer chain never terminates.
                loadShoppingLists()
                    .toObservable()
                    .doOnError(Timber::e)
                    .onErrorResumeNext(Observable.empty())
            }
            .subscribe(shoppingListsRelay)
            .ignoreDisposable()
    }

    /**
     * Read from and written to Hawk on every access, with no copy held in memory.
     */
    override var sortTypeId: String?
        get() = Hawk.get<String>(SORT_TYPE_ID_KEY, null)
        set(value) {
            Hawk.put(SORT_TYPE_ID_KEY, value)
        }

    /**
     * Reads through the relay, unlike getAllShoppingLists(), which reads the store directly on
     * each call.
     */
    override fun getAllShoppingListsRelay(): Observable<List<ShoppingListItem>> {
        // The first subscriber triggers the first read; later ones get the last lists replayed.
        if (!shoppingListsRelay.hasValue()) invalidate()
        // A read equal to the lists already emitted is not emitted again, so a write that changes
        // nothing stored reaches no subscriber.
        return shoppingListsRelay.distinctUntilChanged()
    }

    /**
     * Runs its own read, aggregation included, outside the relay; its result is not pushed to the
     * relay's subscribers.
     */
    override fun getAllShoppingLists(): Single<List<ShoppingListItem>> = loadShoppingLists()

    /**
     * Emits the list each time the lists change; nothing while no list has this id.
     */
    override fun getShoppingList(shoppingListId: String): Observable<ShoppingListItem> =
        getAllShoppingListsRelay()
            .concatMapIterable { shoppingLists -> shoppingLists.filter { it.id == shoppingListId } }

    /**
     * Keeps the same emission rule as getShoppingList: nothing is emitted while the id is absent.
     */
    override fun getShoppingListIngredients(shoppingListId: String): Observable<List<ShoppingListIngredient>> =
        getShoppingList(shoppingListId).map { it.ingredients }

    /**
     * Any thread may call this, since the relay is serialized; a read already in progress is
     * replaced by the new one.
     */
    override fun invalidate() {
        invalidatesRelay.accept(Unit)
    }

    /**
     * Takes the first market and language the gateway emits; if either stream completes without a
     * value, firstOrError fails the Single with NoSuchElementException.
     */
    override fun createShoppingList(
        title: String,
        recipeIngredients: List<ShoppingListIngredient.RecipeIngredient>
    ): Single<ShoppingListItem> =
        Singles.zip(gateway.market.firstOrError(), gateway.language.firstOrError())
            .flatMap { (market, language) ->
                val shoppingList = ShoppingListItem(
                    id = UUID.randomUUID().toString(),
                    title = title,
                    market = market,
                    language = language,
                    newContentFlag = true,
                    ingredients = recipeIngredients
                )
                // The Single emits the item built here, with its random UUID, once the write
                // completes.
                write { realm -> realm.copyToRealm(shoppingList.toRealmObject()) }
                    .toSingleDefault(shoppingList)
            }

    /**
     * Uses copyToRealmOrUpdate, not copyToRealm as createShoppingList does, so every given item is
     * written in one transaction.
     */
    override fun createShoppingLists(shoppingListItems: List<ShoppingListItem>): Completable =
        write { realm -> realm.copyToRealmOrUpdate(shoppingListItems.map { it.toRealmObject() }) }

    /**
     * No list with this id leaves the store unchanged, but the write still completes and triggers
     * a read.
     */
    override fun updateShoppingListTitle(shoppingListId: String, newTitle: String): Completable =
        writeShoppingList(shoppingListId) { it.title = newTitle }

    /**
     * Applies to every stored list at once; there is no per-list variant here.
     */
    override fun updateShoppingListsNewContentFlag(newContentFlagValue: Boolean): Completable =
        write { realm -> realm.shoppingLists().forEach { it.newContentFlag = newContentFlagValue } }

    /**
     * Searches the manual ingredients of every list, so the ids need not belong to one list; ids
     * that match nothing are ignored.
     */
    override fun updateManualIngredientCheckedValue(manualIngredientsIds: List<String>, areChecked: Boolean): Completable =
        write { realm ->
            realm.shoppingLists().flatMap { it.ingredientsManual }
                .filter { it.id in manualIngredientsIds }
                .forEach { it.isChecked = areChecked }
        }

    /**
     * Same search as the manual variant, over recipe ingredients; aggregated ingredients keep no
     * checked value here.
     */
    override fun updateRecipeIngredientsCheckedValue(recipeIngredientsIds: List<String>, areChecked: Boolean): Completable =
        write { realm ->
            realm.shoppingLists().flatMap { it.ingredientsRecipe }
                .filter { it.id in recipeIngredientsIds }
                .forEach { it.isChecked = areChecked }
        }

    /**
     * Deletes every stored list whose id matches; with no match, nothing is deleted.
     */
    override fun deleteShoppingList(shoppingListId: String): Completable =
        write { realm -> realm.shoppingLists().filter { it.id == shoppingListId }.forEach { it.deleteFromRealm() } }

    /**
     * Removes the given ids from every list holding them.
     */
    override fun deleteRecipeIngredients(recipeIngredientsIds: List<String>): Completable =
        write { realm ->
            realm.shoppingLists().forEach { shoppingList ->
                if (shoppingList.ingredientsRecipe.removeAll { it.id in recipeIngredientsIds }) {
                    // Only lists that lost an entry are marked for aggregation again. For example,
                    // if ids [a, b] are both in list 1 and neither is in list 2, only list 1 is
                    // marked.
                    shoppingList.shouldRefreshAggregatedIngredient = true
                }
            }
        }

    /**
     * A null recipeId matches every recipe ingredient, so the list keeps only its manual
     * ingredients.
     */
    override fun deleteRecipeIngredients(shoppingListId: String, recipeId: String?): Completable =
        writeShoppingList(shoppingListId) { shoppingList ->
            shoppingList.ingredientsRecipe.removeAll { recipeId == null || it.recipeId == recipeId }
            // Set even when nothing was removed, which costs one aggregation on the next read.
            shoppingList.shouldRefreshAggregatedIngredient = true
        }

    /**
     * Manual ingredients are not sent to aggregation, so shouldRefreshAggregatedIngredient is left
     * as it is.
     */
    override fun addManualIngredientsToShoppingList(shoppingListId: String, vararg ingredientsNames: String): Completable =
        writeShoppingList(shoppingListId) { shoppingList ->
            val nextOrder = shoppingList.ingredientsManual.size
            // New entries go after the existing ones. With 3 stored entries, adding ["milk",
            // "eggs"] gives orders 3 and 4.
            ingredientsNames.forEachIndexed { index, ingredientName ->
                shoppingList.ingredientsManual.add(ShoppingListIngredientManualRealmObject().apply {
                    name = ingredientName
                    manualOder = nextOrder + index
                })
            }
            // Marks the list as having new content, as adding recipe ingredients does.
            shoppingList.newContentFlag = true
        }

    /**
     * Both flags are set: the next read aggregates this list again, and the list shows as having
     * new content.
     */
    override fun addRecipeIngredientsToShoppingList(
        shoppingListId: String,
        ingredients: List<ShoppingListIngredient.RecipeIngredient>
    ): Completable =
        writeShoppingList(shoppingListId) { shoppingList ->
            shoppingList.ingredientsRecipe.addAll(ingredients.map { it.toRealmObject() })
            shoppingList.shouldRefreshAggregatedIngredient = true
            shoppingList.newContentFlag = true
        }

    /**
     * Aggregated ingredients are cleared here too, since they only stand for recipe ingredients
     * that are now gone.
     */
    override fun removeAllIngredientsToShoppingList(shoppingListId: String): Completable =
        writeShoppingList(shoppingListId) { shoppingList ->
            shoppingList.ingredientsManual.clear()
            shoppingList.ingredientsRecipe.clear()
            shoppingList.ingredientsAggregated.clear()
            shoppingList.ingredientsAggregatedUnknown.clear()
            // Nothing is left to aggregate, so the flag is cleared. This matches what aggregate()
            // does for a list with no recipe ingredients.
            shoppingList.shouldRefreshAggregatedIngredient = false
        }

    /**
     * Only manual and recipe ingredients carry a checked value; aggregated entries are left as
     * they are.
     */
    override fun uncheckAllIngredientsToShoppingList(shoppingListId: String): Completable =
        writeShoppingList(shoppingListId) { shoppingList ->
            shoppingList.ingredientsManual.forEach { it.isChecked = false }
            shoppingList.ingredientsRecipe.forEach { it.isChecked = false }
        }

    /**
     * Reads the stored lists, aggregating first the recipe ingredients that changed since their
     * last aggregation.
     */
    private fun loadShoppingLists(): Single<List<ShoppingListItem>> =
        localDataSource.getAllShoppingLists()
            .flatMap { shoppingLists ->
                val toAggregate = if (appConfigurationApi.isAggregationServiceEnabled()) {
                    // Only lists whose recipe ingredients changed since their last aggregation are
                    // sent; with aggregation disabled, none are sent and the flags stay set.
                    shoppingLists.filter { it.shouldRefreshAggregatedIngredient }
                } else {
                    emptyList()
                }
                // With nothing to aggregate, the first read is returned as is and the store is
                // read only once.
                if (toAggregate.isEmpty()) {
                    Single.just(shoppingLists)
                } else {
                    // Aggregates one list after another. Each aggregation writes to the store and
                    // so calls invalidate() itself; the store is then read again so the stored
                    // aggregates are in the result.
                    Observable.fromIterable(toAggregate)
                        .concatMapCompletable(::aggregate)
                        .andThen(localDataSource.getAllShoppingLists())
                }
            }
            .map { shoppingLists -> shoppingLists.map { it.toShoppingListItem() } }

    /**
     * Replaces the aggregated ingredients of the list. A failed aggregation leaves the list as it
     * was, to be aggregated on the next read.
     */
    private fun aggregate(shoppingList: ShoppingListRealmObject): Completable {
        // With no recipe ingredients there is nothing to send; stale aggregates are cleared
        // locally without a network call.
        if (shoppingList.ingredientsRecipe.isEmpty()) {
            // The list given was read outside this transaction, so it is looked up again by id
            // before being changed. A failure of this write is not caught here, unlike the remote
            // path.
            return writeShoppingList(shoppingList.id) { storedShoppingList ->
                storedShoppingList.ingredientsAggregated.clear()
                storedShoppingList.ingredientsAggregatedUnknown.clear()
                storedShoppingList.shouldRefreshAggregatedIngredient = false
            }
        }
        // Each recipe ingredient is sent with its id as sourceId and its name as description; the
        // answer refers back to these ids.
        val body = DcpShoppingListIngredientBody(
            shoppingList.ingredientsRecipe.map { DcpShoppingListIngredientBody.DcpShoppingListIngredient(it.id, it.name) }
        )
        // The answer is flattened into one list over all categories, in the order the categories
        // come.
        return remoteDataSource.aggregateIngredient(body)
            .map { categories -> categories.flatMap { it.toIntermediaryLocalObjects() } }
            .flatMapCompletable { aggregatedIngredients ->
                // One stored category per key, shared by its ingredients.
                val categories = aggregatedIngredients.map { it.category }
                    .distinctBy { it.key }
                    .associate { it.key to it.toRealmObject() }
                // Known and unknown ingredients are stored in separate lists. Each list is
                // numbered from 0 in answer order, so its manualOrder follows the order of the
                // answer.
                writeShoppingList(shoppingList.id) { storedShoppingList ->
                    storedShoppingList.ingredientsAggregated = aggregatedIngredients
                        .filterIsInstance<ShoppingListIngredientAggregatedIntermediaryLocalObject.Known>()
                        .mapIndexedTo(RealmList()) { index, ingredient -> ingredient.toRealmObject(index, categories.getValue(ingredient.category.key)) }
                    storedShoppingList.ingredientsAggregatedUnknown = aggregatedIngredients
                        .filterIsInstance<ShoppingListIngredientAggregatedIntermediaryLocalObject.Unknown>()
                        .mapIndexedTo(RealmList()) { index, ingredient -> ingredient.toRealmObject(index, categories.getValue(ingredient.category.key)) }
                    // The flag is cleared only after a successful answer; on failure it stays set
                    // and the list is sent again on the next read.
                    storedShoppingList.shouldRefreshAggregatedIngredient = false
                }
            }
            .doOnError(Timber::e)
            .onErrorComplete()
    }

    /**
     * A category with null ingredients yields no entries; all ingredients of one category share
     * the same category object.
     */
    private fun DcpCategory.toIntermediaryLocalObjects(): List<ShoppingListIngredientAggregatedIntermediaryLocalObject> {
        val category = ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject(key, value)
        // Aggregated entries keep the ingredient value, quantity and optional unit value; unknown
        // entries keep only the name the answer gave.
        return ingredients.orEmpty().map { ingredient ->
            when (ingredient) {
                is DcpAggregatedIngredient.Aggregated -> ShoppingListIngredientAggregatedIntermediaryLocalObject.Known(
                    ingredient.ingredient.value, ingredient.sourceIds, category, ingredient.quantity, ingredient.unit?.value
                )
                is DcpAggregatedIngredient.Unknown -> ShoppingListIngredientAggregatedIntermediaryLocalObject.Unknown(
                    ingredient.name, ingredient.sourceIds, category
                )
            }
        }
    }

    /**
     * Source ids are copied into a RealmList, since a managed Realm object can only hold Realm
     * collections.
     */
    private fun ShoppingListIngredientAggregatedIntermediaryLocalObject.Known.toRealmObject(order: Int, category: ShoppingListCategoryRealmObject) =
        ShoppingListIngredientAggregatedRealmObject().also {
            it.name = name
            // These ids are matched back to recipe ingredient ids when the list is mapped for
            // display.
            it.sourceIds = sourceIds.toCollection(RealmList())
            it.quantity = quantity
            it.unit = unit
            it.category = category
            it.manualOrder = order
        }

    /**
     * Same as the known variant, without quantity or unit.
     */
    private fun ShoppingListIngredientAggregatedIntermediaryLocalObject.Unknown.toRealmObject(order: Int, category: ShoppingListCategoryRealmObject) =
        ShoppingListIngredientAggregatedUnknownRealmObject().also {
            it.name = name
            it.sourceIds = sourceIds.toCollection(RealmList())
            it.category = category
            it.manualOrder = order
        }

    /**
     * Builds one unmanaged category; aggregate() calls this once per key, so the aggregated
     * ingredients of one key share one object.
     */
    private fun ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject.toRealmObject() =
        ShoppingListCategoryRealmObject().also {
            it.key = key
            it.name = name
        }

    /**
     * The results belong to the given Realm; callers use them only inside the write transaction
     * that passed it in.
     */
    private fun Realm.shoppingLists(): List<ShoppingListRealmObject> =
        where(ShoppingListRealmObject::class.java).findAll()

    /**
     * All writes to one list go through here, so a missing id makes any of them a no-op that still
     * triggers a read.
     */
    private fun writeShoppingList(shoppingListId: String, update: (ShoppingListRealmObject) -> Unit): Completable =
        write { realm -> realm.shoppingLists().filter { it.id == shoppingListId }.forEach(update) }

    /**
     * Every write is followed by a new read of the lists.
     */
    private fun write(transaction: (Realm) -> Unit): Completable =
        localDataSource.write(transaction)
            .observeOn(Schedulers.io())
            .doOnComplete { invalidate() }
}
