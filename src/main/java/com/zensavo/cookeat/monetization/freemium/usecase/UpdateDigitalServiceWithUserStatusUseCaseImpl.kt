/*
 * Clears and refreshes digital services each time the user's authentication state changes, as a
 * step run after module initialization. invoke starts the stream and hands its subscription to
 * ignoreDisposable instead of keeping it, so dispose has nothing to release.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class UpdateDigitalServiceWithUserStatusUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator), KoinComponent {

    /**
     * Both dependencies come from Koin lazily, on first use inside invoke.
     */
    private val userApi: UserApi by inject()
    private val clearAndRefreshDigitalService: ClearAndRefreshDigitalServicesUseCase by inject()

    override fun invoke() {
        // distinctUntilChanged skips repeated equal states, so only real transitions trigger a
        // refresh. Any error ends the whole stream after Timber logs it, and later state changes
        // then cause no refresh. observeOn moves only the subscriber callbacks onto the io
        // scheduler.
        ignoreDisposable(
            userApi
                .observeUserAuthenticationState()
                .distinctUntilChanged()
                .flatMapCompletable { clearAndRefreshDigitalService() }
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = Timber::e,
                    onComplete = { }
                )
        )
    }

    override fun dispose() {
        // nothing to do
    }
}
