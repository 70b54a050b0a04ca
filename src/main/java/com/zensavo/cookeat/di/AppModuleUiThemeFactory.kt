/*
 * Koin definition that returns a new CktUiThemeDelegate as the UiThemeDelegate implementation,
 * with no dependencies taken from the scope or parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.utils.uitheme.CktUiThemeDelegate
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleUiThemeFactory : Function2<Scope, ParametersHolder, UiThemeDelegate> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): UiThemeDelegate {
        return CktUiThemeDelegate()
    }
}
