/*
 * Loads culinary techniques from the repository and shows only those whose media is a video, as
 * image cells with a play-button drawable. When the filtered list is empty, the view is told there
 * are no results; when loading fails, it is told there was an error. start begins the load and
 * records a page-load event, and stop cancels any pending load. The full unfiltered list from the
 * last successful load is kept so getVideoUrl can later resolve a key to its video URL.
 */
package com.zensavo.cookeat.culinarytechniques

import com.zensavo.cookeat.culinarytechniques.repository.CulinaryTechniquesRepository
import com.zensavo.cookeat.culinarytechniques.repository.model.shared.CulinaryTechnique
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesMediaType
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListContract
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class CulinaryTechniquesListPresenter(private val _view: ImageCellListContract.View,
                                      private val culinaryTechniquesRepository: CulinaryTechniquesRepository,
                                      private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase,
                                      private val eventCollector: GSEventCollector) : ImageCellListContract.Presenter {

    // Falls back to a no-op view once the real view is no longer active
    private val view: ImageCellListContract.View
        get() = if (_view.isActive) _view else NullView()

    /**
     * Holds load subscriptions so stop can cancel them; clear keeps the container usable, so a
     * later start can load again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Empty until the first load succeeds, so getVideoUrl returns null before then.
     */
    private var culinaryTechniques = listOf<CulinaryTechnique>()

    override fun start() {
        loadList()
        // Recorded on every start, whatever the outcome of the load.
        eventCollector.collectPageLoad(GSPageLoadEvent("TECHNICS_CATALOG", "Technics_Catalogue"))
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun loadList() {
        culinaryTechniquesRepository.getCulinaryTechniques()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            view.showResultError()
                        },
                        onSuccess = {
                            culinaryTechniques = it
                            with(it
                                    .filter { culinaryTechnique -> culinaryTechnique.media?.type == RecipesMediaType.VIDEO }
                                    .map { culinaryTechnique ->
                                        ImageCellItem(
                                                key = culinaryTechnique.key,
                                                title = culinaryTechnique.name,
                                                imageUrl = culinaryTechnique.media?.thumbnail,
                                                actionImageDrawableRes = getSearchRecipesIllustration().culinaryTechniquePlayButton
                                        )
                                    }) {
                                // If the repository returns, say, three techniques and none has
                                // VIDEO media, the filtered list is empty and showNoResult is used
                                // rather than showResults.
                                if (isNotEmpty()) {
                                    view.showResults(this)
                                } else {
                                    view.showNoResult()
                                }
                            }
                        }
                ).addTo(compositeDisposable)
    }

    fun getVideoUrl(culinaryTechniqueKey: String): String? {
        // Returns null when no technique has this key, when it has no media, or when its media is
        // not VIDEO; with duplicate keys the first match wins.
        return culinaryTechniques.find { it.key == culinaryTechniqueKey }?.media?.takeIf { it.type == RecipesMediaType.VIDEO }?.original
    }

    private class NullView : ImageCellListContract.View {
        override val isActive: Boolean = false

        override fun setPresenter(presenter: ImageCellListContract.Presenter) {}

        override fun showNoResult() {}

        override fun showResultError() {}

        override fun showResults(items: List<ImageCellItem>) {}
    }

}
