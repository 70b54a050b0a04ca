/*
 * Builds the Koin dependency graph for the recipes feature: private modules register how use
 * cases, gateways and services are constructed, and a public list joins them with the core recipes
 * module. Every get call is resolved when an instance is requested, not when the module is
 * declared, so a binding may depend on one declared later or in another module of the list.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appfeedback.usecase.LaunchInAppFeedbackUseCase
import com.zensavo.cookeat.appfeedback.usecase.ShouldShowInAppFeedbackUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.inspiration.block.recipe.data.RecipeBlockService
import com.zensavo.cookeat.inspiration.block.recommendation.main.RecommendationServiceGatewayImpl
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.MyCreationRepository
import com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCaseImpl
import com.zensavo.cookeat.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.cookeat.modrecipes.api.recommendation.RecommendationServiceGateway
import com.zensavo.cookeat.modrecipes.api.recommendation.usecase.IsRecommendationServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.integration.di.recipesCoreModule
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.usecase.GetFoodCookingIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.recipes.gateway.SearchRecipesFiltersGatewayImpl
import com.zensavo.cookeat.recipes.uiservices.CktInAppRatingService
import com.zensavo.cookeat.recipes.usecase.GetFoodCookingIllustrationUseCaseImpl
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.module.Module
import org.koin.dsl.module

private val blockModule = module {

  // Without an explicit type this is looked up as RecipeBlockService itself; factory builds a new
  // instance, resolving all six dependencies, on every request.
  factory{
    RecipeBlockService(
      get<GetSelectedApplianceUseCase>(),
      get<FeatureFlagService>(),
      get<GSLocaleService>(),
      get<RecipesUserInformationService>(),
      get<SearchRecipesRepository>(),
      get<RecipesGateway>()
    )
  }

  // Bound to the interface so callers ask for GetMyCreationRecipesUseCase; its InAppRatingService
  // comes from the factory below, resolved at creation time.
  factory<GetMyCreationRecipesUseCase> {
    GetMyCreationRecipesUseCaseImpl(
      get<GetSelectedApplianceUseCase>(),
      get<FeatureFlagService>(),
      get<GSLocaleService>(),
      get<SearchRecipesRepository>(),
      get<RecipesGateway>(),
      get<InAppRatingService>(),
      get<MyCreationRepository>()
    )
  }

  // single creates one shared gateway on first request and reuses it for the whole Koin context,
  // unlike the factories around it.
  single<RecommendationServiceGateway> {
    RecommendationServiceGatewayImpl(
      get<UserApi>(),
      get<DataTrackingPrefHelper>(),
      get<GetSelectedApplianceUseCase>(),
      get<IsRecommendationServiceEnabledUseCase>(),
    )
  }


  // Each request builds a new CktInAppRatingService, so every consumer receives its own instance.
  factory<InAppRatingService> {
    CktInAppRatingService(
      get<CountEventDataSource>(),
      get<ShouldShowInAppFeedbackUseCase>(),
      get<LaunchInAppFeedbackUseCase>(),
      get<GSEventCollector>(),
    )
  }
}


private val recipesGridModule = module {
  // Definitions are added by passing the module under construction to RecipesGridModuleDefinition
  // instead of being declared inline.
  RecipesGridModuleDefinition(this)
}

private val filtersModule = module {
  factory<SearchRecipesFiltersGateway> {
    // Both dependencies are resolved first, then passed in the constructor's order, appliance
    // selection before the disliked-food flag.
    val isDislikedFoodServiceEnabledUseCase = get<IsDislikedFoodServiceEnabledUseCase>()
    val applianceSelectionApi = get<ApplianceSelectionApi>()
    SearchRecipesFiltersGatewayImpl(applianceSelectionApi, isDislikedFoodServiceEnabledUseCase)
  }
}

private val tipsModule = module {
}

private val searchModule = module {
  // SearchModuleDeclaration receives this module to add its definitions, as with the grid module.
  SearchModuleDeclaration(this)
}

private val foodCookingModule = module {
  factory<GetFoodCookingIllustrationUseCase> {
    GetFoodCookingIllustrationUseCaseImpl(get<AppConfigurationApi>())
  }
}

/**
 * Koin's plus operator on Module chains these into one List in this order, the form that Koin's
 * modules loading call accepts.
 */
val cookeatRecipesModules: List<Module> =
    blockModule +
      recipesCoreModule +
      recipesModule +
      recipesGridModule +
      filtersModule +
      tipsModule +
      searchModule +
      foodCookingModule
