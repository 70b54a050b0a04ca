/*
 * Walks kitchenwareKeys with index as a cursor: start loads the kitchenware at index and its buy
 * link, or finishes the view once index passes the end. Adding or skipping moves index on and
 * restarts only while the view is active. All subscriptions share one CompositeDisposable, which
 * start and stop clear.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration

import android.view.View
import com.zensavo.cookeat.kitchenware.usecase.AddKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareBuyUrlUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Shows the missing kitchenware one after the other: the user adds each to the appliance, buys it
 * online or leaves it for later; the screen closes after the last one.
 */
class KitchenwareDeclarationPresenter(
    private val view: KitchenwareDeclarationContract.View,
    private val kitchenwareKeys: List<String>,
    private val applianceId: String,
    private val applianceGroup: String,
    private val getKitchenware: GetKitchenwareUseCase,
    private val addKitchenware: AddKitchenwareUseCase,
    private val getKitchenwareBuyUrl: GetKitchenwareBuyUrlUseCase
) : KitchenwareDeclarationContract.Presenter {

    private val compositeDisposable = CompositeDisposable()
    private var index = 0
    private var buyUrl: String? = null

    init {
        view.setPresenter(this)
    }

    override fun start() {
        // An empty list closes the screen at once; with two keys, the second showNext sets index
        // to 2 and getOrNull returns null.
        val key = kitchenwareKeys.getOrNull(index) ?: return view.finish()
        // Disposes the previous key's loads so a late answer for the former kitchenware cannot
        // overwrite the new one.
        compositeDisposable.clear()
        getKitchenware(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onSuccess = view::displayKitchenware)
            .addTo(compositeDisposable)
        // Every outcome sets the button: a URL shows it, no URL or an error hides it, and buyUrl
        // keeps what buyOnlineClicked opens.
        getKitchenwareBuyUrl(key, applianceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it); showBuyUrl(null) },
                onComplete = { showBuyUrl(null) },
                onSuccess = { showBuyUrl(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun buyOnlineClicked() {
        buyUrl?.let(view::launchBrowser)
    }

    override fun addKitchenwareClicked() {
        // Expects index to point at the shown key; only a completed add moves on, while a failure
        // goes to the view and the same kitchenware stays.
        addKitchenware(kitchenwareKeys[index], applianceId, applianceGroup)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = view::addKitchenwareFailure, onComplete = ::showNext)
            .addTo(compositeDisposable)
    }

    override fun addKitchenwareLaterClicked() {
        showNext()
    }

    private fun showBuyUrl(url: String?) {
        buyUrl = url
        view.setBuyOnlineButtonState(if (url == null) View.GONE else View.VISIBLE)
    }

    private fun showNext() {
        // The index moves on even when the view is inactive, so a later start resumes at the next
        // key.
        index++
        if (view.isActive()) start()
    }
}
