/*
 * Click handler for this preview that ignores the click and returns Unit.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

internal object DislikedFoodIncitementTileWmfPreviewOnClick : Function0<Unit> {
    override fun invoke() {
    }
}
