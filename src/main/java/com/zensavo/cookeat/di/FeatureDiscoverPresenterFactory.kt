package com.zensavo.cookeat.di

import com.zensavo.cookeat.inspiration.featurediscover.FeatureDiscoverContract
import com.zensavo.cookeat.inspiration.featurediscover.FeatureDiscoverPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The view and both events come from the injection parameters, the rest from the scope
internal val FeatureDiscoverPresenterFactory: Scope.(ParametersHolder) -> FeatureDiscoverContract.Presenter =
    { params ->
        FeatureDiscoverPresenter(
            params.component1(),
            params.component2(),
            params.component3(),
            get(),
            get()
        )
    }
