/*
 * Watches the authentication state once post-module initialization runs invoke, and tells the
 * addon manager whenever the user goes from signed in to signed out. distinctUntilChanged drops
 * repeats, so true, false, false, true, false gives two calls; a first state of false also gives
 * one.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.addonmanager

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Tells the addons when the user signs out, so connected appliances drop the user's session.
 */
class UpdateAddonManagerWithUserStatusUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator
) : PostModulesInitializationUseCase(coordinator), KoinComponent {

    /**
     * Both are resolved from Koin lazily, on first use inside invoke.
     */
    private val userApi: UserApi by inject()
    private val addonManager: AddonManager by inject()

    private var disposable: Disposable? = null

    override fun invoke() {
        disposable = userApi.observeUserAuthenticationState()
            .distinctUntilChanged()
            .filter { isUserAuthenticated -> !isUserAuthenticated }
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { addonManager.onUserDisconnected() }
            )
    }

    override fun dispose() {
        // Ends the watching; clearing the field makes a repeated dispose do nothing.
        disposable?.dispose()
        disposable = null
    }
}
