/*
 * Creates SaveGuestCountIntoProfileUseCaseImpl from two collaborators: the UserApi resolved from
 * the scope and UserPreferencesHelper. UserModuleDefinition then exposes the result as a factory.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCase
import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCaseImpl
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.util.UserPreferencesHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveGuestCountIntoProfileFactory : Function2<Scope, ParametersHolder, SaveGuestCountIntoProfileUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): SaveGuestCountIntoProfileUseCase {
        // UserPreferencesHelper is passed directly as a value rather than fetched from the scope.
        // Because of this, a Koin test module cannot replace it by rebinding a definition.
        return SaveGuestCountIntoProfileUseCaseImpl(
                scope.get<UserApi>(),
                UserPreferencesHelper
        )
    }
}
