package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.notifications.PushTokenService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Call pushTokenService.savePushTokenToProfile() if user switch from anonymous to logged in.
 */
internal class UpdatePushTokenWithUserStatusUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator),
    KoinComponent {

    private val userApi: UserApi by inject()
    private val pushTokenService: PushTokenService by inject()

    override fun invoke() {
        // Each sign-in saves the token, whether or not isPushTokenChanged is true.
        // distinctUntilChanged runs before the filter, so in, out, in saves twice. The save runs on the io scheduler. An error is logged
        // and ends the stream.
        ignoreDisposable(
            userApi.observeUserAuthenticationState()
                    .distinctUntilChanged()
                    .filter { isUserAuthenticated -> isUserAuthenticated }
                    .map {
                        Timber.i("User is logged in !")
                        Unit
                    }
                    .observeOn(Schedulers.io())
                    .subscribeBy(onError = { Timber.e(it) },
                        onNext = {
                            pushTokenService.savePushTokenToProfile()
                        })
        )
    }

    override fun dispose() {
    }
}
