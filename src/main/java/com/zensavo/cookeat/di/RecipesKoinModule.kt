package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.cookeat.modrecipes.api.usecase.GetTrackedUrlUseCase
import com.zensavo.cookeat.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.healthy.usecase.GetRecipesHealthyIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.loading.usecase.GetRecipesLoadingIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.usecase.GetNutritionalInformationIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.partner.ui.usecase.GetPartnerIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.usecase.GetPersonalizedAdaptationIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase.GetIotDashboardIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase.HasAdaptationAccessUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase.GetRecipeTooltipsUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCookeatTextUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.usecase.GetRecipeTileIllustrationUseCase
import com.zensavo.cookeat.personalizedadaptation.feature.GetPersonalizedAdaptationFeatureUseCase
import com.zensavo.cookeat.recipes.usecase.UpdateKitchenScaleDeclarationTechnicalUseCase
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Koin module related to recipes. */
internal val recipesModule = module {
    // Koin ties this instance to the requesting ViewModelStore, so it survives configuration
    // changes. Each get() is inferred from the constructor parameter type at that position.
    viewModel { SearchRecipesV2ViewModel(get(), get(), get(), get()) }

    // Registered under a string qualifier, so any lookup must pass the exact same name. An
    // unqualified get<UserAppliancesChangeListener>() will not resolve to this binding.
    single<UserAppliancesChangeListener>(
        qualifier = named("RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME")
    ) { RecipeUserApplianceChangeListenerImpl(get()) }
    // Same rule as the appliance listener: injection points must use this exact qualifier string,
    // or resolution fails.
    single<UserKitchenwareChangeListener>(
        qualifier = named("RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME")
    ) { RecipeUserKitchenwareChangeListenerImpl(get(), get()) }

    factory { RecipeDetailDataTracker(get()) }
    // Each get() is resolved from its constructor parameter's type. If a type has no definition in
    // any loaded module, the call fails when the object is created, not when the module is
    // declared.
    factory { UpdateKitchenScaleDeclarationTechnicalUseCase(get(), get(), get(), get()) }
    factory { GetUgcFeatureUseCase(get()) }
    factory { IsUgcEnabledUseCase(get()) }
    factory { IsUgcServiceEnabledUseCase(get()) }

    factory { GetPersonalizedAdaptationFeatureUseCase(get(), get()) }

    factory { IsPersonalizedAdaptationEnabledUseCase(get()) }
    factory { NavigatePostPersonalizedAdaptationCreationUseCase(get()) }

    // Declared single, so every consumer shares one instance for the module's lifetime, unlike the
    // factory definitions around it, which build a new object on each request.
    single { GetSelectedApplianceUseCase(get()) }
    factory { GetSelectedKitchenwareUseCase(get()) }

    /* URL management */
    factory { GetKeepingConnectionUrlUseCase() }
    factory { GetTrackedUrlUseCase(get(), get(), get()) }
    factory { GetKeepConnectionAndTrackUrlUseCase(get(), get()) }

    factory { GetCookeatTextUseCase(get()) }
    factory { GetRecipesHealthyIllustrationUseCase(get()) }
    factory { GetRecipesLoadingIllustrationUseCase(get()) }
    factory { GetSearchRecipesIllustrationUseCase(get()) }
    factory { GetIotDashboardIllustrationUseCase(get()) }
    factory { GetRecipeDetailIllustrationUseCase(get()) }
    factory { GetPartnerIllustrationUseCase(get()) }
    factory { GetNutritionalInformationIllustrationUseCase(get()) }
    factory { GetMyFridgeIllustrationUseCase(get()) }
    factory { GetPersonalizedAdaptationIllustrationUseCase(get()) }
    factory { GetRecipeTileIllustrationUseCase(get()) }
    factory { HasAdaptationAccessUseCase(get()) }
    factory { GetRecipeTooltipsUseCase(get()) }
}
