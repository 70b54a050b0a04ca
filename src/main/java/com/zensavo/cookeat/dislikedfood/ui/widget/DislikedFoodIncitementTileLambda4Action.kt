package com.zensavo.cookeat.dislikedfood.ui.widget

/**
 * No-op click handler, separate from the other variants' action objects.
 */
internal object DislikedFoodIncitementTileLambda4Action : Function0<Unit> {
    override fun invoke() {
    }
}
