/*
 * Keeps the Purchasely user identity in step with the app's sign-in state. Each authentication
 * change becomes a Result: a signed-in user with a non-blank account id maps to Authenticated,
 * while signed-out users, blank ids and profile errors map to Unauthenticated. Repeated equal
 * results are dropped, and the rest trigger a Purchasely login or logout on the io scheduler.
 */
package com.zensavo.cookeat.monetization.purchasely.usecase

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi

import io.purchasely.ext.Purchasely

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class UpdatePurchaselyWithUserStatusUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val userApi: UserApi by inject()

    override fun invoke() {
        userApi.observeUserAuthenticationState()
            .flatMapSingle { authenticated ->
                if (authenticated) {
                    // A failed profile fetch becomes Unauthenticated so that one error does not
                    // end the authentication stream.
                    userApi.getProfile()
                        .map { profile ->
                            if (profile.accountId.isNullOrBlank()) {
                                Result.Unauthenticated
                            } else {
                                // The !! cannot throw, because the blank check above already
                                // excludes null.
                                Result.Authenticated(profile.accountId!!)
                            }
                        }
                        .onErrorReturnItem(Result.Unauthenticated)
                } else Single.just(Result.Unauthenticated)
            }.distinctUntilChanged()
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { result ->
                    when (result) {
                        is Result.Authenticated -> Purchasely.userLogin(result.rcuAccountId)
                        Result.Unauthenticated -> Purchasely.userLogout()
                    }
                }
            )
            .ignoreDisposable()
    }

    override fun dispose() {
        // do nothing
    }

    private sealed class Result {
        /**
         * Data class equality lets distinctUntilChanged repeat the login only when the account id
         * changes.
         */
        data class Authenticated(val rcuAccountId: String) : Result()
        object Unauthenticated : Result()
    }
}
