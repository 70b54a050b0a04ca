/*
 * Keeps Firebase analytics in step with whether the user is signed in. The coordinator passed to
 * the base class decides when this use case starts. invoke subscribes to the authentication state.
 * On each change it sends the new flag to the analytics helper and then reruns the
 * disliked-food-count update. UserApi and that use case come from Koin lazily, so they are first
 * resolved when invoke runs.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.firebase

import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.usecase.UpdateFirebaseDislikedFoodCountFromProfileUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Invoke when modules are initialized
 */
class UpdateFirebaseWithUserStatusUseCaseImpl constructor(
    coordinator: PostModulesInitializationCoordinator,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val userApi by inject<UserApi>()
    private val updateFirebaseDislikedFoodCountFromProfile by inject<UpdateFirebaseDislikedFoodCountFromProfileUseCase>()

    /**
     * Repeated states are dropped, so the sequence true, true, false gives two updates. Work after
     * observeOn runs on the IO scheduler. Errors are only logged, and an error ends the
     * subscription.
     */
    override fun invoke() {
        userApi
            .observeUserAuthenticationState()
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = { isAuthenticated ->
                    firebaseAnalyticsHelper.updateData(
                        FirebaseAnalyticsHelper.FirebaseData.IsUserAuthenticated(isAuthenticated)
                    )
                    updateFirebaseDislikedFoodCountFromProfile()
                }
            )
            .ignoreDisposable()
    }

    override fun dispose() {
    }
}
