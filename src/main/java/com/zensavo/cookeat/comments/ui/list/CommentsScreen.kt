/*
 * Draws the comments screen from a CommentsState, an average rating and a rating count, and passes
 * user actions as callbacks to a CommentScreenActionHandler. ReviewScreen builds a Scaffold with a
 * top bar (close button and a title carrying the count), a full-width add-comment button in the
 * floating-button slot, and a body. The body stacks an optional score summary, one view picked by
 * commentListState, and the sort dialog when the state asks for it. Screen changes come only from
 * recomposing with a new state, so the handler must produce that state. Three previews render the
 * default, loaded and loading cases.
 */
package com.zensavo.cookeat.comments.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState
import com.zensavo.cookeat.comments.ui.views.CommentSortDialog
import com.zensavo.cookeat.comments.ui.views.ReviewList
import com.zensavo.cookeat.comments.ui.views.ReviewScore
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.MoulinexComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modpairingiotcore.extension.isTablet

/**
 * Stateless entry point: rating only reaches ReviewScore, while rateNumber feeds the top-bar title
 * and also decides whether the score block appears at all.
 */
@Composable
@Suppress("LongParameterList")
fun ReviewScreen(
    state: CommentsContract.CommentsState,
    rating: Float,
    rateNumber: Int,
    commentScreenActionHandler: CommentScreenActionHandler,
) {
    // safeDrawingPadding keeps the whole scaffold clear of system bars and cutouts, and
    // paddingParam then offsets the body below the top bar.
    Scaffold(
        modifier =
            Modifier
                .safeDrawingPadding(),
        topBar = {
            TopBar(
                onCloseClicked = commentScreenActionHandler::onCloseClicked,
                rateNumber = rateNumber,
            )
        },
        floatingActionButton = {
            GSPrimaryButton(
                text = stringResource(R.string.common_comments_add_comment_button),
                onClick = { commentScreenActionHandler.onAddReviewClicked() },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                colors = ButtonDefaults.buttonColors(),
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { paddingParam ->
        Column(
            modifier =
                Modifier
                    .padding(paddingParam)
                    .fillMaxSize()
                    .background(AppTheme.colors.backgroundMain),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A count of zero hides the score summary entirely, e.g. a recipe with no ratings goes
            // straight to the list area, while the previews' 123 shows it.
            if (rateNumber != 0) ReviewScore(rating, rateNumber)

            // Empty and Error share one branch, so a failed load looks the same as a list with no
            // comments.
            when (val commentListState = state.commentListState) {
                is CommentsState.CommentListState.Empty,
                is CommentsState.CommentListState.Error,
                -> {
                    EmptyView()
                }
                is CommentsState.CommentListState.Loaded -> {
                    // Keyed on state.isRefreshing, so each new incoming value rebuilds the holder
                    // with that value; nothing here writes to it, so it only mirrors the state's
                    // flag for ReviewList.
                    val isRefreshing = remember(state.isRefreshing) { mutableStateOf(state.isRefreshing) }
                    // ReviewList receives the whole state as well as the extracted list, and
                    // reports refresh, item, filter, like and load-more events straight to the
                    // handler.
                    ReviewList(
                        state = state,
                        comments = commentListState.commentList,
                        onRefresh = commentScreenActionHandler::onRefresh,
                        isRefreshing = isRefreshing.value,
                        onCommentClicked = commentScreenActionHandler::onCommentClicked,
                        onCommentFilterClicked = commentScreenActionHandler::onOpenSortDialogClicked,
                        onLikeClicked = commentScreenActionHandler::onLikeClicked,
                        loadMore = commentScreenActionHandler::loadMore,
                    )
                }
                is CommentsState.CommentListState.Loading -> {
                    LoadingView()
                }
            }

            // The dialog is drawn after whichever list view was chosen and stays visible while the
            // flag is true; since this code only reads the flag, dismissing or picking a sort type
            // closes it only if the handler produces a state with the flag cleared.
            if (state.isShowingCommentSortDialog) {
                CommentSortDialog(
                    onDismissRequest = commentScreenActionHandler::onDismissCommentSortDialog,
                    activeSortType = state.sortType,
                    onNewSortType = commentScreenActionHandler::onCommentFilterChanged,
                )
            }
        }
    }
}

/**
 * Header row of close button and title, followed by a divider; it belongs to the Scaffold's
 * top-bar slot so it does not scroll with the list.
 */
@Composable
private fun TopBar(
    onCloseClicked: () -> Unit,
    rateNumber: Int,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundMain),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The with receiver supplies closeResId used by the close icon below.
        with(AppTheme.icons.commentListIllustration) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (icon, title) = createRefs()
                // Read once per composition and used only to pick the title placement.
                val isTablet = LocalContext.current.isTablet()
                IconButton(
                    onClick = onCloseClicked,
                    modifier =
                        Modifier.constrainAs(icon) {
                            start.linkTo(parent.start)
                        },
                ) {
                    // Color.Unspecified leaves the drawable in its own colours instead of tinting
                    // it.
                    Icon(
                        painter = painterResource(id = closeResId),
                        contentDescription = stringResource(R.string.common_close),
                        tint = Color.Unspecified,
                    )
                }

                // rateNumber is given to the string resource as a format argument and also
                // appended in parentheses, so with 123 the title text ends in " (123)".
                Text(
                    text = "${stringResource(R.string.common_comments_list_title, rateNumber)} ($rateNumber)",
                    modifier =
                        Modifier.constrainAs(title) {
                            // On tablets the title is centred across the whole bar, ignoring the
                            // icon; on phones it starts just after the close button and is centred
                            // vertically.
                            if (isTablet) {
                                centerTo(parent)
                            } else {
                                start.linkTo(icon.end)
                                centerVerticallyTo(parent)
                            }
                        },
                    style = AppTheme.typography.headline,
                )
            }
            // Sits inside the with block but outside the ConstraintLayout, so it spans the full
            // width under the header.
            HorizontalDivider()
        }
    }
}

