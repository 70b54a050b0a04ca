/*
 * Saves the push token to the user's profile only when PushTokenService reports it changed,
 * checking once per invoke call.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.pushtoken

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.notifications.PushTokenService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Call pushTokenService.savePushTokenToProfile() if token has changed.
 */
internal class UpdatePushTokenTokenIfChangedUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator),
    KoinComponent {

    private val pushTokenService: PushTokenService by inject()

    override fun invoke() {
        // Unlike the sign-in use case, this check gates the save, so an unchanged token is not
        // resent.
        if (pushTokenService.isPushTokenChanged) {
            pushTokenService.savePushTokenToProfile()
        }
    }

    /**
     * Empty because invoke starts no subscription to release.
     */
    override fun dispose() {
    }
}
