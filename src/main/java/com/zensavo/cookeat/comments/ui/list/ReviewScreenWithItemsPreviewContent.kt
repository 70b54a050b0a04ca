/*
 * Renders ReviewScreen with a loaded list of eleven sample comments for previews, using
 * EmptyHandler so nothing reacts to input. It backs withItemsPreviewContent and follows the same
 * skip-or-draw path as the other preview lambdas, tracing under that singleton's key.
 */
package com.zensavo.cookeat.comments.ui.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState.CommentListState

/* Lambda for displaying a list of comments*/
object ReviewScreenWithItemsPreviewContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is drawn when the masked changed bits equal 2 and the composer is skipping.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1854104358,
                    changed,
                    -1,
                    "com.zensavo.cookeat.comments.ui.list" +
                        ".ComposableSingletons\$CommentsScreenKt.lambda-2.<anonymous> (CommentsScreen.kt:216)"
                )
            }
            // A fresh list is built on every drawing pass. The first entry is the only one given
            // likes = 2 and liked = true; the ten added below keep Comment's default like values.
            val mutableList = mutableListOf<Comment>()
            mutableList.add(
                Comment(
                    "",
                    "joe",
                    "",
                    "je suis un commentaire",
                    "03/06/2024",
                    4.5f,
                    likes = 2,
                    liked = true
                )
            )

            repeat(10) {
                mutableList.add(
                    Comment(
                        "",
                        "joe",
                        "",
                        "je suis un commentaire",
                        "03/06/2024",
                        4.5f
                    )
                )
            }
            // The eleven comments go into CommentListState.Loaded together with 1, 0 and 10. The
            // state is not loading and is sorted MostRecent.
            ReviewScreen(
                CommentsState(
                    CommentListState.Loaded(mutableList, 1, 0, 10),
                    false,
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
