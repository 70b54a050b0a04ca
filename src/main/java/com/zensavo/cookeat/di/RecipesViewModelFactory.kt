/*
 * Koin factory for SearchRecipesV2ViewModel: four caller-supplied values are read by position from
 * the injection parameters, and every other constructor argument is resolved from the requesting
 * scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Positions 0 to 2 are Strings, so swapping query, search context and body name still compiles and
 * resolves silently. Only position 3 is checked by type.
 */
object RecipesViewModelFactory : Function2<Scope, ParametersHolder, SearchRecipesV2ViewModel> {
  /**
   * The caller must pass query, search context, body name, then the meal-planning flag; with fewer
   * than four values elementAt throws before the view model is built. Each scope.get() takes its
   * type from its constructor parameter, so a missing definition shows up here as a resolution
   * error.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchRecipesV2ViewModel(
  query = parameters.elementAt(0, String::class),
  dataTrackingSearchContext = parameters.elementAt(1, String::class),
  searchBodyName = parameters.elementAt(2, String::class),
  isFromMealPlanningContext = parameters.elementAt(3, Boolean::class),
  recipesSearchApi = scope.get(),
  searchRecipe = scope.get(),
  getSearchContext = scope.get(),
  checkSearchContext = scope.get(),
  addSearchHistoryEntryUseCase = scope.get(),
  featureFlagService = scope.get(),
  eventCollector = scope.get(),
  getCurrentQueryId = scope.get(),
  getActiveFilterCount = scope.get(),
  setRecipeSearchPosition = scope.get(),
  getActionMealPlanningIllustration = scope.get(),
  getNotebookMealPlanningService = scope.get(),
  userApi = scope.get(),
  getServiceStatus = scope.get(),
  getExcludedFoodsFromProfileUseCase = scope.get(),
  getMarketingFoodsFromProfileUseCase = scope.get(),
  countEventDataSource = scope.get(),
  isBrandPremium = scope.get(),
  filterAlreadyShownTooltips = scope.get(),
  getRecipeTooltips = scope.get(),
  setShownTooltips = scope.get(),
  dispatcherProvider = scope.get(),
  isTalkbackEnabled = scope.get())
}
