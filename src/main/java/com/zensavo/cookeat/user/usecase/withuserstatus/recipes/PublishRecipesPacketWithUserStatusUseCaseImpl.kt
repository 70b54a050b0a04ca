package com.zensavo.cookeat.user.usecase.withuserstatus.recipes

import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.PublishDislikedFoodDeclarationUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * User status aware disliked food declaration publisher use-case.
 * It listens for user authentication state changes in order to check for user status (anonymous or not).
 * For an authenticated user, it reads the user profile; an anonymous user is treated as not eligible.
 * It then publishes the disliked food declaration, enabled only when the profile allows it and the service is enabled.
 */
class PublishRecipesPacketWithUserStatusUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator), KoinComponent {

    private val userApi: UserApi by inject()
    private val publishDislikedFoodDeclarationUseCase: PublishDislikedFoodDeclarationUseCase by inject()
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase by inject()

    override fun invoke() {
        // The subscription is handed to ignoreDisposable and never stored, so dispose() below has
        // nothing to stop and the listening lasts as long as the stream does.
        ignoreDisposable(
            userApi.observeUserAuthenticationState()
                .distinctUntilChanged()
                .flatMapSingle { isNotAnonymous ->
                    if (isNotAnonymous) {
                        // Thanks to distinctUntilChanged, the profile is fetched only when the
                        // authentication state flips. If getProfile fails, the whole chain ends in
                        // onError, is only logged, and later state changes are ignored.
                        userApi.getProfile().map { it.isDislikedFoodActivable }
                    } else {
                        // An anonymous user always gets the declaration published as disabled,
                        // whatever the service state.
                        Single.just(false)
                    }
                }
                .flatMapCompletable { isDislikedFoodActivable ->
                    publishDislikedFoodDeclarationUseCase(isDislikedFoodActivable && isDislikedFoodServiceEnabled())
                }
                .observeOn(Schedulers.io())
                .subscribeBy(onError = Timber::e, onComplete = {})
        )
    }

    override fun dispose() {
        // Nothing to dispose
    }
}
