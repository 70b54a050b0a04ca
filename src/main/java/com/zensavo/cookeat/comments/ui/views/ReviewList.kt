/*
 * Renders a pull-to-refresh list of review comments under a header with the total count and, when
 * more than one comment is loaded, a sort control. Paging is driven from inside the list:
 * composing the last row calls loadMore with the current state. Refresh runs both ways: a user
 * pull calls onRefresh with the current sort type, and the caller's isRefreshing flag starts or
 * ends the indicator so it tracks the real load.
 */
package com.zensavo.cookeat.comments.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.ui.common.DottedDivider

/**
 * state.commentListState must be the Loaded variant when this is composed, because the header
 * casts it to read totalItems.
 */
@Composable
fun ReviewList(
    state: CommentsContract.CommentsState,
    comments: List<Comment>,
    onRefresh: (CommentsSortType) -> Unit,
    isRefreshing: Boolean,
    onCommentClicked: (Comment) -> Unit,
    onCommentFilterClicked: () -> Unit,
    onLikeClicked: (Comment) -> Unit,
    loadMore: (CommentsContract.CommentsState) -> Unit
) {
    val listState = rememberLazyListState()
    val itemsCount = comments.size
    val pullToRefreshState = rememberPullToRefreshState()

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, start = 32.dp, end = 32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count comes from totalItems rather than comments.size, so it can exceed the
            // number of comments loaded so far.
            NbCommentsView(
                totalItems = (state.commentListState as CommentsContract.CommentsState.CommentListState.Loaded).totalItems
            )
            // The sort control is hidden when zero or one comment is loaded.
            if (comments.size > 1) {
                CommentsFilter(
                    sortType = state.sortType,
                    onCommentSortClicked = onCommentFilterClicked
                )
            }
        }
        // nestedScroll hands the list's scroll deltas to the pull-to-refresh state, so dragging
        // down at the top becomes pull progress.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 90.dp)
                .nestedScroll(pullToRefreshState.nestedScrollConnection),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each row draws the comment and then a divider; with 3 comments, index 2 is the
                // last row.
                items(itemsCount) { index ->
                    ReviewItem(
                        comment = comments[index],
                        onCommentClicked = onCommentClicked,
                        onLikeClicked = onLikeClicked
                    )
                    DottedDivider(
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                    )
                    // Reaching the last item requests the next page
                    if (index == itemsCount - 1) {
                        // This runs during composition of the last row, so it can fire again
                        // whenever that row recomposes; loadMore must tolerate repeated calls with
                        // the same state.
                        loadMore(state)
                        // Adds 64dp of scroll room below the final item.
                        Spacer(modifier = Modifier.height(64.dp))
                    }
                }
            }
            if (pullToRefreshState.isRefreshing) {
                // The effect starts once when this branch enters composition and is cancelled when
                // the branch leaves, so each new pull launches onRefresh again.
                LaunchedEffect(true) {
                    onRefresh(state.sortType)
                }
            }
            // Keyed on isRefreshing, it reruns only when that flag changes; endRefresh clears the
            // state's isRefreshing, which removes the branch above.
            LaunchedEffect(isRefreshing) {
                if (isRefreshing) {
                    pullToRefreshState.startRefresh()
                } else {
                    pullToRefreshState.endRefresh()
                }
            }
            // The indicator appears only past half the pull threshold, so a pull at progress 0.4
            // draws nothing.
            if (pullToRefreshState.progress > .5f) {
                PullToRefreshContainer(
                    state = pullToRefreshState,
                    modifier = Modifier
                        .align(Alignment.TopCenter),
                    containerColor = AppTheme.colors.backgroundMain,
                    contentColor = AppTheme.colors.accentMain
                )
            }
        }
    }
}

@Composable
private fun NbCommentsView(totalItems: Int) {
    // totalItems both selects the plural form and fills the format argument, so a value of 1 and a
    // value of 5 can yield different wording.
    val comments = pluralStringResource(
        R.plurals.common_detail_comments_count_plural,
        totalItems,
        totalItems
    )
    Text(
        text = comments,
        color = AppTheme.colors.contentLight,
        style = AppTheme.typography.footnote
    )
}
