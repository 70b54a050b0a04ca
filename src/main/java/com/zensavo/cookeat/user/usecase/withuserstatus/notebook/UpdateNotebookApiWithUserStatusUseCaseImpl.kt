package com.zensavo.cookeat.user.usecase.withuserstatus.notebook

import com.zensavo.cookeat.module.GSModulesHelper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Delete the whole UserNotebook from database when the user authentication state changes.
 */
internal class UpdateNotebookApiWithUserStatusUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator),
    KoinComponent {

    private val userApi: UserApi by inject()
    private val modulesHelper: GSModulesHelper by inject()

    override fun invoke() {
        // Repeated states are dropped, so deletion runs once per state change. Deletion runs on
        // the io scheduler. An error is logged and ends the
        // stream, so no later state change triggers deletion.
        ignoreDisposable(
            userApi.observeUserAuthenticationState()
                .distinctUntilChanged()
                .map {
                    // Only signing out is logged, but every state change reaches deleteNotebookData.
                    if (!it) {
                        Timber.i("User is not authenticated. Delete notebook from database.")
                    }
                }
                .observeOn(Schedulers.io())
                .subscribeBy(onError = { Timber.e(it) },
                    onNext = {
                        modulesHelper.deleteNotebookData()
                    })
        )
    }

    override fun dispose() {
    }
}
