/*
 * Renders ReviewScreen in its loading state for previews, wired to EmptyHandler so no action
 * reacts. It backs loadingPreviewContent and differs from the empty preview only in the list
 * state, the second state flag and the integer passed after 4.5f (33 instead of 22).
 */
package com.zensavo.cookeat.comments.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState.CommentListState

/* Lambda for displaying a Loading State*/
object ReviewScreenLoadingPreviewContent : Function2<Composer, Int, Unit> {
    /**
     * Same skip and trace pattern as the other preview lambdas, keyed to loadingPreviewContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips drawing and closes the group when the masked changed bits equal 2 and the composer
        // reports skipping.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The event is opened only while tracing, and the end below uses the same check,
                // so start and end stay paired.
                traceEventStart(
                    -333109500,
                    changed,
                    -1,
                    "com.zensavo.cookeat.comments.ui.list" +
                        ".ComposableSingletons\$CommentsScreenKt.lambda-3.<anonymous> (CommentsScreen.kt:257)"
                )
            }
            // CommentListState.Loading is combined with the second flag set to true.
            ReviewScreen(
                CommentsState(
                    CommentListState.Loading,
                    true,
                    CommentsSortType.MostRecent,
                    false
                ),
                4.5f,
                33,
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
