/*
 * Loads the categories on start or loadList, keeps the last result for getCategory, and shows it
 * on the main thread as cells, an empty state or an error, only while the view is active.
 * Subscriptions live in one composite that stop clears.
 */
package com.zensavo.cookeat.basicpreparation.categories

import com.zensavo.cookeat.basicpreparation.categories.model.shared.BasicPreparationCategory
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListContract
import com.zensavo.cookeat.usecase.GetBasicPreparationCategoriesUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Shows the basic preparation categories as a grid of pictures.
 */
class BasicPreparationCategoriesPresenter(
    private val view: ImageCellListContract.View,
    private val getBasicPreparationCategories: GetBasicPreparationCategoriesUseCase,
    private val eventCollector: GSEventCollector
) : ImageCellListContract.Presenter {

    /**
     * clear() disposes pending loads but leaves the composite usable for a later start.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Replaced by every successful load even while the view is inactive, so getCategory answers
     * from the latest list.
     */
    private var categories = listOf<BasicPreparationCategory>()

    override fun start() {
        loadList()
        eventCollector.collectPageLoad(GSPageLoadEvent("BASIC_PREPARATION", "Basic_Preparation_Categories"))
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun loadList() {
        getBasicPreparationCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive) view.showResultError()
                },
                onSuccess = { loadedCategories ->
                    categories = loadedCategories
                    if (!view.isActive) return@subscribeBy
                    if (loadedCategories.isEmpty()) {
                        view.showNoResult()
                    } else {
                        view.showResults(loadedCategories.map { ImageCellItem(it.key, it.name, it.imageUrl) })
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Null before any successful load or when no category has the key; with duplicate keys the
     * first one wins.
     */
    fun getCategory(key: String): BasicPreparationCategory? = categories.firstOrNull { it.key == key }
}
