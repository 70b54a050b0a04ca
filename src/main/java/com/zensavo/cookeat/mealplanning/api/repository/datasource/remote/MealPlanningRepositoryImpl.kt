/*
 * Wraps a MealPlanningDataSource and keeps a cached meal planning page that is refetched after
 * each successful plan, update or remove. Reads and writes go straight to the data source, and
 * successful writes then push to invalidatesRelay. The subscription made in init turns each push
 * into a reload and publishes successful pages on mealPlanningListsRelay. getAllMealPlanningRelay
 * exposes that cache and starts the first load if nothing is cached yet.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningDataSource
import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningPage
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Repository to access meal planning. Maintains a source of truth for data.
 */
internal class MealPlanningRepositoryImpl(private val dataSource: MealPlanningDataSource) : MealPlanningRepository {

    /**
     * Turns a failed fetch into a value that ofType later drops, so one error does not terminate
     * the subscription feeding the cache.
     */
    sealed class MealPlanningResult {
        data class Success(val mealPlanningPage: DcpMealPlanningPage) : MealPlanningResult()
        object Error : MealPlanningResult()
    }

    /**
     * Serialized so that accept calls from different threads are delivered one at a time. Its
     * default Unit is replayed to the init subscriber, which skips it.
     */
    private val invalidatesRelay: Relay<Unit> = BehaviorRelay.createDefault(Unit).toSerialized()

    /**
     * Holds only successful pages. It has no initial value, so hasValue stays false until the
     * first load succeeds.
     */
    private val mealPlanningListsRelay: BehaviorRelay<DcpMealPlanningPage > = BehaviorRelay.create()

    init {
        // switchMapSingle abandons an in-flight fetch when a newer invalidation arrives, so only
        // the latest result reaches the cache. The fetch uses
        // MealPlanningDateUtils.getFirstDayOfMonth as the start date and an empty end date.
        invalidatesRelay
                // Skip first, because constructor is always subscribed via defaulted BehaviorRelay
                .skip(1)
                .subscribeOn(Schedulers.computation())
                .switchMapSingle { _ ->
                    dataSource.getMealPlanning(MealPlanningDateUtils.getFirstDayOfMonth(), "")
                            .map<MealPlanningResult> { MealPlanningResult.Success(it) }
                            .onErrorReturnItem(MealPlanningResult.Error)
                }
                .ofType(MealPlanningResult.Success::class.java)
                .map { it.mealPlanningPage }
                .subscribe(mealPlanningListsRelay)
                .ignoreDisposable()
    }

    override fun planMeal(dcpMealPlanning: DcpMealPlanningBody): Single<List<DcpMealPlanning>> {
        // The reload is triggered only on success, so a failed write leaves the cached page
        // untouched.
        return dataSource.planMeal(dcpMealPlanning).doOnSuccess { _ -> invalidatesRelay.accept(Unit)}
    }

    override fun updateMealPlanning(sourceSystem: String, planId: String, mealPlanning: DcpMealPlanningUpdateBody): Completable {
        return dataSource.updateMealPlanning(sourceSystem, planId, mealPlanning).doOnComplete { invalidatesRelay.accept(Unit) }
    }

    override fun removeMealPlanning(sourceSystem: String, planId: String): Completable {
        return dataSource.removeMealPlanning(sourceSystem, planId).doOnComplete { invalidatesRelay.accept(Unit) }
    }

    override fun getMealPlanning(startPlannedDate: String, endPlannedDate: String, withIngredient: Boolean, dateOnly: Boolean, page: Int, size: Int): Single<DcpMealPlanningPage> {
        return dataSource.getMealPlanning(startPlannedDate, endPlannedDate, withIngredient, dateOnly, page, size)
    }

    override fun getAllMealPlanningRelay(): Observable<DcpMealPlanningPage> {
        // Suppresses a page that equals the previous one by equals. A new subscriber receives the
        // cached page at once if one exists.
        val out = mealPlanningListsRelay.distinctUntilChanged()

        // The first call with an empty cache starts a fetch, and subscribers wait for its result.
        // If that fetch fails, nothing is emitted until the next invalidation.
        if (!mealPlanningListsRelay.hasValue()) {
            invalidatesRelay.accept(Unit)
        }
        return out
    }

}
