/*
 * Serves meal planning data from JSON files bundled in the app assets instead of a remote service.
 * Reads return parsed asset contents and ignore their arguments, while writes complete at once
 * without side effects. All asset reads go through loadStubFromAsset on the io scheduler.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningPage
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import com.zensavo.modcore.extension.rx.safeOnSuccess

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class MealPlanningStubDataSource(private val context: Context) :
    MealPlanningDataSource {

    private val gson = Gson()

    override fun planMeal(dcpMealPlanning: DcpMealPlanningBody): Single<List<DcpMealPlanning>> =
        loadStubFromAsset(context, "postmealplanningstubsuccess.json")
            .map { json ->
                val listMealPlanningListType = object : TypeToken<List<DcpMealPlanning>>() {}.type
                // The TypeToken keeps the element type that erasure would lose, so Gson builds
                // DcpMealPlanning objects rather than maps.
                gson.fromJson<List<DcpMealPlanning>>(json, listMealPlanningListType)
            }

    override fun updateMealPlanning(
        sourceSystem: String,
        planId: String,
        mealPlanning: DcpMealPlanningUpdateBody
    ): Completable {
        return Completable.complete()
    }

    override fun removeMealPlanning(sourceSystem: String, planId: String): Completable {
        return Completable.complete()
    }

    /**
     * Every date range, flag, page and size yields the same asset page.
     */
    override fun getMealPlanning(
        startPlannedDate: String,
        endPlannedDate: String,
        withIngredient: Boolean,
        dateOnly: Boolean,
        page: Int,
        size: Int
    ): Single<DcpMealPlanningPage> =
        loadStubFromAsset(context, "getmealplanningingredienttrueedateonlyfalse.json")
            .map { json -> gson.fromJson(json, DcpMealPlanningPage::class.java) }

    private fun loadStubFromAsset(context: Context, assetName: String): Single<String> {
        // Single.create defers the read until subscription. An exception from opening or reading
        // the asset, such as a missing file, is delivered as an error.
        return Single.create<String> { emitter ->

            val text = context.assets.open(assetName).bufferedReader().use { it.readText() }

            emitter.safeOnSuccess(text)
        }.subscribeOn(Schedulers.io())
    }
}
