/*
 * Loads the foods-cooking list for the image-cell list screen. start runs a search for the
 * selected appliances, the results are converted to image-cell items, and the outcome is delivered
 * to the view on the main thread. Each subscription is held in a CompositeDisposable that stop
 * clears, and a later start loads the list again.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.list

import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class FoodCookingListPresenter(
  private val view: ImageCellListContract.View,
  private val searchFoodsCookingRepository: SearchFoodsCookingRepository,
  private val appliances: Set<Appliance>,
  private val recipesGateway: RecipesGateway
) : ImageCellListContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        loadList()
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    /**
     * Outcomes are dropped when the view is no longer active. An empty list shows the no-result
     * state. Errors are logged whether or not the view is active.
     */
    override fun loadList() {
        searchFoodsCookingRepository.searchFoodsCooking(appliances, recipesGateway)
            .map(::toImageCellItems)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (view.isActive) {
                        if (it.isEmpty()) view.showNoResult() else view.showResults(it)
                    }
                },
                onError = {
                    if (view.isActive) view.showResultError()
                    Timber.e(it, "cannot retrieve Foods Cooking")
                }
            )
            .addTo(compositeDisposable)
    }
}
