package com.zensavo.cookeat.recipe.detail.block.custom

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.beans.ApplianceUtils
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.RecipeDetailFragment
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.userannotation.presenter.UserAnnotationEditionPresenter
import com.zensavo.cookeat.userannotation.presenter.legacy.data.CommentsRemoteDataSource
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.cookeat.userannotation.view.UserAnnotationEditionFragment
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modpairingiotcore.extension.isTablet
import com.zensavo.moduser.api.user.UserApi

/**
 * Presenter for the tips block. It shows the recipe tips and the user's private note, and it opens
 * the note editor when the tips container is clicked.
 */
class TipsBlock(private val view: TipsContract.View,
                private val userApi: UserApi,
                private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
                private val commentsRemoteDataSource: CommentsRemoteDataSource,
                private val isInSearch: IsInSearchUseCase,
                private val getCurrentQueryId: GetCurrentQueryIdUseCase,
                private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
                private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase,
                private val eventCollector: GSEventCollector) :
    TipsContract.Presenter,
    UserAnnotationEditionFragment.OnUserAnnotationChange {

    private var recipeFunctionalId: String? = null
    /**
     * Stays null until a private comment is found for the recipe. While it is null and the user is
     * authenticated, loadUserAnnotation fetches comments again.
     */
    private var commentFunctionalId: String? = null

    private var userAnnotationEditionFragment: UserAnnotationEditionFragment? = null
    private var userAnnotationEditionPresenter: UserAnnotationEditionPresenter? = null

    private var activity: AppCompatActivity? = null

    override fun getType(): RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.CUSTOM

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do
    }

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        recipeFunctionalId = recipe.functionalId
        view.updateVisibility(View.VISIBLE)

        val selectedAppliances = getSelectedApplianceUseCase.invoke()
        val selectedAppliance = ApplianceUtils.getSelectedApplianceForDomain(
            selectedAppliances = selectedAppliances,
            domainKey = recipe.domain?.key
        )
        view.configureWarning(
            kitchenwareList = recipe.kitchenwares ?: emptyList(),
            steps = recipe.steps ?: emptyList(),
            selectedAppliance = selectedAppliance,
            isUGCRecipe = RecipesHelper.isUGCRecipe(recipe)
        )
        view.setTipsContent(content = recipe.tips)
        view.setPersonalNoteResId(personalNoteResId = getRecipeDetailIllustration().personalNoteResId)

        // setUpBlock may run before the recipe loads, which builds the edition presenter with a
        // null recipe id, so the id is pushed here.
        userAnnotationEditionPresenter?.setRecipeFunctionalId(recipeFunctionalId)
        loadUserAnnotation(forceRefreshUserAnnotationContent = true)
    }

    override fun userAnnotationChange(isNewAnnotation: Boolean, newContent: String) {
        view.setUserAnnotationContent(userAnnotationContent = newContent)
        if (isNewAnnotation) {
            // The listener is removed while the new comment's id is fetched. Every branch of
            // loadUserAnnotation restores it, so clicks during loading cannot open the editor.
            removeOnClickListenerEditTextAnnotation()
            // This passes false because the view already shows newContent. The reload only picks
            // up the comment id and must not overwrite the text.
            loadUserAnnotation(forceRefreshUserAnnotationContent = false)
        }
    }

    fun setUpBlock(activity: AppCompatActivity?) {
        this.activity = activity

        // An editor already registered under TAG is reused, for example after the activity is
        // recreated. Otherwise a new one is created.
        userAnnotationEditionFragment =
            (activity?.supportFragmentManager?.findFragmentByTag(UserAnnotationEditionFragment.TAG) as? UserAnnotationEditionFragment)
                ?: UserAnnotationEditionFragment.newInstance()
        // This is set on reused and new instances alike, so edits always report back to this
        // block.
        userAnnotationEditionFragment?.onUserAnnotationChange = this

        userAnnotationEditionPresenter = UserAnnotationEditionPresenter(
            userAnnotationEditionView = userAnnotationEditionFragment!!,
            recipeFunctionalId = recipeFunctionalId,
            commentFunctionalId = commentFunctionalId,
            commentsRemoteDataSource = commentsRemoteDataSource,
            userApi = userApi,
            isInSearch = isInSearch,
            getCurrentQueryId = getCurrentQueryId,
            getRecipeSearchPosition = getRecipeSearchPosition,
            eventCollector = eventCollector
        )
    }

    private fun removeOnClickListenerEditTextAnnotation() {
        view.setTipsContainerClickListener(null)
    }

    private fun setOnClickListenerEditTextAnnotation() {
        // Each click sends the currently displayed note to the presenter before the editor opens,
        // so the editor starts from the same text.
        view.setTipsContainerClickListener {
            userAnnotationEditionPresenter?.addOrEditPersonalNote(userAnnotationContent = view.getUserAnnotationContent())
            showUserAnnotationEditionFragment()
        }
    }

    private fun showUserAnnotationEditionFragment() {
        activity?.let {
            // On phones the editor replaces fl_dialog_container and goes on the back stack, so
            // Back closes it. On tablets it is shown as a dialog.
            if (!it.isTablet()) {
                userAnnotationEditionFragment?.let { userAnnotationEditionFragment ->
                    it.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fl_dialog_container,
                            userAnnotationEditionFragment,
                            UserAnnotationEditionFragment.TAG
                        )
                        .addToBackStack(RecipeDetailFragment.TAG)
                        .commit()
                }
            } else {
                userAnnotationEditionFragment?.show(
                    it.supportFragmentManager,
                    UserAnnotationEditionFragment.TAG
                )
            }
        }
    }

    private fun loadUserAnnotation(forceRefreshUserAnnotationContent: Boolean) {
        val isUserAuthenticated = userApi.isUserAuthenticated()
        // The network is only used when the user is authenticated and no comment id is known yet.
        if (isUserAuthenticated && commentFunctionalId == null) {
            // This placeholder is shown while loading. It becomes empty if no activity has been
            // set yet.
            val annotationRetrievingLabel = activity?.getString(
                R.string.common_annotations_retrieving_android
            ) ?: ""
            setTipsViewContent(
                    annotationRetrievingLabel,
                    forceRefreshUserAnnotationContent
            )
            // Only private comments from the first page of 50 are requested. Only the first one
            // returned is used as the note.
            commentsRemoteDataSource.loadComments(
                recipeFunctionalId = recipeFunctionalId,
                page = 0,
                size = 50,
                status = CommentsApi.Status.PRIVATE,
                commentCallback = object : CommentsApi.CommentCallback<CommentsRoot?> {
                    override fun onResponse(commentResponse: CommentsRoot?, success: Boolean, httpCode: Int) {
                        val comments = commentResponse?.content ?: emptyList()
                        if (success && comments.isNotEmpty()) {
                            val userComment = comments.first()
                            commentFunctionalId = userComment.identifier.functionalId
                            userAnnotationEditionPresenter?.commentFunctionalId = commentFunctionalId
                            // When not forcing, the id is stored but the displayed text is left as
                            // the user just typed it.
                            if (forceRefreshUserAnnotationContent) {
                                userAnnotationEditionPresenter?.addOrEditPersonalNote(userAnnotationContent = userComment.content)
                                setTipsViewContent(userComment.content, forceRefreshUserAnnotationContent = true)
                            }
                        } else {
                            // A failed request or an empty result clears the placeholder, but only
                            // on a forced refresh.
                            setTipsViewContent(
                                content = "",
                                forceRefreshUserAnnotationContent = forceRefreshUserAnnotationContent
                            )
                        }
                        setOnClickListenerEditTextAnnotation()
                    }

                    // Failure is handled like an empty result, and the editor stays reachable.
                    override fun onFailure(t: Throwable) {
                        setTipsViewContent(
                            content = "",
                            forceRefreshUserAnnotationContent = forceRefreshUserAnnotationContent
                        )
                        setOnClickListenerEditTextAnnotation()
                    }
                })
        } else {
            // This branch runs for unauthenticated users or when the id is already known. A known
            // id keeps the current text, so the view is only cleared when forcing and no id
            // exists.
            if (forceRefreshUserAnnotationContent && commentFunctionalId == null) {
                view.setUserAnnotationContent(userAnnotationContent = "")
            }
            setOnClickListenerEditTextAnnotation()
        }
    }

    /**
     * Non-forced loads never write to the view, so they cannot overwrite an edit in progress.
     */
    private fun setTipsViewContent(content: String, forceRefreshUserAnnotationContent: Boolean) {
        if (forceRefreshUserAnnotationContent) {
            view.setUserAnnotationContent(userAnnotationContent = content)
        }
    }
}
