/*
 * Streams the user's authentication state and drops consecutive equal values, so subscribers only
 * see changes. Values are delivered on the IO scheduler.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ObserveLoginStatusUseCaseImpl(
    private val userApi: UserApi,
) : ObserveLoginStatusUseCase {
    override operator fun invoke(): Observable<Boolean> {
        return userApi.observeUserAuthenticationState()
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
    }
}
