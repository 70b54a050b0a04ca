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
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1500161014, false, ComposableSingletonsCommentsScreenKt1) as Function2<Composer, Int, Unit>

    /** Lambda for displaying a list of comments */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1854104358, false, ComposableSingletonsCommentsScreenKt2) as Function2<Composer, Int, Unit>

    /** Lambda for displaying a Loading State */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-333109500, false, ComposableSingletonsCommentsScreenKt3) as Function2<Composer, Int, Unit>
}
