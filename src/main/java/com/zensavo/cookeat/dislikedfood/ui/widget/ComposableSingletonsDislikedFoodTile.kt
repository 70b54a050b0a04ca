/*
 * Holds shared composable lambda objects for the two disliked-food tile preview contents. Each is
 * built once by composableLambdaInstance under a constant key.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under a fixed group key.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DislikedFoodTileKt` {
    /**
     * The cast to Function2 of Composer and Int is unchecked because function type arguments are
     * erased at runtime.
     */
    internal val cookeatPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2122563421,
        tracked = false,
        block = DislikedFoodTileCookeatPreviewContent
    ) as Function2<Composer, Int, Unit>
    internal val wmfPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -2012324067,
        tracked = false,
        block = DislikedFoodTileWmfPreviewContent
    ) as Function2<Composer, Int, Unit>
}
