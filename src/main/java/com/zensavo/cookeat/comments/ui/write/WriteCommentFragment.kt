/*
 * Hosts the write-comment screen as a Compose view inside a fragment built on the MVI base
 * classes. The Compose content collects the view model's uiState, passes its fields to
 * WriteCommentScreen, and turns each listener callback into a user intent sent with
 * dispatchUserIntent. One-off events come back through handleEvent. Closing navigates up; a
 * published comment first posts a fragment result under COMMENT_SUCCESS_KEY and then navigates up.
 * The recipe id from the navigation arguments reaches the view model as a Koin parameter.
 */
package com.zensavo.cookeat.comments.ui.write

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WriteCommentFragment :
    AbsMviFragment<
        WriteCommentContract.WriteCommentUserIntent,
        WriteCommentContract.WriteCommentState,
        WriteCommentContract.WriteCommentEvent,
        >() {

    /**
     * The block and args are both evaluated on first access, so viewModel must not be touched
     * before the fragment's arguments are available.
     */
    override val viewModel: WriteCommentViewModel by viewModel {
        parametersOf(args.recipeFunctionalId)
    }

    val args: WriteCommentFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view-tree lifecycle is destroyed,
            // not when the view detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The flow is collected only while the lifecycle is at least STARTED. Because
                // state is a delegated property, each read returns the latest value, including
                // reads inside the callbacks.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    WriteCommentScreen(
                        rating = state.rating,
                        ratingDescription = state.ratingDescription,
                        comment = state.comment,
                        hasError = state.hasRatingError,
                        isLoading = state.isLoading,
                        isPublishButtonEnabled = state.isPublishButtonEnabled,
                        hasRequestError = state.hasRequestError,
                        listener = object : WriteCommentListener {
                            // Each intent carries the other field's current value, so the view
                            // model can compute the error and button flags without reading its own
                            // state.
                            override fun onRatingChange(rating: Int) {
                                viewModel.dispatchUserIntent(
                                    WriteCommentContract.WriteCommentUserIntent.OnRatingChanged(
                                        rating = rating,
                                        comment = state.comment
                                    )
                                )
                            }

                            override fun onCommentChange(comment: String) {
                                viewModel.dispatchUserIntent(
                                    WriteCommentContract.WriteCommentUserIntent.OnCommentChanged(
                                        comment = comment,
                                        rating = state.rating
                                    )
                                )
                            }

                            // Sends whatever text and rating state holds at click time; any
                            // validation happens in the view model.
                            override fun onPublishCommentClicked() {
                                viewModel.dispatchUserIntent(
                                    WriteCommentContract.WriteCommentUserIntent.AddCommentClick(
                                        comment = state.comment,
                                        rating = state.rating
                                    )
                                )
                            }

                            override fun onCloseClicked() {
                                viewModel.dispatchUserIntent(
                                    WriteCommentContract.WriteCommentUserIntent.CloseWriteComment
                                )
                            }
                        }
                    )
                }
            }
        }.rootView
    }

    override fun render(state: WriteCommentContract.WriteCommentState) {}

    override fun handleEvent(event: WriteCommentContract.WriteCommentEvent) {
        when (event) {
            is WriteCommentContract.WriteCommentEvent.CloseWriteComment -> findNavController().navigateUp()
            is WriteCommentContract.WriteCommentEvent.CommentPublished -> {
                // The result is set on the parent fragment manager before navigating up, so a
                // listener registered there under COMMENT_SUCCESS_KEY learns of the success; the
                // bundle carries no data.
                parentFragmentManager.setFragmentResult(COMMENT_SUCCESS_KEY, Bundle())
                findNavController().navigateUp()
            }
        }
    }

    companion object {
        const val COMMENT_SUCCESS_KEY = "COMMENT_SUCCESS"
    }
}
