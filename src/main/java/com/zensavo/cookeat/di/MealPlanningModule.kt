/*
 * Registers the meal planning graph with Koin: one shared gateway and one shared repository, use
 * cases built anew on each request, and the view models of the screens. Each get() is resolved by
 * the type of the constructor parameter it fills, so a type with no definition makes the request
 * fail when the object is first built. Two of the view models also take a value from the caller,
 * which is passed with parametersOf when they are injected.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningDataSource
import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningRepository
import com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.MealPlanningRemoteDataSource
import com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.MealPlanningRepositoryImpl
import com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway.MealPlanningGateway
import com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway.MealPlanningGatewayImpl
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarViewModel
import com.zensavo.cookeat.mealplanning.global.MealPlanningGlobalViewModel
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeViewModel
import com.zensavo.cookeat.mealplanning.list.ui.MealPlanningListViewModel
import com.zensavo.cookeat.mealplanning.plan.service.CktPlanRecipeService
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanViewModel
import com.zensavo.cookeat.mealplanning.plan.usecase.AddMealToPlanningUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.AddMealToPlanningUseCaseImpl
import com.zensavo.cookeat.mealplanning.plan.usecase.GetMealPlanningBeforeTodayUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.GetMealPlanningBeforeTodayUseCaseImpl
import com.zensavo.cookeat.mealplanning.plan.usecase.RecipeUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RecipeUseCaseImpl
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCaseImpl
import com.zensavo.cookeat.mealplanning.plan.usecase.UpdateMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.UpdateMealPlanningUseCaseImpl
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCaseImpl
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCaseImpl
import com.zensavo.cookeat.mealplanning.usecase.GetMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetMealPlanningUseCaseImpl
import com.zensavo.cookeat.mealplanning.usecase.IsMealPlanningServiceEnabledUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.PlanData
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.recipes.usecase.GetActionMealPlanningIllustrationUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Meal planning: the user's planned meals, their screens and the plan sheet.
 */
val mealPlanningModule = module {
    // Single: the gateway is built once and shared by everything that depends on it.
    single<MealPlanningGateway> { MealPlanningGatewayImpl(get(), get()) }
    // Factory: a new data source is built on each request, so nothing in it is shared between
    // requesters.
    factory<MealPlanningDataSource> { MealPlanningRemoteDataSource(get()) }
    // Single: every requester of the repository receives the same instance.
    single<MealPlanningRepository> { MealPlanningRepositoryImpl(get()) }

    // Use cases are factories, so each requester gets its own instance. Each takes one resolved
    // dependency, except RecipeUseCaseImpl, which takes two, and
    // CheckMealPlanningAccessUseCaseImpl, which takes three.
    factory<GetAllMealPlanningUseCase> { GetAllMealPlanningUseCaseImpl(get()) }
    factory<GetMealPlanningUseCase> { GetMealPlanningUseCaseImpl(get()) }
    factory<GetMealPlanningBeforeTodayUseCase> { GetMealPlanningBeforeTodayUseCaseImpl(get()) }
    factory<AddMealToPlanningUseCase> { AddMealToPlanningUseCaseImpl(get()) }
    factory<UpdateMealPlanningUseCase> { UpdateMealPlanningUseCaseImpl(get()) }
    factory<RemoveMealUseCase> { RemoveMealUseCaseImpl(get()) }
    factory<RecipeUseCase> { RecipeUseCaseImpl(get(), get()) }
    factory<IsMealPlanningServiceEnabledUseCase> { IsMealPlanningServiceEnabledUseCaseImpl(get()) }
    factory<CheckMealPlanningAccessUseCase> { CheckMealPlanningAccessUseCaseImpl(get(), get(), get()) }
    // Code that asks for the PlanRecipeService interface receives a CktPlanRecipeService.
    factory<PlanRecipeService> { CktPlanRecipeService(get()) }
    factory<GetActionMealPlanningIllustrationUseCase> { GetActionMealPlanningIllustrationUseCaseImpl(get()) }

    viewModel { MealPlanningViewModel(get(), get(), get()) }
    viewModel { MealPlanningGlobalViewModel(get(), get(), get()) }
    viewModel { MealPlanningListViewModel(get(), get(), get(), get(), get()) }
    // plannedDate is read from the caller's parameters and may be null. It goes first to the
    // constructor, before six resolved dependencies.
    viewModel { (plannedDate: String?) -> MealPlanningCalendarViewModel(plannedDate, get(), get(), get(), get(), get(), get()) }
    // planData comes from the caller's parameters and sits sixth in the constructor, after five
    // resolved dependencies and before two more, so its position must match the constructor.
    viewModel { (planData: PlanData) -> MealPlanningPlanViewModel(get(), get(), get(), get(), get(), planData, get(), get()) }
    // All twelve dependencies are resolved by type, and none comes from the caller.
    viewModel { MealPlanningHomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
