package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.notifications.PushTokenService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserAuthenticationState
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
        // Each entry into LOGGED_IN or RECONNECTED saves the token, whether or not
        // isPushTokenChanged is true. distinctUntilChanged runs before the filter, so LOGGED_IN,
        // LOGGED_OUT, LOGGED_IN saves twice. The save runs on the io scheduler. An error is logged
        // and ends the stream.
        ignoreDisposable(
            userApi.observeUserAuthenticationState()
                    .distinctUntilChanged()
                    .filter {
                        it == UserAuthenticationState.LOGGED_IN || it == UserAuthenticationState.RECONNECTED
                    }
                    .map {
                        // RECONNECTED also saves the token but is not logged.
                        if (it == UserAuthenticationState.LOGGED_IN) {
                            Timber.i("User is logged in !")
                        }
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
