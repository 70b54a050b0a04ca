/*
 * Koin definition that creates a new LocaleAutomaticSelector with no dependencies, leaving the
 * scope and parameters unused.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.splashscreen.LocaleAutomaticSelector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleLocaleSelectorFactory : Function2<Scope, ParametersHolder, LocaleAutomaticSelector> {
        override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LocaleAutomaticSelector {
                return LocaleAutomaticSelector()
    }
}
