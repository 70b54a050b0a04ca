/*
 * Loads a list of blocks in parallel and drives a block screen view from their combined states.
 * The with* builders store the block list and toolbar, footer and background flags; setView must
 * run before start, since the view is lateinit. start applies those flags, shows loading and
 * subscribes, and every result reaches the view on the main thread. stop disposes the
 * subscription, and refresh disposes it and runs start again.
 */
package com.zensavo.cookeat.uiblock.block

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BlockPresenter : BlockContract.Presenter {

    private lateinit var view: BlockContract.View
    private var blocks = emptyList<Block>()

    private var showFooter: Boolean = false
    private var toolbarTitle: String = ""
    private var showToolbar: Boolean = false
    private var showBackground: Boolean = false

    private var disposable: Disposable? = null

    private var alreadyLoaded = false

    override fun setView(view: BlockContract.View) {
        this.view = view
    }

    override fun start() {
        if (showFooter) {
            view.enableFooter()
        }

        if (showBackground) {
            view.enableBackground()
        }

        if (showToolbar) {
            view.enableToolbar(toolbarTitle)
        }

        view.showLoading()
        // Results move to the main thread before any view call, and the toolbar, footer and
        // background setup above runs again on each refresh.
        disposable = load(blocks)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { blockStates ->
                    alreadyLoaded = blockStates.finished
                }
                .subscribeBy(
                        onError = { error ->
                            Timber.e(error)
                        },
                        onNext = { blockStates ->
                            if (!view.isActive) {
                                // Updates that arrive while the view is inactive are dropped, not
                                // queued, so only a later emission or a refresh redraws the view.
                                return@subscribeBy
                            }

                            if (blockStates.finished) {
                                view.hideLoading()
                            }

                            if (blockStates.nextToShowIsFailed) {
                                view.showError()
                            }

                            if (blockStates.hasNoUi) {
                                view.hideBlocks()
                                view.showPlaceholder()
                            }

                            view.display(uis = blockStates.firstUis)
                        }
                )
    }

    override fun stop() {
        disposable?.dispose()
    }

    override fun refresh() {
        disposable?.dispose()
        alreadyLoaded = false
        start()
    }

    /**
     * combineLatest emits only after every block has emitted at least once, and it emits again on
     * each later change; with no blocks it completes without emitting.
     */
    internal fun load(blocks: List<Block>): Observable<BlockStates> {
        // Each block's error is logged and turned into a BlockState.Failed value, so one failing
        // block never ends the combined stream; each block subscribes on its own new thread.
        val sources = blocks.map {
            it.load()
                    .doOnError { error ->
                        Timber.e(error, "A block failed to load: %s", it::class.java)
                    }
                    .onErrorReturn { error ->
                        BlockState.Failed(error)
                    }
                    .subscribeOn(Schedulers.newThread())
        }

        // Emits the combined states of all blocks each time one of them changes
        return sources.combineLatest { states -> BlockStates(states) }
    }

    /**
     * Reads the blocks once from the provider; call it before start, since start loads whatever
     * list is stored.
     */
    fun withBlocks(provider: BlockProvider): BlockPresenter = apply {
        blocks = provider.getBlocks()
    }

    fun withFooter(isFooterVisible: Boolean): BlockPresenter = apply {
        showFooter = isFooterVisible
    }

    fun withToolbar(title: String): BlockPresenter = apply {
        showToolbar = true
        toolbarTitle = title
    }

    fun withBackground(): BlockPresenter = apply {
        showBackground = true
    }

}
