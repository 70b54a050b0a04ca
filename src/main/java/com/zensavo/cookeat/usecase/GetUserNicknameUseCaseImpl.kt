/*
 * Emits the signed-in user's nickname, or completes empty when nobody is authenticated.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Maybe
import io.reactivex.Single

class GetUserNicknameUseCaseImpl(
    private val userApi: UserApi,
) : GetUserNicknameUseCase {
    override operator fun invoke(): Maybe<String> {
        // fromCallable defers the authentication check until subscription. A null nickname makes
        // Maybe.fromCallable complete empty instead of emitting.
        return Single.fromCallable { userApi.isUserAuthenticated() }.flatMapMaybe { isAuthenticated ->
            if (isAuthenticated) {
                userApi.getProfile().flatMapMaybe { gsUser -> Maybe.fromCallable<String> { gsUser.nickname } }
            } else {
                Maybe.empty()
            }
        }
    }
}
