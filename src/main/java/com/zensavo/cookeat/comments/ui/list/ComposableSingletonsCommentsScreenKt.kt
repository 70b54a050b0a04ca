package com.zensavo.cookeat.comments.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is registered with the same key its object passes to traceEventStart; the casts are
 * unchecked.
 */
@Suppress("ktlint", "UNCHECKED_CAST")
public object ComposableSingletonsCommentsScreenKt {
    /** Lambda for displaying an empty list of comments */
    internal val emptyPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-1500161014, false, ReviewScreenEmptyPreviewContent) as Function2<Composer, Int, Unit>

    /** Lambda for displaying a list of comments */
    internal val withItemsPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(1854104358, false, ReviewScreenWithItemsPreviewContent) as Function2<Composer, Int, Unit>

    /** Lambda for displaying a Loading State */
    internal val loadingPreviewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-333109500, false, ReviewScreenLoadingPreviewContent) as Function2<Composer, Int, Unit>
}
