package com.zensavo.cookeat.dislikedfood.ui.widget

/**
 * No-op click handler, so the tile renders without side effects.
 */
internal object DislikedFoodTileLambda1Action : Function0<Unit> {
    override fun invoke() {
    }
}
