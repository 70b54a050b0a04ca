/*
 * Registers the recipe feature's dependencies in a Koin module: the search view model, a talkback
 * check, appliance and kitchenware change listeners, feature-flag, navigation and URL use cases,
 * and a set of illustration use cases. Nothing is built when the module loads; each binding runs
 * when something asks Koin for its type, and every `get()` inside it pulls another definition from
 * the same container by type. `factory` bindings build a new object on every request, while
 * `single` bindings keep one instance for the container's lifetime. Many lambdas pass the Koin
 * scope (`this`) and the injection parameters (`it`) to separate factory functions that do the
 * actual construction.
 */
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
import com.zensavo.cookeat.modrecipes.api.GetSelectedKitchenwareUseCaseImpl
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCookeatTextUseCaseImpl
import com.zensavo.cookeat.recipes.listener.RecipeUserApplianceChangeListenerImpl
import com.zensavo.cookeat.recipes.usecase.GetIotDashboardIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetMyFridgeIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetNutritionalInformationIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetPartnerIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetPerfectMixIllustrationUseCaseImpl
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.cookeat.recipes.usecase.GetRecipeDetailIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetRecipesHealthyIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetRecipesLoadingIllustrationUseCaseImpl
import com.zensavo.cookeat.recipes.usecase.GetSearchRecipesIllustrationUseCaseImpl
import com.zensavo.cookeat.usecase.IsTalkbackEnabledUseCase
import com.zensavo.cookeat.usecase.IsTalkbackEnabledUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Koin module related to recipes. */
internal val recipesModule = module {
    // The scope and whatever parameters the caller passes at injection go to
    // RecipesViewModelFactory, so callers that supply parameters must provide what that function
    // reads; Koin ties the instance to the requesting ViewModelStore.
    viewModel<SearchRecipesV2ViewModel> { RecipesViewModelFactory(this, it) }
    // androidContext() throws at resolution unless the Koin application was started with an
    // Android context.
    factory<IsTalkbackEnabledUseCase> { IsTalkbackEnabledUseCaseImpl(androidContext()) }

    // The named qualifier separates this listener from other UserAppliancesChangeListener
    // bindings; consumers must request the same name, since an unqualified request for the
    // interface does not match this definition.
    single<UserAppliancesChangeListener>(
        qualifier = named("RECIPE_USER_APPLIANCE_CHANGE_LISTENER_KOIN_NAME")
    ) { RecipeUserApplianceChangeListenerImpl(get()) }
    // Because this is a single, the injection parameters in `it` take effect only on the first
    // creation; later requests get the cached listener whatever parameters they pass.
    single<UserKitchenwareChangeListener>(
        qualifier = named("RECIPE_USER_KITCHENWARE_CHANGE_LISTENER_KOIN_NAME")
    ) { UserKitchenwareChangeListenerFactory(this, it) }

    // Each request gets a new tracker, as with the other factory bindings below, so no state
    // carries over between injection sites.
    factory<RecipeDetailDataTracker> { RecipeDetailDataTrackerFactory(this, it) }
    factory<UpdateKitchenScaleDeclarationTechnicalUseCase> { UpdateKitchenScaleDeclarationTechnicalUseCaseFactory(this, it) }
    factory<GetUgcFeatureUseCase> { UgcFeatureUseCaseFactory(this, it) }
    factory<IsUgcEnabledUseCase> { IsUgcEnabledUseCaseFactory(this, it) }
    factory<IsUgcServiceEnabledUseCase> { IsUgcServiceEnabledUseCaseFactory(this, it) }

    factory<GetPersonalizedAdaptationFeatureUseCase> { PersonalizedAdaptationFeatureUseCaseFactory(this, it) }

    // Both personalized-adaptation bindings defer to factory functions that receive the scope and
    // caller parameters, so what they resolve depends on those functions.
    factory<IsPersonalizedAdaptationEnabledUseCase> { PersonalizedAdaptationEnabledFactory(this, it) }
    factory<NavigatePostPersonalizedAdaptationCreationUseCase> { NavigatePostPersonalizedAdaptationCreationFactory(this, it) }

    // The selected-appliance use case is shared as a single, and its first caller's parameters fix
    // the instance; the kitchenware counterpart below is a factory and is rebuilt per request.
    single<GetSelectedApplianceUseCase> { GetSelectedApplianceFactory(this, it) }
    factory<GetSelectedKitchenwareUseCase> { GetSelectedKitchenwareUseCaseImpl(get()) }

    /* URL management */
    factory { GetKeepingConnectionUrlUseCase() }
    // The three `get()` calls are matched by the constructor's parameter types, so each of those
    // types needs exactly one unqualified binding in the container.
    factory { GetTrackedUrlUseCase(get(), get(), get()) }
    // Both dependencies are resolved by type at each request; changing the URL use cases above
    // changes what this implementation receives.
    factory<GetKeepConnectionAndTrackUrlUseCase> { GetKeepConnectionAndTrackUrlUseCaseImpl(get(), get()) }

    // Text lookup uses the application context, so results follow the app's current resources and
    // locale.
    factory<GetCookeatTextUseCase> { GetCookeatTextUseCaseImpl(androidContext()) }
    // The nine illustration bindings from here to the perfect-mix one each take a single
    // dependency resolved by type, so rebinding that type changes all of them at once.
    factory<GetRecipesHealthyIllustrationUseCase> { GetRecipesHealthyIllustrationUseCaseImpl(get()) }
    factory<GetRecipesLoadingIllustrationUseCase> { GetRecipesLoadingIllustrationUseCaseImpl(get()) }
    factory<GetSearchRecipesIllustrationUseCase> { GetSearchRecipesIllustrationUseCaseImpl(get()) }
    factory<GetIotDashboardIllustrationUseCase> { GetIotDashboardIllustrationUseCaseImpl(get()) }
    factory<GetRecipeDetailIllustrationUseCase> { GetRecipeDetailIllustrationUseCaseImpl(get()) }
    factory<GetPartnerIllustrationUseCase> { GetPartnerIllustrationUseCaseImpl(get()) }
    factory<GetNutritionalInformationIllustrationUseCase> { GetNutritionalInformationIllustrationUseCaseImpl(get()) }
    factory<GetMyFridgeIllustrationUseCase> { GetMyFridgeIllustrationUseCaseImpl(get()) }
    factory<GetPerfectMixIllustrationUseCase> { GetPerfectMixIllustrationUseCaseImpl(get()) }
    // These last four bindings hand construction to factory functions with the scope and injection
    // parameters instead of calling an implementation constructor directly.
    factory<GetPersonalizedAdaptationIllustrationUseCase> { PersonalizedAdaptationIllustrationUseCaseFactory(this, it) }
    factory<GetRecipeTileIllustrationUseCase> { RecipeTileIllustrationUseCaseFactory(this, it) }
    factory<HasAdaptationAccessUseCase> { HasAdaptationAccessUseCaseFactory(this, it) }
    factory<GetRecipeTooltipsUseCase> { RecipeTooltipsUseCaseFactory(this, it) }
}
