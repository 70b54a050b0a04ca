package com.zensavo.cookeat.modrecipes.ui.notebook.service

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.zensavo.cookeat.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetFragment
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/*
Service in charge of providing logic to display the notebook bottom sheet
 */
class NotebookBottomSheetService constructor(
                notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo?,
                private val activity: AppCompatActivity?,
                private val fragmentManager: FragmentManager,
                onAddRecipeToNotebookCallback: OnAddRecipeToNotebookCallback? = null,
                onDeleteRecipeFromNotebookCallback: OnDeleteRecipeFromNotebookCallback? = null): KoinComponent {

    /**
     * Resolved by Koin on first access, which happens in showBottomSheet rather than at
     * construction.
     */
    private val recipesUserInformationService: RecipesUserInformationService by inject()

    private var bottomSheetFragment: NotebookListForEditionBottomSheetFragment?

    init {
        // Reuse the bottom sheet fragment already attached, if any
        bottomSheetFragment = (fragmentManager.findFragmentByTag(
                NotebookListForEditionBottomSheetFragment.TAG) as? NotebookListForEditionBottomSheetFragment)
                ?: run {
                    // 1. Create the bottom sheet fragment
                    val recipeId = notebookBottomSheetServiceRecipeInfo?.topRecipeId ?: ""
                    // Missing recipe info becomes empty ids passed to the new fragment.
                    val variantId = notebookBottomSheetServiceRecipeInfo?.variantId ?: ""
                    // This only runs when no fragment with this tag is attached. A reused fragment
                    // keeps the ids it was created with; only its callbacks are replaced below.
                    NotebookListForEditionBottomSheetFragment.newInstance(recipeId, variantId)
                }

        // 2. Configure the callbacks
        bottomSheetFragment?.setCallbacks(
                onAddRecipeToNotebookCallback,
                onDeleteRecipeFromNotebookCallback)
    }

    /*
    Show up the bottom sheet fragment if the user is authenticated or log in otherwise
     */
    fun showBottomSheet() {
        // Authentication is read on every call, not cached at construction.
        if (recipesUserInformationService.isUserAuthenticated()) {
            // If the user is logged in, display the dialog if not already displayed
            bottomSheetFragment?.takeIf { !it.isAdded }
                    ?.show(fragmentManager, NotebookListForEditionBottomSheetFragment.TAG)
        } else {
            // If the user is not authenticated, a login screen must be displayed and the dialog
            // panel as well if the login is successful
            activity?.let {
                // With a null activity, nothing is shown and no login is offered. Errors are only
                // logged.
                recipesUserInformationService.showAuthenticationScreenObservable(it)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onSuccess = {
                                    if (recipesUserInformationService.isUserAuthenticated()) {
                                        // The re-check above prevents a loop: if the login screen
                                        // closes without signing in, showBottomSheet is not called
                                        // again.
                                        showBottomSheet()
                                    }
                                },
                                onError = { Timber.e(it) }
                        )
                        .ignoreDisposable()
            }
        }
    }
}
