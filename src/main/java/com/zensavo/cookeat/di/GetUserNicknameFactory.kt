/*
 * Creates GetUserNicknameUseCaseImpl around the UserApi found in the calling scope.
 * UserModuleDefinition registers it as a factory, so no use case instance is kept between lookups.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetUserNicknameUseCase
import com.zensavo.cookeat.usecase.GetUserNicknameUseCaseImpl
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserNicknameFactory : Function2<Scope, ParametersHolder, GetUserNicknameUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): GetUserNicknameUseCase {
        return GetUserNicknameUseCaseImpl(
                scope.get<UserApi>()
        )
    }
}
