/*
 * Renders a form for writing a comment. It has a star rating, a line that shows either the
 * rating's description or a validation error, a multi-line comment field, and a publish button
 * pinned under the scrolling content. WriteCommentScreen holds no state of its own: every value it
 * shows arrives as a parameter, and every user action goes to WriteCommentListener, so the caller
 * must pass updated values back in for anything on screen to change. TopBar, FloatingButton,
 * LoadingDialog and ErrorDialog are the pieces it composes, and the preview drives it with a
 * listener that does nothing.
 */
package com.zensavo.cookeat.comments.ui.write

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.ui.views.EditableStarRating
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton

/**
 * ratingDescription must be a string resource id because it goes straight into stringResource, and
 * it is only displayed while hasError is false.
 */
@Composable
fun WriteCommentScreen(
    rating: Int,
    @StringRes ratingDescription: Int,
    comment: String,
    hasError: Boolean,
    isLoading: Boolean,
    isPublishButtonEnabled: Boolean,
    hasRequestError: Boolean,
    listener: WriteCommentListener,
) {
    // safeDrawingPadding keeps the whole scaffold, including the bar and the button, clear of
    // system bars, display cutouts and the on-screen keyboard.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBar(
                listener = listener
            )
        },
        containerColor = AppTheme.colors.backgroundMain
    ) { contentPadding ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // weight(1f) gives this column whatever height is left after the button and the
                // 32dp spacer are measured, so the button keeps its place at the bottom while only
                // this part scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(bottom = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.common_comments_header_title),
                        style = AppTheme.typography.body,
                    )

                    // New ratings are reported through listener.onRatingChange, and the current
                    // value comes back in as the rating parameter.
                    EditableStarRating(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        initialRating = rating,
                        starSize = 32.dp,
                        starSpacing = 8.dp,
                        color = AppTheme.colors.accentMain,
                        onRatingChange = listener::onRatingChange
                    )

                    // hasError swaps the rating description for the error message in the same
                    // slot, so the two never appear together.
                    if (hasError) {
                        Text(
                            text = stringResource(R.string.common_comments_write_comment_error),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = AppTheme.colors.state.alertMain,
                            style = AppTheme.typography.callout
                        )
                    } else {
                        Text(
                            text = stringResource(ratingDescription),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = AppTheme.colors.accentMain,
                            style = AppTheme.typography.title3
                        )
                    }

                    Text(
                        text = stringResource(R.string.common_comments_input_title),
                        style = AppTheme.typography.callout,
                    )

                    // The field is controlled: it shows only the comment parameter, so a keystroke
                    // appears only after onCommentChange leads the caller to recompose with the
                    // new text. minLines = 6 keeps it six lines tall even when empty.
                    TextField(
                        value = comment,
                        onValueChange = listener::onCommentChange,
                        modifier = Modifier.fillMaxWidth(),
                        minLines = 6,
                        textStyle = AppTheme.typography.body,
                        placeholder = {},
                        keyboardActions = KeyboardActions.Default,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = AppTheme.colors.backgroundComplementary,
                            unfocusedContainerColor = AppTheme.colors.backgroundComplementary
                        )

                    )

                    // Dialog and AlertDialog open in their own windows, so placing them inside the
                    // scrolling column does not change its layout. Each stays up for as long as
                    // its flag stays true.
                    if (isLoading) {
                        LoadingDialog()
                    }

                    // hasRequestError is independent of hasError: one opens a dialog, the other
                    // shows inline text, and both can be true at once.
                    if (hasRequestError) {
                        ErrorDialog(listener = listener)
                    }
                }

                // Because the button sits outside the scrolling column, it stays visible however
                // long the comment grows. isPublishButtonEnabled alone decides whether it reacts
                // to taps.
                FloatingButton(
                    isPublishButtonEnabled,
                    listener
                )

                Spacer(Modifier.height(32.dp))
            }
        }
    }
}

@Composable
private fun TopBar(
    listener: WriteCommentListener,
    modifier: Modifier = Modifier,
) {
    // The only action here is the 32dp navigation button, which reports onCloseClicked.
    TopAppBar(
        modifier = modifier,
        title = {},
        navigationIcon = {
            IconButton(
                modifier = Modifier.size(32.dp),
                onClick = listener::onCloseClicked
            ) {
            }
        })
}

@Composable
internal fun FloatingButton(
    isPublishButtonEnabled: Boolean,
    listener: WriteCommentListener,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier) {
        GSPrimaryButton(
            text = stringResource(R.string.common_comments_publish_comment_title),
            onClick = listener::onPublishCommentClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = isPublishButtonEnabled
        )
    }
}

@Composable
internal fun LoadingDialog() {
    // onDismissRequest does nothing, so back presses and taps outside cannot close this dialog. It
    // goes away only when the caller stops passing isLoading = true.
    Dialog(onDismissRequest = {}) {
    }
}

@Composable
internal fun ErrorDialog(
    listener: WriteCommentListener,
    modifier: Modifier = Modifier,
) {
    // Dismiss requests are ignored here too, so the OK button is the only exit. It calls
    // onCloseClicked, the same callback as the top bar's close button.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = {},
        confirmButton = {
            GSTextButton(
                text = stringResource(R.string.common_ok),
                onClick = listener::onCloseClicked,
            )
        },
        title = {},
        text = {}
    )
}

// region Previews

@Composable
@Preview
fun WriteCommentScreenPreview() {

    // Every callback is empty, so interacting with the preview changes nothing.
    val listener = object : WriteCommentListener {
        override fun onCloseClicked() {

        }

        override fun onRatingChange(newRating: Int) {
        }

        override fun onCommentChange(newComment: String) {
        }

        override fun onPublishCommentClicked() {
        }
    }

    AppTheme {
        // hasRequestError = true makes the preview render with the error dialog open over the
        // form.
        WriteCommentScreen(
            rating = 3,
            ratingDescription = R.string.common_comments_write_comment_good,
            comment = "",
            hasError = false,
            isLoading = false,
            isPublishButtonEnabled = true,
            hasRequestError = true,
            listener = listener
        )
    }
}

// endregion
