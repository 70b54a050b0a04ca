/*
 * Wires the shopping list feature into Koin through three modules. Two of them each define the
 * ShoppingListRepository single: one builds it from four resolved dependencies, the other is a
 * stub with none. The third module holds the gateway, the use cases, the presenters and a view
 * model. Presenters are factories that take their view, and on the detail screens a nullable list
 * id, from the caller through parametersOf.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepositoryImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListStubRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.ShoppingListLocalDataSource
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.ShoppingListLocalDataSourceImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.ShoppingListRemoteDataSource
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.ShoppingListRemoteDataSourceImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGatewayImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarViewModel
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientContract
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientPresenter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.ShoppingListDetailContract
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.ShoppingListDetailPresenter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsContract
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.ShoppingListDetailIngredientsPresenter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.ShoppingListDetailRecipesContract
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.ShoppingListDetailRecipesPresenter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.ShoppingListDetailManualIngredientsContract
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.ShoppingListDetailManualIngredientsPresenter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.information.ShoppingListDetailManualIngredientsInformationContract
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.information.ShoppingListDetailManualIngredientsInformationPresenter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.usecase.GetShoppingListIllustrationUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.AggregatedIngredientCheckedUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.AggregatedIngredientCheckedUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListRelayUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetShoppingListUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetShoppingListUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListServiceImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.HasShoppingListAccessUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.HasShoppingListAccessUseCaseImpl
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The shopping lists kept on the device, aggregated by the content platform.
 * ShoppingListStubFeature swaps it with the in-memory stub below.
 */
val shoppingListDataSourceModule = module {
    // Factories: a new data source is built on each request, and each one needs one resolved
    // dependency.
    factory<ShoppingListLocalDataSource> { ShoppingListLocalDataSourceImpl(get()) }
    factory<ShoppingListRemoteDataSource> { ShoppingListRemoteDataSourceImpl(get()) }
    // Single: one repository, built from four resolved dependencies, is shared by every requester.
    single<ShoppingListRepository> { ShoppingListRepositoryImpl(get(), get(), get(), get()) }
}

val shoppingListStubDataSourceModule = module {
    // Same binding type as the repository above but with no dependencies, so the module that is
    // loaded decides which repository the use cases receive.
    single<ShoppingListRepository> { ShoppingListStubRepository() }
}

/**
 * Shopping list use cases and screens; reloaded when the data source is swapped.
 */
val shoppingListModule = module {
    // The gateway is defined here rather than in the data source module, so it stays defined when
    // the stub module is the one loaded.
    single<ShoppingListGateway> { ShoppingListGatewayImpl(get(), get()) }

    // Use cases are factories, so each requester gets its own instance. Each takes one or two
    // resolved dependencies.
    factory<GetAllShoppingListRelayUseCase> { GetAllShoppingListRelayUseCaseImpl(get(), get()) }
    factory<GetAllShoppingListUseCase> { GetAllShoppingListUseCaseImpl(get(), get()) }
    factory<GetShoppingListUseCase> { GetShoppingListUseCaseImpl(get()) }
    factory<SaveRecipeIngredientsToShoppingListUseCase> { SaveRecipeIngredientsToShoppingListUseCaseImpl(get()) }
    factory<AggregatedIngredientCheckedUseCase> { AggregatedIngredientCheckedUseCaseImpl(get(), get()) }
    factory<ExtractShoppingListIngredientsFromRecipeUseCase> { ExtractShoppingListIngredientsFromRecipeUseCaseImpl(get(), get()) }
    factory<HasShoppingListAccessUseCase> { HasShoppingListAccessUseCaseImpl(get(), get()) }
    factory<GoToShoppingListService> { GoToShoppingListServiceImpl(get(), get()) }
    factory<GetShoppingListIllustrationUseCase> { GetShoppingListIllustrationUseCaseImpl(get()) }

    // The view is the only parameter from the caller, and ten more dependencies are resolved by
    // type. As a factory, it gives each screen instance its own presenter bound to its own view.
    factory<ShoppingListAddIngredientContract.Presenter> { (view: ShoppingListAddIngredientContract.View) ->
        ShoppingListAddIngredientPresenter(view, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The caller passes the view and then the list id, in that order, for example
    // parametersOf(view, id). The id may be null, and five resolved dependencies follow it.
    factory<ShoppingListDetailContract.Presenter> { (view: ShoppingListDetailContract.View, shoppingListId: String?) ->
        ShoppingListDetailPresenter(view, shoppingListId, get(), get(), get(), get(), get())
    }
    // Takes the same two caller parameters as the detail presenter, in the same order, plus six
    // resolved dependencies.
    factory<ShoppingListDetailIngredientsContract.Presenter> { (view: ShoppingListDetailIngredientsContract.View, shoppingListId: String?) ->
        ShoppingListDetailIngredientsPresenter(view, shoppingListId, get(), get(), get(), get(), get(), get())
    }
    // Like the ingredients page: the view and a nullable list id come from the caller, and six
    // dependencies are resolved.
    factory<ShoppingListDetailRecipesContract.Presenter> { (view: ShoppingListDetailRecipesContract.View, shoppingListId: String?) ->
        ShoppingListDetailRecipesPresenter(view, shoppingListId, get(), get(), get(), get(), get(), get())
    }
    // Only the view comes from the caller, and three dependencies are resolved.
    factory<ShoppingListDetailManualIngredientsContract.Presenter> { (view: ShoppingListDetailManualIngredientsContract.View) ->
        ShoppingListDetailManualIngredientsPresenter(view, get(), get(), get())
    }
    // Only the view comes from the caller, and two dependencies are resolved.
    factory<ShoppingListDetailManualIngredientsInformationContract.Presenter> { (view: ShoppingListDetailManualIngredientsInformationContract.View) ->
        ShoppingListDetailManualIngredientsInformationPresenter(view, get(), get())
    }
    // Koin's viewModel definition ties this instance to the lifecycle of its owner instead of
    // building a new one per request. It has two resolved dependencies.
    viewModel { MealPlanningShoppingListCalendarViewModel(get(), get()) }
}
