/*
 * Presents the current user's own recipe creations, reusing the shared recipe-list logic of
 * RecipesPresenter with the MY_CREATIONS search body type. When a search body of that same type
 * changes, it reloads the list by calling loadRecipes with 0. A tap on the share-recipe tile is
 * logged first. Signed-in users then get a create-recipe URL fetched asynchronously and are sent
 * to recipe creation. Signed-out users are shown the authentication view instead.
 */
package com.zensavo.cookeat.creations.list

import com.zensavo.cookeat.creations.list.analytics.MyCreationsRecipesListCustomEvent
import com.zensavo.cookeat.creations.list.analytics.toCustomEvent
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.feature.getUgcFeature
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MyCreationsRecipesListPresenter(
    private val view: MyCreationsRecipesListContract.View,
    getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    recipesSearchApi: RecipesSearchApi,
    private val featureFlagService: FeatureFlagService,
    searchIngredientsRepository: SearchIngredientsRepository,
    private val recipesUserInformationService: RecipesUserInformationService,
    searchRecipeUseCase: SearchRecipeUseCase,
    getCurrentQueryId: GetCurrentQueryIdUseCase,
    isInSearch: IsInSearchUseCase,
    query: String,
    private val eventCollector: GSEventCollector,
    getAvailableFilterType: GetAvailableFilterTypeUseCase,
    getServiceStatus: GetServiceStatusUseCase
) : MyCreationsRecipesListContract.Presenter, RecipesPresenter<MyCreationsRecipesListContract.Presenter>(
    view,
    getSelectedApplianceUseCase,
    recipesSearchApi,
    featureFlagService,
    searchIngredientsRepository,
    recipesUserInformationService,
    searchRecipeUseCase,
    getAvailableFilterType,
    getCurrentQueryId,
    isInSearch,
    getServiceStatus = getServiceStatus
), RecipesSearchApi.OnSearchBodyChangeListener {

    /**
     * Captured once at construction from the query argument, so later changes to the source of
     * that string are not seen here.
     */
    override val searchTextForRecipeLoading: String = query

    override val isMyCreations: Boolean = true
    /**
     * A getter rather than a stored value, and it is also the filter used in onSearchBodyChanged.
     */
    override val searchBodyType get() = RecipesSearchApi.SearchBodyType.MY_CREATIONS

    override fun onSearchBodyChanged(type: RecipesSearchApi.SearchBodyType, recipesSearchBody: RecipesSearchBody) {
        // Identity comparison on the enum constant, so changes to any other search body type are
        // ignored and only a MY_CREATIONS change triggers a reload.
        if (type === searchBodyType)
            loadRecipes(0)
    }

    override fun onShareRecipeClick() {
        // Collected before the authentication check, so the event is recorded for both signed-in
        // and signed-out taps.
        eventCollector.collectEvent(toCustomEvent(MyCreationsRecipesListCustomEvent.ButtonTouchedInside.ShareRecipe))
        if (recipesUserInformationService.isUserAuthenticated()) {
            // The URL arrives off the calling thread and is observed on the main thread because
            // goToRecipeCreation touches the UI. Errors are only logged, so the user gets no
            // feedback, and the returned subscription is not kept.
            getUgcFeature(featureFlagService).getCreateRecipeUrl()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { view.goToRecipeCreation(it) }
                ).ignoreDisposable()
        } else {
            // Signed-out users never trigger the URL request.
            view.showAuthenticationViewForUgc()
        }
    }
}
