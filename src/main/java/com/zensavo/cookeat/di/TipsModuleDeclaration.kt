/*
 * Builds the recipe-detail tips presenter. The view comes from the caller's parameters, most
 * collaborators are resolved from Koin, and the comments data source comes from the CommentsApi
 * accessor. TipsModuleDeclaration adds this definition to the module it is invoked on, and
 * commentModule applies it to a new module.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.recipe.detail.block.custom.TipsBlock
import com.zensavo.cookeat.recipe.detail.block.custom.TipsContract
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.module.Module
import org.koin.dsl.module

object TipsModuleDeclaration : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // Factory scope gives each lookup a new TipsBlock. Callers must pass a TipsContract.View as
    // parameter 0, or elementAt makes resolution fail.
    module.factory<TipsContract.Presenter> {
      // CommentsApi.getInstance() is called each time this runs, so every new presenter reads the
      // data source current at that moment.
      TipsBlock(
        view = it.elementAt(0, TipsContract.View::class),
        userApi = get<UserApi>(),
        getSelectedApplianceUseCase = get<GetSelectedApplianceUseCase>(),
        commentsRemoteDataSource = CommentsApi.getInstance().commentsRemoteDataSource,
        isInSearch = get<IsInSearchUseCase>(),
        getCurrentQueryId = get<GetCurrentQueryIdUseCase>(),
        getRecipeSearchPosition = get<GetRecipeSearchPositionUseCase>(),
        getRecipeDetailIllustration = get<GetRecipeDetailIllustrationUseCase>(),
        eventCollector = get<GSEventCollector>()
      )
    }
  }
}

/**
 * The recipe-detail tips, rebuilt whenever the comments data source is swapped.
 */
val commentModule = module { TipsModuleDeclaration(this) }
