/*
 * Tells data tracking whenever the user signs in or out. Each change in the authentication state
 * becomes a UserConnectionChangeData: a sign-in first loads the profile to get its kid and
 * myRecipesUUID, while a sign-out carries no ids. The result is then handed to the data tracking
 * config service on the IO scheduler. The subscription's disposable is dropped, so it stays active
 * as long as the authentication stream does.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.datatracking

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * This UseCase holds the mobusers subscriptions and update datatracking with.
 */
class UpdateDataTrackingWithUserStatusUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {

    /**
     * Carries one connection change to data tracking; both ids stay null for a signed-out user,
     * and onNext destructures the fields in the order they are declared here.
     */
    private data class UserConnectionChangeData(
        val isUserAuthenticated: Boolean,
        val userId: String? = null,
        val rcuId: String? = null
    )

    /**
     * Both APIs are resolved lazily through Koin when invoke first uses them.
     */
    private val userApi: UserApi by inject()
    private val dataTrackingApi: DataTrackingApi by inject()

    override fun invoke() {
        /**
         * Only real changes pass, so states true, true, false lead to two notifications, for true
         * and then false.
         */
        userApi.observeUserAuthenticationState()
            .distinctUntilChanged()
            .flatMapSingle { isUserAuthenticated ->
                if (isUserAuthenticated) {
                    // A failed profile load reaches onError, where it is logged and stops the
                    // subscription.
                    userApi.getProfile()
                        .map { userDTO ->
                            UserConnectionChangeData(
                                isUserAuthenticated = true,
                                userId = userDTO.kid,
                                rcuId = userDTO.myRecipesUUID)
                        }
                } else {
                    // Needs no request, so it emits at once with the ids left null.
                    Single.just(UserConnectionChangeData(isUserAuthenticated = false))
                }
            }
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { (isUserAuthenticated, userId, rcuId) ->
                    dataTrackingApi.configService.onUserConnectionChanged(isUserAuthenticated, userId, rcuId)
                })
            .ignoreDisposable()
    }

    /**
     * Nothing is held to release, because the subscription's disposable is dropped in invoke.
     */
    override fun dispose() {
    }
}
