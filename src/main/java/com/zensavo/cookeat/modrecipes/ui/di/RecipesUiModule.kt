/*
 * Assembles the Koin definitions of the recipes UI into one list of modules. Each sub-module
 * either registers lambdas of shape (Scope, ParametersHolder) -> T, kept in sibling files, or
 * applies a module declaration defined elsewhere. A definition is registered under the lambda's
 * return type unless a type argument overrides it. Factory definitions build a new instance on
 * every lookup, while viewModel definitions hand out Android ViewModels tied to their owner's
 * lifecycle. Presenter factories resolve their use cases through scope.get(), so these modules are
 * meant to be loaded together through recipesUiModule.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.recommendation.usecase.IsRecommendationServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator.CreatorContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty.DifficultyContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations.DurationsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking.FoodCookingFacetsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.IngredientsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware.KitchenwareContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.PackYieldContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title.TitleContract
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.di.searchRecipeFilterV2Module
import com.zensavo.cookeat.modrecipes.ui.usecase.CheckSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetIsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetSearchContextUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The presenter factories declare their contract's Presenter interface as return type, so
 * consumers inject the interface. NotebookNameDialogHelperFactory has an inferred type, so it
 * registers the concrete NotebookNameDialogHelper class.
 */
private val notebookListModule = module {
    factory(definition = NotebookListPresenterFactory)
    factory(definition = NotebookListForEditionPresenterFactory)
    factory(definition = NotebookListForEditionBottomSheetPresenterFactory)
    factory(definition = NotebookNameDialogHelperFactory)
}

/**
 * The view models of the slideshow and video screens take their content as parameter 0.
 */
private val viewModelModule = module {
    // Unlike the slide models, the video player model takes the first String among the parameters,
    // or null when none is passed, so it can be requested without arguments.
    viewModel(definition = SlideViewModelFactory)
    viewModel(definition = SlideshowViewModelFactory)
    viewModel(definition = VideoPlayerViewModelFactory)
}

/**
 * Every lookup creates a new instance, so any state a use case keeps in its own fields is not
 * shared between consumers.
 */
private val useCaseModule = module {

    // Each definition object resolves the use case's dependencies from the scope. Koin keys a
    // definition by its class type, so registering the same class twice in this module would clash
    // with the existing entry.
    factory(definition = SearchRecipeUseCaseFactory)

    factory(definition = IsRecommendationServiceEnabledUseCaseDefinition)

    factory(definition = GetRecipeResultCountUseCaseDefinition)

    factory(definition = ShouldDisplayPersonalizedAdaptationPresentationUseCaseDefinition)

    factory(definition = GetAvailableFilterTypeUseCaseDefinition)

    factory(definition = NavigateFromRecipeClickUseCaseDefinition)

    factory(definition = GetApplianceGroupsFiltersUseCaseDefinition)

    factory(definition = GetProductFilterUseCaseDefinition)

    factory(definition = GetCurrentQueryIdUseCaseDefinition)

    factory(definition = GetActiveFiltersCountUseCaseFactory)

    factory(definition = GenerateNewQueryIdUseCaseFactory)

    factory(definition = AddSearchHistoryEntryUseCaseFactory)

    factory(definition = GetSearchContextUseCaseFactory)

    factory(definition = CheckSearchContextUseCaseFactory)

    factory(definition = SetSearchContextUseCaseFactory)

    factory(definition = SetIsInSearchUseCaseFactory)

    factory(definition = IsInSearchUseCaseDefinition)

    factory(definition = SearchQueryAutocompletionUseCaseDefinition)

    factory(definition = GetRecipeSearchPositionUseCaseDefinition)

    factory(definition = SetRecipeSearchPositionUseCaseDefinition)
}

/**
 * The PersonalizedAdaptationModule declaration lambda is applied to a new Module; the same pattern
 * wraps the profile partner and nutritional information sheet declarations below.
 */
private val personalizedAdaptationModule = module(moduleDeclaration = PersonalizedAdaptationModule)

/**
 * The type argument binds each recipe detail block presenter to its contract's Presenter
 * interface, so callers request, for example, TitleContract.Presenter, and each definition lambda
 * must return a subtype of that interface.
 */
private val blocksModule = module {
    factory<TitleContract.Presenter>(definition = TitleBlockFactory)
    factory<PackYieldContract.Presenter>(definition = PackYieldBlockFactory)
    factory<DifficultyContract.Presenter>(definition = DifficultyBlockFactory)
    factory<DurationsContract.Presenter>(definition = DurationsBlockFactory)
    factory<CreatorContract.Presenter>(definition = CreatorBlockFactory)
    factory<FoodCookingFacetsContract.Presenter>(definition = FoodCookingFacetsBlockFactory)
    factory<IngredientsContract.Presenter>(definition = IngredientsBlockFactory)
    factory<KitchenwareContract.Presenter>(definition = KitchenwareBlockFactory)
    factory<NutritionalInformationContract.Presenter>(definition = NutritionalInformationBlockFactory)
}

private val profilePartnerModule = module(moduleDeclaration = ProfilePartnerModule)

private val nutritionalInformationSheetModule = module(moduleDeclaration = NutritionalInformationSheetModule)

/**
 * Module + Module yields a List<Module> through Koin's plus operator and each further term extends
 * it, so loading this one list registers every sub-module above together with
 * searchRecipeFilterV2Module.
 */
val recipesUiModule: List<Module> = notebookListModule +
    viewModelModule +
    useCaseModule +
    personalizedAdaptationModule +
    blocksModule +
    profilePartnerModule +
    nutritionalInformationSheetModule +
    searchRecipeFilterV2Module
