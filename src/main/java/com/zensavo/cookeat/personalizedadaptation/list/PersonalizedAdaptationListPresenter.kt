/*
 * Drives the screen listing the user's personalized recipe adaptations, reusing the shared
 * list-with-edition presenter. It switches that presenter's search to the personalized-adaptation
 * body type and adds no extra bottom-sheet actions. Deletion is two-step: deleteRecipes asks the
 * view to confirm, and onRecipesDeletionApprove then deletes every selected recipe through the
 * repository as a personal recipe and reports the result on the main thread. Each user action also
 * sends an analytics event, and view calls are skipped once the view is no longer active.
 */
package com.zensavo.cookeat.personalizedadaptation.list

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.ApplianceUtils
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.AbsRecipesListWithEditionPresenter
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.actionbottomsheet.ActionsBottomSheetFragment
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.personalizedadaptation.list.analytics.PersonalizedAdaptationListCustomEvent
import com.zensavo.cookeat.personalizedadaptation.list.analytics.toCustomEvent
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

/**
 * Most dependencies are only passed to the base presenter; the view, appliance use case,
 * repository and event collector are also kept for the deletion and analytics code here.
 */
class PersonalizedAdaptationListPresenter(
    private val view: PersonalizedAdaptationListContract.View,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    isInSearch: IsInSearchUseCase,
    getCurrentQueryId: GetCurrentQueryIdUseCase,
    recipesSearchApi: RecipesSearchApi,
    featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    recipesUserInformationServiceService: RecipesUserInformationService,
    searchRecipeUseCase: SearchRecipeUseCase,
    private val recipeRepository: RecipeRepository,
    private val eventCollector: GSEventCollector,
    getAvailableFilterType: GetAvailableFilterTypeUseCase,
    getServiceStatus: GetServiceStatusUseCase
) : AbsRecipesListWithEditionPresenter(view, getSelectedApplianceUseCase, recipesSearchApi, featureFlagService,
    searchIngredientsRepository, recipesUserInformationServiceService, searchRecipeUseCase,
    getAvailableFilterType, getCurrentQueryId, isInSearch, getServiceStatus), PersonalizedAdaptationListContract.Presenter {

    /**
     * Makes the inherited search ask for personalized adaptations instead of regular recipes.
     */
    override val searchBodyType: RecipesSearchApi.SearchBodyType
        get() = RecipesSearchApi.SearchBodyType.PERSONALIZED_ADAPTATION

    override val isPersonalizedAdaptations: Boolean
        get() = true

    companion object {

        val TAG = PersonalizedAdaptationListPresenter::class.java.simpleName
    }

    /**
     * An empty list means the actions bottom sheet shows only the entries supplied by the base
     * presenter.
     */
    override val additionalEntries: List<ActionsBottomSheetFragment.Entry>
        get() = emptyList()

    /**
     * Nothing is deleted here; the actual deletion waits for the user's answer, routed to
     * onRecipesDeletionApprove or onRecipesDeletionCancel.
     */
    override fun deleteRecipes(recipes: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        if (!view.isActive) return
        view.displayRecipesDeletionConfirmation(recipes)
    }

    override fun onRecipesDeletionApprove(recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>) {
        if (!view.isActive) return
        view.enableWaitingLoading()
        view.finishMultiSelectionToDelete()

        // Each recipe gets its own delete call, and toList emits only after all of them succeed.
        // The ids arrive in completion order, which may differ from the set's order. If any single
        // delete fails, the whole batch goes to onError, which reports the full selection size.
        recipesToDelete.toObservable()
            .flatMapSingle { recipe ->
                val recipeFunctionalId = recipe.functionalId
                val recipeDomainKey = recipe.domainKey
                val recipeGroupId: String?
                val applianceList = getSelectedApplianceUseCase.invoke()
                // With a domain key, the only candidate is the group matching that domain. Without
                // one, every selected appliance's groupId is a candidate. For example, an empty
                // key with groupIds [null, "A", "B"] gives "A". If there is no non-null candidate,
                // null is passed to the repository.
                val potentialAppliances = if (recipeDomainKey.isNotEmpty()) {
                    listOf(ApplianceUtils.getSelectedRecipeApplianceGroupIdFromDomain(applianceList, recipeDomainKey))
                } else {
                    applianceList.map {
                        // For fix the kotlin smartcast
                        val result: String? = it.groupId
                        result
                    }
                }
                recipeGroupId = potentialAppliances.filterNotNull().firstOrNull()
                // Turns the Completable into a Single carrying the functional id, so a successful
                // run yields the list of deleted ids.
                recipeRepository.deleteRecipe(recipeFunctionalId, recipeGroupId, RecipesConstants.Status.PERSONAL)
                    .toSingleDefault(recipeFunctionalId)
            }.toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (!view.isActive) return@subscribeBy
                    view.onDeleteRecipesFailure(recipesToDelete.size)
                },
                onSuccess = { idList ->
                    if (!view.isActive) return@subscribeBy
                    view.onDeleteRecipesSuccess(idList)
                }
            )
            .ignoreDisposable()

        // This event is sent as soon as the user confirms, before any deletion completes and
        // whether or not it succeeds.
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.Deletion.Confirm.toCustomEvent())
    }

    /**
     * Cancelling changes no state; it only records the analytics event.
     */
    override fun onRecipesDeletionCancel() {
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.Deletion.Cancel.toCustomEvent())
    }

    override fun onFindRecipeTileClick() {
        view.goToRecipesList()
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.FindRecipe.toCustomEvent())
    }

    override fun editMenuButtonClicked() {
        // Keeps the base presenter's edit-mode behaviour and then records the analytics event.
        super.editMenuButtonClicked()
        eventCollector.collectEvent(PersonalizedAdaptationListCustomEvent.ButtonTouchedInside.Modify.toCustomEvent())
    }

}
