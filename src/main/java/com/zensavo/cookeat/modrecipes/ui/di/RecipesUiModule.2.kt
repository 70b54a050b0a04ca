package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.recommendation.usecase.IsRecommendationServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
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
import org.koin.dsl.module

/**
 * Every definition here uses factory, so Koin builds a new instance on each injection and never
 * shares one between callers. Any state held inside a use case therefore lasts only as long as the
 * object it was injected into.
 */
val useCaseModule = module {

    // Each constructor takes no arguments, so nothing is resolved with get() here. Koin keys a
    // definition by its class type, so registering the same class twice in this module would clash
    // with the existing entry.
    factory {
        SearchRecipeUseCase()
    }

    factory {
        IsRecommendationServiceEnabledUseCase()
    }

    factory {
        GetRecipeResultCountUseCase()
    }

    factory {
        ShouldDisplayPersonalizedAdaptationPresentationUseCase()
    }

    factory {
        GetAvailableFilterTypeUseCase()
    }

    factory {
        NavigateFromRecipeClickUseCase()
    }

    factory {
        GetApplianceGroupsFiltersUseCase()
    }

    factory {
        GetProductFilterUseCase()
    }

    factory {
        GetCurrentQueryIdUseCase()
    }

    factory {
        GetActiveFiltersCountUseCase()
    }

    factory {
        GenerateNewQueryIdUseCase()
    }

    factory {
        com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCase()
    }

    factory {
        GetSearchContextUseCase()
    }

    factory {
        CheckSearchContextUseCase()
    }

    factory {
        SetSearchContextUseCase()
    }

    factory {
       SetIsInSearchUseCase()
    }

    factory {
        IsInSearchUseCase()
    }

    factory {
        com.zensavo.cookeat.usecase.SearchQueryAutocompletionUseCase()
    }

    factory {
        GetRecipeSearchPositionUseCase()
    }

    factory {
        SetRecipeSearchPositionUseCase()
    }
}
