package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Positions 0 to 2 are all Strings, so swapping tab name, source and keyword still compiles and
 * resolves silently. Only position 3 is checked by type.
 */
object RecipesViewModelFactory : Function2<Scope, ParametersHolder, SearchRecipesV2ViewModel> {
  /**
   * Every other dependency comes from the scope and must be registered there, or creating the view
   * model fails.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchRecipesV2ViewModel(
  mCustomTabName = parameters.elementAt(0, String::class),
  mSource = parameters.elementAt(1, String::class),
  mKeyword = parameters.elementAt(2, String::class),
  mShouldLoadSearchContext = parameters.elementAt(3, Boolean::class),
  recipesSearchApi = scope.get(),
  searchRecipeUseCase = scope.get(),
  getSearchContextUseCase = scope.get(),
  checkSearchContextUseCase = scope.get(),
  addSearchHistoryEntryUseCase = scope.get(),
  featureFlagService = scope.get(),
  gsEventCollector = scope.get(),
  getCurrentQueryIdUseCase = scope.get(),
  getActiveFiltersCountUseCase = scope.get(),
  setRecipeSearchPositionUseCase = scope.get(),
  getActionMealPlanningIllustrationUseCase = scope.get(),
  getButtonPlusServicesUseCase = scope.get(),
  userApi = scope.get(),
  getServiceStatusUseCase = scope.get(),
  getExcludedFoodsFromProfileUseCase = scope.get(),
  getMarketingFoodsFromProfileUseCase = scope.get(),
  countEventDataSource = scope.get(),
  isBrandPremiumUseCase = scope.get(),
  filterAlreadyShownTooltipsUseCase = scope.get(),
  getRecipeTooltipsUseCase = scope.get(),
  setShownTooltipsUseCase = scope.get(),
  dispatcherProvider = scope.get(),
  isTalkbackEnabledUseCase = scope.get())
}
