/*
 * Serves the basic-preparation recipe list by reusing the generic recipes presenter, changing only
 * the search body type. Every constructor argument is passed straight through to RecipesPresenter,
 * which receives the view, appliance, search, ingredient, user-information, filter, query and
 * service-status collaborators. None of them is kept as a property here. The class also implements
 * the basic-preparation contract, so the fragment's view can be typed to this presenter.
 */
package com.zensavo.cookeat.basicpreparation.recipeslist

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesContract
import com.zensavo.cookeat.modrecipes.ui.recipes.RecipesPresenter
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.modcore.service.feature.FeatureFlagService

/**
 * getServiceStatus is given as a named argument, so it binds to the parent's parameter of that
 * name whatever its position.
 */
class BasicPreparationRecipesListPresenter(
        view: RecipesContract.View<BasicPreparationRecipesListContract.Presenter>,
        getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
        recipesSearchApi: RecipesSearchApi,
        featureFlagService: FeatureFlagService,
        searchIngredientsRepository: SearchIngredientsRepository,
        recipesUserInformationServiceService: RecipesUserInformationService,
        searchRecipeUseCase: SearchRecipeUseCase,
        getAvailableFilterType: GetAvailableFilterTypeUseCase,
        getCurrentQueryId: GetCurrentQueryIdUseCase,
        isInSearch: IsInSearchUseCase,
        getServiceStatus: GetServiceStatusUseCase) :
    RecipesPresenter<BasicPreparationRecipesListContract.Presenter>(
            view,
            getSelectedApplianceUseCase,
            recipesSearchApi,
            featureFlagService,
            searchIngredientsRepository,
            recipesUserInformationServiceService,
            searchRecipeUseCase,
            getAvailableFilterType,
            getCurrentQueryId,
            isInSearch,
            getServiceStatus = getServiceStatus), BasicPreparationRecipesListContract.Presenter {

    /**
     * The one override: a getter returning BASIC_PREPARATION on each read, so whatever the parent
     * does with searchBodyType uses that kind of request.
     */
    override val searchBodyType get() = RecipesSearchApi.SearchBodyType.BASIC_PREPARATION
}
