/*
 * Produces the notebook section as a stream of block states. It emits Pending first, then checks
 * whether the notebook service is enabled and emits Empty if it is not. When it is enabled, it
 * fetches the notebooks and the notebook service status together and turns the notebooks into a
 * tile list whose shape depends on whether the service is chargeable. It then emits a Succeeded
 * state wrapping a NotebookBlockUi built from those tiles and the constructor's width, listener
 * and illustration.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.model.sharedmodel.Notebook
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.mapper.toItemViews
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class NotebookBlock(
    override val uniqueId: Int,
    private val tileWidth: Int?,
    private val notebookApi: NotebookApi,
    private val onClickListener: OnClickListener,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase,
    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase,
    private val getServiceStatus: GetServiceStatusUseCase
) : Block {

    override fun load(): Observable<BlockState> {
        return Single
            .fromCallable {
                // Wrapped in fromCallable so the enabled check runs at subscription time rather
                // than when load is called, and an exception thrown by it reaches the stream as an
                // error.
                return@fromCallable isNoteBookServiceEnabledUseCase()
            }
            .flatMap { isNoteBookServiceEnabled ->
                if (isNoteBookServiceEnabled) {
                    // Zip emits only once both sources have succeeded; if either fails, the whole
                    // Single fails and no Succeeded state is produced.
                    Singles.zip(
                        notebookApi.getNotebooks(),
                        getServiceStatus(ServiceType.NoteBook.key)
                    ).map { (notebooks, service) ->
                        val notebookTiles = if (service.premiumStatus.isChargeable) {
                            // Example: a list holding only the default notebook with 0 recipes
                            // gives just the freemium tile, while the same notebook with 3 recipes
                            // takes the other branch and gives its own tile followed by the
                            // freemium tile.
                            if (notebooks.notebooksList.size == 1 && notebooks.notebooksList[0].isType(Notebook.TYPE.DEFAULT) && notebooks.notebooksList[0].numberOfRecipesByDomainMarket == 0) {
                                //creating default display tile for default notebook (free user that didn't create any recipes for now)
                                listOf(NotebookListItem.FreemiumNotebookTile)
                            } else {
                                // Up to 4 notebooks (default one first, then newest first) followed by the freemium tile
                                notebooks.notebooksList.sortedWith(
                                    compareBy<Notebook> { !it.isType(Notebook.TYPE.DEFAULT) }
                                        .thenByDescending { it.creationDate }
                                ).take(4).toItemViews(true) + NotebookListItem.FreemiumNotebookTile
                            }
                        } else {
                            // Up to 4 notebooks (default one first, then newest first), an "add new" tile when fewer than 4, then a "see all" tile
                            val tiles = notebooks.notebooksList.sortedWith(
                                compareBy<Notebook> { !it.isType(Notebook.TYPE.DEFAULT) }
                                    .thenByDescending { it.creationDate }
                            )
                                .take(4)
                                .toItemViews(false)
                                .toMutableList()
                            // Example: 2 notebooks give 2 tiles, then AddNew and SeeAll, for 4
                            // items; 6 notebooks are cut to 4 tiles and get only SeeAll, for 5
                            // items.
                            if (tiles.size < 4) tiles.add(NotebookListItem.AddNew)
                            tiles.add(NotebookListItem.SeeAll)
                            tiles.toList()
                        }

                        // The chargeable flag is handed on as the UI's isNotPurchased value, which
                        // the UI inverts when binding.
                        return@map BlockState.Succeeded(
                            NotebookBlockUi(
                                uniqueId,
                                NotebookBlockUi.NotebookBlockData(notebookTiles),
                                tileWidth,
                                onClickListener,
                                getMyUniverseIllustration(),
                                service.premiumStatus.isChargeable
                            )
                        )
                    }
                } else {
                    return@flatMap Single.just(BlockState.Empty())
                }
            }
            .toObservable()
            .startWith(BlockState.Pending)
    }

    interface OnClickListener : NotebookBlockUi.OnClickListener
}