/**
 * Fills the space left below the score block and centres a spinner in it.
 */
@Composable
private fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(
            Modifier.align(Alignment.Center),
        )
    }
}

/**
 * Shown for both Empty and Error list states.
 */
@Composable
private fun EmptyView() {
    Box(modifier = Modifier) {
        // fillMaxSize plus centred arrangement puts the illustration and message in the middle of
        // the remaining body space.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative illustration, so it has no content description and accessibility services
            // skip it.
            Icon(
                painter = painterResource(id = R.drawable.ill_empty_comment),
                contentDescription = null,
                tint = Color.Gray,
            )
            // Fixed gap between the illustration and the message.
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.common_comments_empty_message),
                color = Color.Gray,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** Eleven comments, the first one liked with 2 likes, so both like states show. */
private fun createFakeComments(): List<Comment> =
    listOf(Comment("", "joe", "", "je suis un commentaire", "03/06/2024", 4.5f, nbLikes = 2, isLiked = true)) +
        List(10) { Comment("", "joe", "", "je suis un commentaire", "03/06/2024", 4.5f) }

/**
 * Renders with a default CommentsState and callbacks sent to EmptyHandler; the count of 123 makes
 * the score block appear.
 */
@Preview
@Composable
fun ReviewScreenPreview() {
    AppTheme(
        theme = MoulinexComposeTheme,
    ) {
        ReviewScreen(
            state = CommentsState(),
            rateNumber = 123,
            rating = 2.33f,
            commentScreenActionHandler = EmptyHandler,
        )
    }
}

/**
 * Loaded state with the eleven fake comments, showing a populated list with the sort dialog
 * closed.
 */
@Preview
@Composable
fun ReviewScreenWithItemsPreview() {
    AppTheme(
        theme = MoulinexComposeTheme,
    ) {
        ReviewScreen(
            state =
                CommentsState(
                    isShowingCommentSortDialog = false,
                    commentListState =
                        CommentsState.CommentListState.Loaded(
                            commentList = createFakeComments(),
                        ),
                ),
            rateNumber = 123,
            rating = 2.33f,
            commentScreenActionHandler = EmptyHandler,
        )
    }
}

/**
 * Loading state, showing the centred spinner under the score block.
 */
@Preview
@Composable
fun ReviewScreenLoadingPreview() {
    AppTheme(
        theme = MoulinexComposeTheme,
    ) {
        ReviewScreen(
            state =
                CommentsState(
                    commentListState = CommentsState.CommentListState.Loading,
                ),
            rateNumber = 123,
            rating = 2.33f,
            commentScreenActionHandler = EmptyHandler,
        )
    }
}
