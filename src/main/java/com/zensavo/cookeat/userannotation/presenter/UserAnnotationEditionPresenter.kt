/*
 * Turns the note the user types into one remote call on the recipe's PRIVATE comments. The
 * presenter registers itself with the view when it is built. start sends an unauthenticated user
 * to log in, and otherwise shows the kept text. addOrEditPersonalNote only stores text, and
 * sendAnnotation then chooses create, update or delete from the trimmed text and whether a comment
 * id is known. Each remote callback drops its result when the view is no longer active.
 */
package com.zensavo.cookeat.userannotation.presenter

import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.userannotation.UserAnnotationEditionContract
import com.zensavo.cookeat.userannotation.presenter.legacy.analytics.events.AddCommentEvent
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi

/**
 * Saves the user's personal note on a recipe, kept as a PRIVATE comment: a first note is created, a
 * known one is rewritten, and emptying a known note deletes it.
 */
class UserAnnotationEditionPresenter(
    private val userAnnotationEditionView: UserAnnotationEditionContract.View,
    private var recipeFunctionalId: String?,
    var commentFunctionalId: String?,
    private val commentsRemoteDataSource: CommentsRemoteDataSource,
    private val userApi: UserApi,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : UserAnnotationEditionContract.Presenter {

    /**
     * Starts empty, so start shows a blank note unless text was kept before it runs.
     */
    private var userAnnotationContent: String = ""

    init {
        // Done in the constructor so the view can reach its presenter as soon as the presenter
        // exists.
        userAnnotationEditionView.setPresenter(this)
    }

    override fun start() {
        if (!userApi.isUserAuthenticated()) {
            userAnnotationEditionView.showUserAuthentication()
            // The login is requested and the editor is closed at once, instead of showing the
            // note.
            userAnnotationEditionView.exitAnnotationEdition()
        } else {
            userAnnotationEditionView.showUserAnnotationContent(userAnnotationContent)
        }
    }

    override fun setRecipeFunctionalId(recipeFunctionalId: String?) {
        this.recipeFunctionalId = recipeFunctionalId
    }

    override fun addOrEditPersonalNote(userAnnotationContent: String) {
        this.userAnnotationContent = userAnnotationContent
    }

    override fun sendAnnotation() {
        // Trimmed so that blank text counts as empty: "  " with no comment id shows the
        // empty-comment error, and with a known id deletes the comment.
        val content = userAnnotationContent.trim()
        val commentId = commentFunctionalId
        val recipeId = recipeFunctionalId
        // Branch order matters. With no comment id, text "Salt" and recipe "r1", it creates. The
        // same without a recipe shows the non-empty creation error. A known id with empty text
        // deletes even without a recipe id, and any other case updates.
        when {
            commentId == null && content.isEmpty() -> userAnnotationEditionView.showCreationErrorDialog(true)
            commentId == null && recipeId != null -> createAnnotation(recipeId, content)
            commentId == null -> userAnnotationEditionView.showCreationErrorDialog(false)
            content.isEmpty() -> deleteAnnotation(commentId)
            else -> updateAnnotation(commentId, content)
        }
    }

    private fun createAnnotation(recipeId: String, content: String) {
        commentsRemoteDataSource.createComment(recipeId, content, CommentsApi.Status.PRIVATE, object : CommentsApi.CommentCallback<Void?> {
            override fun onResponse(o: Void?, isCreated: Boolean, position: Int) {
                // The answer can arrive after the editor is gone; an inactive view is left
                // untouched, and the add-comment event is then not collected either.
                if (!userAnnotationEditionView.isActive()) return
                if (isCreated) {
                    // The event is collected only on a successful creation, before the success
                    // dialog shows.
                    collectAddCommentEvent(recipeId, content)
                    userAnnotationEditionView.showCreationSuccessDialog()
                } else {
                    userAnnotationEditionView.showCreationErrorDialog(false)
                }
            }

            override fun onFailure(t: Throwable) {
                if (userAnnotationEditionView.isActive()) userAnnotationEditionView.showCreationErrorDialog(false)
            }
        })
    }

    private fun updateAnnotation(commentId: String, content: String) {
        // The recipe id may be null here and goes into the request body as it is.
        commentsRemoteDataSource.updateComment(commentId, recipeFunctionalId, content, CommentsApi.Status.PRIVATE, object : CommentsApi.CommentCallback<Void?> {
            override fun onResponse(o: Void?, isCreated: Boolean, position: Int) {
                if (!userAnnotationEditionView.isActive()) return
                // An unsuccessful answer passes its HTTP code to the error dialog, and a failure
                // without any answer passes 0.
                if (isCreated) userAnnotationEditionView.showUpdateSuccessDialog() else userAnnotationEditionView.showUpdateErrorDialog(position)
            }

            override fun onFailure(t: Throwable) {
                if (userAnnotationEditionView.isActive()) userAnnotationEditionView.showUpdateErrorDialog(0)
            }
        })
    }

    private fun deleteAnnotation(commentId: String) {
        commentsRemoteDataSource.deleteComment(commentId, object : CommentsApi.CommentCallback<Void?> {
            override fun onResponse(o: Void?, isCreated: Boolean, position: Int) {
                if (!userAnnotationEditionView.isActive()) return
                if (isCreated) {
                    // Forgetting the id makes the next send create a comment again instead of
                    // updating the deleted one.
                    commentFunctionalId = null
                    userAnnotationEditionView.showDeleteSuccessDialog()
                } else {
                    userAnnotationEditionView.showDeleteErrorDialog()
                }
            }

            override fun onFailure(t: Throwable) {
                if (userAnnotationEditionView.isActive()) userAnnotationEditionView.showDeleteErrorDialog()
            }
        })
    }

    private fun collectAddCommentEvent(recipeId: String, content: String) {
        val event = AddCommentEvent().apply {
            setRecipeId(recipeId)
            setCommentText(content)
            setCommentType(AddCommentEvent.CommentType.ANNOTATION)
            // The query id and position are added only while in a search.
            if (isInSearch()) {
                parameters["query_id"] = getCurrentQueryId()
                parameters["position"] = getRecipeSearchPosition()
            }
        }
        eventCollector.collectEvent(event)
    }
}
