/*
 * Renders the kitchenware row of the details screen as a composable function object. It delegates
 * to the fragment's KitchenwareList and routes clicks to the fragment's view model as
 * KitchenwareTileClick intents.
 */
package com.zensavo.cookeat.kitchenware

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.KitchenwareListState
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailState.KitchenwareListState.KitchenwareList
import com.zensavo.cookeat.kitchenware.KitchenwareDetailsContract.KitchenwareDetailsUserIntent.KitchenwareTileClick

internal class KitchenwareListSection(
    private val fragment: KitchenwareDetailsFragment,
    private val kitchenwareListState: KitchenwareListState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The as cast throws ClassCastException for any other KitchenwareListState, so build this
        // section only for a KitchenwareList state.
        fragment.KitchenwareList(
            modifier = Modifier.fillMaxWidth(),
            list = kitchenwareListState as KitchenwareList,
            onClickKitchenware = {
                fragment.viewModel.dispatchUserIntent(KitchenwareTileClick(it))
            }
        )
    }
}
