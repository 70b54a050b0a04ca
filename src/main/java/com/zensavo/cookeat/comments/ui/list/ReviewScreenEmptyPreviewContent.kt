/*
 * Renders ReviewScreen in its empty-list state for previews, wired to the no-op EmptyHandler. The
 * object is the body behind emptyPreviewContent; on each call it either skips or draws, and it
 * wraps the draw in a trace event when tracing is on.
 */
package com.zensavo.cookeat.comments.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState.CommentListState

/* Lambda for displaying an empty list of comments*/
object ReviewScreenEmptyPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer is skipping, nothing is redrawn
        // and the group is closed as is.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace key matches the one emptyPreviewContent registers with composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1500161014,
                    changed,
                    -1,
                    "com.zensavo.cookeat.comments.ui.list" +
                        ".ComposableSingletons\$CommentsScreenKt.lambda-1.<anonymous> (CommentsScreen.kt:204)"
                )
            }
            // The state is not loading and is sorted MostRecent; the final argument is a fixed
            // bitmask, the same in all three previews.
            ReviewScreen(
                CommentsState(
                    CommentListState.Empty,
                    false,
                    CommentsSortType.MostRecent,
                    false
                ),
                4.5f,
                22,
                EmptyHandler,
                composer,
                (3 shl 4) or (3 shl 7) or (3 shl 10)
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
