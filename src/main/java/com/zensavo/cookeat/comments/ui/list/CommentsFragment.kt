/*
 * Shows a recipe variant's comments in a Compose view and turns every screen callback into a user
 * intent for the view model. `render` redraws `ReviewScreen` with each new state, passing this
 * fragment as the action handler. `handleEvent` reacts to one-shot events from the view model: it
 * navigates, opens the action bottom sheet and confirmation dialogs, starts sign-in flows and
 * shows feedback. The nullable `viewBinding` and the `compositeDisposable` of sign-in
 * subscriptions are both reset in `onDestroyView`. Success and error events expect a confirmation
 * dialog to be showing under the tag that `showAlertDialogConfirmation` uses.
 */
package com.zensavo.cookeat.comments.ui.list

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsEvent
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsUserIntent
import com.zensavo.cookeat.databinding.FragmentContainerComposeViewBinding
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.ErrorSnackBar
import com.zensavo.cookeat.modrecipes.ui.ugc.DefaultOnUGCActionCallback
import com.zensavo.cookeat.modrecipes.ui.ugc.ReportConfirmationDialogFragment
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

@Suppress("LongParameterList")
class CommentsFragment : AbsMviFragment<CommentsUserIntent, CommentsState, CommentsEvent>(),
        CommentScreenActionHandler {

    /**
     * Navigation arguments: `variantId` and `yieldUnit` build the view model, `rate` and `raters`
     * go straight to the screen, and `variantId` also opens the write-comment screen.
     */
    private val args: CommentsFragmentArgs by navArgs()

    /**
     * Non-null only between `onCreateView` and `onDestroyView`, so `render` and the event handlers
     * use safe calls and do nothing while no view exists.
     */
    private var viewBinding: FragmentContainerComposeViewBinding? = null
    /**
     * Holds the sign-in result subscriptions; it is cleared rather than disposed, so it can be
     * reused when the view is recreated.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Koin passes `variantId` then `yieldUnit` to the view model as positional parameters, so this
     * order matters.
     */
    override val viewModel: CommentsViewModel by  viewModel { parametersOf(
        args.variantId,
        args.yieldUnit) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding = FragmentContainerComposeViewBinding.inflate(inflater, container, false)
        // The result listener is registered on each view creation and keeps this binding to
        // resolve the snackbar's colours and drawable.
        listenForCommentSent(binding)
        viewBinding = binding
        // `viewBinding` was assigned on the line above, so `root` is non-null here.
        return viewBinding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending sign-in subscriptions, so a result that arrives after the view is gone
        // neither dispatches an intent nor navigates.
        compositeDisposable.clear()
        viewBinding = null
    }

    override fun render(state: CommentsState) {
        // Each call replaces the whole composition content with one built from the new state; with
        // no binding, nothing is drawn.
        viewBinding?.cpView?.setContent {
            AppTheme {
                // The average rating and the rater count come from the navigation arguments, not
                // from the state.
                ReviewScreen(state = state, rating = args.rate, rateNumber = args.raters,
                    commentScreenActionHandler = this)
            }
        }
    }

    @Suppress("ComplexMethod")
    override fun handleEvent(event: CommentsEvent) {
        when (event) {
            CommentsEvent.CloseClick -> {
                // Finishes the whole hosting activity rather than popping this fragment.
                activity?.finish()
            }
            is CommentsEvent.ShowBottomSheetAction -> {
                showBottomSheet(event.entries, event.id,
                    event.userId, event.nickname)
            }
            is CommentsEvent.GoToSignIn -> {
                activity?.let {
                    // Opens the log-in screen for a result, and only `RESULT_OK` passes the
                    // filter; a cancelled sign-in ends without a callback, while a successful one
                    // retries the block for the same user.
                    NavigationManager.getInstance()
                            .goToForResultObservable(it, UserNavigationDictionary.LogIncitementPath.TAG,
                                Activity.RESULT_FIRST_USER)
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter { result -> result.resultCode == Activity.RESULT_OK }
                            .subscribeBy(
                                onError = Timber::e,
                                onSuccess = { viewModel.dispatchUserIntent(CommentsUserIntent.BlockUserClick(event.userId, event.nickname)) }
                            ).addToDisposable(compositeDisposable)
                }
            }
            is CommentsEvent.GoToDialogConfirmation -> {
                // type 1: block user
                showAlertDialogConfirmation(
                    event.nickname,
                    1,
                    CommentsUserIntent.BlockUserConfirmationClick(event.userId,event.nickname))
            }
            // Each report or block outcome first dismisses the confirmation dialog that was left
            // open while the request ran.
            CommentsEvent.CommentReportedSuccess -> {
                hideBlockDialogAfterComplete()
                viewBinding?.root?.let {
                    DefaultOnUGCActionCallback(it).onCommentReported()
                }
            }
            is CommentsEvent.UserReportedSuccess -> {
                hideBlockDialogAfterComplete()
                viewBinding?.root?.let {
                    DefaultOnUGCActionCallback(it).onUserReported(event.nickname)
                }
            }
            is CommentsEvent.UserBlockedSuccess -> {
                hideBlockDialogAfterComplete()
                viewBinding?.root?.let {
                    DefaultOnUGCActionCallback(it).onUserBlocked(event.nickname)
                }
            }
            CommentsEvent.UserBlockedError -> {
                hideBlockDialogAfterComplete()
                // A failed block shows a generic error snackbar on the fragment root.
                viewBinding?.root?.let { ErrorSnackBar(it).show() }
            }
            CommentsEvent.GoToWriteComment -> {
                val action = CommentsFragmentDirections.actionCommentsFragmentToWriteCommentFragment(
                    args.variantId)
                findNavController().navigate(action)
            }
            CommentsEvent.GoToSignInBeforeWriteComment -> {
                // Opens the write-comment screen only after a successful sign-in.
                goToSignIn {
                    val action =
                        CommentsFragmentDirections.actionCommentsFragmentToWriteCommentFragment(
                            args.variantId)
                    findNavController().navigate(action)
                }
            }
            CommentsEvent.GoToSignInBeforeLikeComment -> {
                // Only signs the user in; the like is not retried afterwards.
                goToSignIn {
                    // nothing to do
                }
            }
        }
    }

    override fun onAddReviewClicked() {
        viewModel.dispatchUserIntent(CommentsUserIntent.AddCommentClick(args.variantId))
    }

    override fun onCloseClicked() {
        viewModel.dispatchUserIntent(CommentsUserIntent.CloseClick)
    }

    override fun onCommentClicked(comment: Comment) {
        viewModel.dispatchUserIntent(
            CommentsUserIntent.ShowBottomSheetClick(comment.id, comment.userId, comment.nickname))
    }

    /**
     * Pages are zero-based, so more are requested only below the last index. With `totalPages` 3,
     * `currentPage` 1 requests page 2, while `currentPage` 2 requests nothing. States other than
     * `Loaded` are ignored.
     */
    override fun loadMore(state: CommentsState) {
        if (state.commentListState is CommentsState.CommentListState.Loaded &&
            state.commentListState.currentPage < state.commentListState.totalPages - 1) {
            viewModel.dispatchUserIntent(
                CommentsUserIntent.SeeMoreComment(state.commentListState.currentPage + 1, state.sortType))
        }
    }

    override fun onRefresh(commentsSortType: CommentsSortType) {
        viewModel.dispatchUserIntent(CommentsUserIntent.ReloadComments(commentsSortType))
    }

    override fun onLikeClicked(comment: Comment) {
        viewModel.dispatchUserIntent(CommentsUserIntent.LikeClicked(comment))
    }

    override fun onCommentFilterChanged(sortType: CommentsSortType) {
        viewModel.dispatchUserIntent(CommentsUserIntent.NewCommentSortSelected(sortType))
    }

    override fun onDismissCommentSortDialog() {
        viewModel.dispatchUserIntent(CommentsUserIntent.DismissCommentSortDialogRequested)
    }

    override fun onOpenSortDialogClicked() {
        viewModel.dispatchUserIntent(CommentsUserIntent.OpenCommentSortDialogRequested)
    }

    /**
     * Relies on the dialog shown by `showAlertDialogConfirmation` still being attached to the
     * parent fragment manager under this tag.
     */
    private fun hideBlockDialogAfterComplete() {
        val currentBlockDialog = parentFragmentManager
            .findFragmentByTag("ReportConfirmationDialogFragment") as
                ReportConfirmationDialogFragment
        currentBlockDialog.dismiss()
    }

    /**
     * Same log-in-for-result flow as the `GoToSignIn` event, but runs the given callback on
     * `RESULT_OK`.
     */
    private fun goToSignIn(onSuccessCallback: () -> Unit) {
        activity?.let {
            NavigationManager.getInstance()
                .goToForResultObservable(it, UserNavigationDictionary.LogIncitementPath.TAG,
                    Activity.RESULT_FIRST_USER)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { result -> result.resultCode == Activity.RESULT_OK }
                .subscribeBy(
                    onError = Timber::e,
                    onSuccess = { onSuccessCallback() }
                ).addToDisposable(compositeDisposable)
        }
    }

    private fun listenForCommentSent(viewBinding: FragmentContainerComposeViewBinding) {
        // Reacts to the `"COMMENT_SUCCESS"` fragment result and ignores its key and bundle.
        setFragmentResultListener("COMMENT_SUCCESS") { _, _ ->
            val commentSnackbar: Snackbar?

            val commentSuccessText = SpannableStringBuilder()
            // Kotlin evaluates the arguments left to right, so the start is the length before the
            // append (0) and the end is the length after it. If the sent text has 12 characters,
            // only 0..12 becomes bold.
            commentSuccessText.setSpan(StyleSpan(Typeface.BOLD),
                commentSuccessText.length,
                commentSuccessText.append(getString(R.string.common_comments_write_success_sent)).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Appended after the span's exclusive end, so the newline and the moderation notice
            // stay in regular weight.
            commentSuccessText.append('\n').append(getString(R.string
                    .common_comments_write_success_moderation))

            val activity = activity
            val contentView: View?
            val rootView = activity?.findViewById<ViewGroup>(android.R.id.content)
            // The snackbar is anchored to the activity's first content child rather than to this
            // fragment's view.
            val rootChild: View? = rootView?.getChildAt(0)

            // If the activity, its content view or that child is missing, no snackbar is created
            // and the safe calls below do nothing.
            if (activity != null && rootView != null && rootChild != null) {
                contentView = rootChild
                commentSnackbar = Snackbar.make(
                    contentView, commentSuccessText, Snackbar.LENGTH_LONG)
            } else {
                contentView = null
                commentSnackbar = null
            }
            // Text and background colours are resolved from theme attributes against the binding's
            // context.
            commentSnackbar?.setTextColor(CharteUtils.getColor(viewBinding.root.context,
                com.zensavo.modchartev2.R.attr.gs_content_color_main))?.setBackgroundTint(CharteUtils.getColor(
                viewBinding.root.context, com.zensavo.modchartev2.R.attr.gs_background_color_main))
            commentSnackbar?.view?.background = ContextCompat.getDrawable(
                viewBinding.root.context,
                R.drawable.background_recipe_add_to_notebook_detail_snackbar
            )
            commentSnackbar?.show()
        }
    }

    private fun showBottomSheet(
        entries: List<BottomSheetEntry>,
        id: String,
        userId: String,
        nickname: String
    ) {
        // This cast requires the host activity to be a `FragmentActivity`.
        val activity = activity as FragmentActivity
        // This cast requires the entries list to be a `BottomSheetEntryConfiguration`.
        val bottomSheetEntryConfiguration = entries as BottomSheetEntryConfiguration
        val onBottomSheetClickListener: OnBottomSheetClickListener = object : OnBottomSheetClickListener {
            override fun onActionClicked(
                actionId: String,
                variantId: String,
                topRecipeId: String?,
                planId: String?,
                initialPlannedDate: String?,
                isPersonalizedAdaptation: Boolean,
                domainKey: String?,
            ) {
                // Reporting a comment opens a type 2 dialog with an empty nickname.
                // `ReportCommentClick` is dispatched as soon as the dialog opens, while the
                // confirmation intent waits for the positive button.
                if (actionId == EntryAction.REPORT_COMMENT.id) {
                    // type 2: report comment
                    showAlertDialogConfirmation(
                        "",
                        2,
                        CommentsUserIntent.ReportCommentConfirmationClick(id)
                    )
                    viewModel.dispatchUserIntent(CommentsUserIntent.ReportCommentClick)
                } else if (actionId == EntryAction.REPORT_USER.id) {
                    // type 0: report user
                    showAlertDialogConfirmation(
                        nickname,
                        0,
                        CommentsUserIntent.ReportUserConfirmationClick(userId, nickname)
                    )
                    // Mirrors the comment case: a type 0 dialog for the user, with
                    // `ReportUserClick` dispatched right away.
                    viewModel.dispatchUserIntent(CommentsUserIntent.ReportUserClick)
                } else if (actionId == EntryAction.BLOCK_USER.id) {
                    // Blocking opens no dialog here; the next step is left to the events the view
                    // model emits in reply.
                    viewModel.dispatchUserIntent(CommentsUserIntent.BlockUserClick(userId, nickname))
                }
            }
        }
        BottomSheetNavigationManager(activity, "", null, null, null,
            false, null, bottomSheetEntryConfiguration, onBottomSheetClickListener)
            .showBottomSheet()
    }

    /**
     * Type codes used in this fragment: 0 reports a user, 1 blocks a user, 2 reports a comment.
     */
    private fun showAlertDialogConfirmation(nickName: String, type: Int, userIntent: CommentsUserIntent) {
        val dialog = ReportConfirmationDialogFragment.newInstance(nickName, type)
        // The positive button dispatches the stored confirmation intent, and the dialog stays open
        // until a success or error event dismisses it.
        dialog.setOnPositiveActionClicked {
            viewModel.dispatchUserIntent(userIntent)
            // progress is only shown while blocking a user
            if (type == 1) dialog.showProgress()
        }

        // This tag must match the lookup in `hideBlockDialogAfterComplete`.
        dialog.show(parentFragmentManager, "ReportConfirmationDialogFragment")
    }
}
