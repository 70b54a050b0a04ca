/*
 * Fills a LazyListScope with one KitchenwareTile per entry of the kitchenware list, forwarding a
 * tap on a tile as that entry's kitchenwareId to onClickKitchenware.
 */
package com.zensavo.cookeat.kitchenware

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.KitchenwareListState.KitchenwareList
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.viewholder.KitchenwareTile

internal class KitchenwareListContent(
    private val kitchenwares: KitchenwareList,
    private val onClickKitchenware: (String) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        // Items are added by count and looked up by index, so an empty list adds no tiles.
        lazyRow.items(kitchenwares.kitchenwareList.size) { index ->
            val model = kitchenwares.kitchenwareList[index]
            // replace swaps every occurrence, e.g. img_thumb.png becomes img_{size}.png; remember,
            // keyed on the callback and the model, keeps one click lambda across recompositions
            // until either changes.
            KitchenwareTile(
                name = model.name,
                // The thumbnail marker in the URL becomes a size placeholder
                kitchenwareUrl = model.imageUrl.replace("thumb", "{size}"),
                onClick = remember(onClickKitchenware, model) {
                    { onClickKitchenware(model.kitchenwareId) }
                }
            )
        }
    }
}
