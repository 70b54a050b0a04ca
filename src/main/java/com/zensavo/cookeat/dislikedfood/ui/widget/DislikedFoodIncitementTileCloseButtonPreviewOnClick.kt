/*
 * Click handler for the close-button preview that does nothing when invoked.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

internal object DislikedFoodIncitementTileCloseButtonPreviewOnClick : Function0<Unit> {
    override fun invoke() {
    }
}
