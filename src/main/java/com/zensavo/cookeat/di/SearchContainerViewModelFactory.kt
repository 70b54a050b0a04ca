/*
 * Builds SearchContainerViewModel from two values supplied by the caller, followed by four
 * dependencies resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.search.v2.container.SearchContainerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchContainerViewModelFactory : Function2<Scope, ParametersHolder, SearchContainerViewModel> {
    /**
     * Callers must pass a Boolean and then a String as parameters, in that order, when they
     * request this view model.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchContainerViewModel =
        SearchContainerViewModel(
            params.elementAt(0, Boolean::class),
            params.elementAt(1, String::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
