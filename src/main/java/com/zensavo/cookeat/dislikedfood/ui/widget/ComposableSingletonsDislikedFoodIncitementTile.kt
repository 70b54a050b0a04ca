/*
 * Holds one shared composable lambda object for each incitement tile block: the row illustration
 * and three preview contents. Each block is wrapped once by composableLambdaInstance under a
 * constant key and cast to the function type its callers invoke, so every use reuses the same
 * instance.
 */
package com.zensavo.cookeat.dislikedfood.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances, each registered under a fixed group key.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DislikedFoodIncitementTileKt` {
    /**
     * Typed with a RowScope receiver because the illustration block is a RowScope extension. The
     * cast is unchecked because generic function type arguments are erased at runtime.
     */
    internal val illustration: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1042749261,
        tracked = false,
        block = DislikedFoodIncitementTileIllustration
    ) as Function3<RowScope, Composer, Int, Unit>
    internal val cookeatPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1802674110,
        tracked = false,
        block = DislikedFoodIncitementTileCookeatPreviewContent
    ) as Function2<Composer, Int, Unit>
    internal val closeButtonPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 2077267012,
        tracked = false,
        block = DislikedFoodIncitementTileCloseButtonPreviewContent
    ) as Function2<Composer, Int, Unit>
    internal val wmfPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -812264194,
        tracked = false,
        block = DislikedFoodIncitementTileWmfPreviewContent
    ) as Function2<Composer, Int, Unit>
}
