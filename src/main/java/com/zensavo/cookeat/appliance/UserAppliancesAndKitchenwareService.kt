package com.zensavo.cookeat.appliance

import com.zensavo.cookeat.appliance.usecase.CleanUserAppliancesUseCase
import com.zensavo.cookeat.appliance.usecase.RemoveUserApplianceAndKitchenwareFromProfileUseCase
import com.zensavo.cookeat.appliance.usecase.SaveKitchenwareAndAppliancesFromProfileUseCase
import com.zensavo.cookeat.appliance.usecase.SaveNotSynchronizedUserAppliancesIntoProfileUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * UserAppliancesAndKitchenwareService is in charge of listening to user's connection and, when connected, synchronize
 * local user's appliances and user's products with remote data.
 *
 * That behavior is controlled by [startUserConnectionListener] and [stopUserConnectionListener] through a boolean subject.
 */
class UserAppliancesAndKitchenwareService(
        private val userApi: UserApi,
        private val cleanUserAppliances: CleanUserAppliancesUseCase
) : ProductCreationService, KoinComponent {

    /**
     * BehaviorSubject replays the latest creation event to each new subscriber of
     * observeProductsCreation.
     */
    private val productCreation: Subject<ProductCreationEvent> = BehaviorSubject.create()
    /**
     * Starts false, so no synchronization runs until startUserConnectionListener is called.
     */
    private val isListeningUserAuthenticationState: Subject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Koin resolves these lazily, on first use inside the synchronization chain.
     */
    private val saveNotSynchronizedUserAppliancesIntoProfile by inject<SaveNotSynchronizedUserAppliancesIntoProfileUseCase>()
    private val removeUserApplianceAndKitchenwareFromProfile by inject<RemoveUserApplianceAndKitchenwareFromProfileUseCase>()
    private val saveKitchenwareAndAppliancesFromProfile by inject<SaveKitchenwareAndAppliancesFromProfileUseCase>()

    init {
        // Subscribes once at construction. Stopping only filters emissions out and never disposes
        // this chain.
        listenToUserAuthenticationState()
    }

    override fun observeProductsCreation(): Observable<ProductCreationEvent> {
        return productCreation
    }

    fun startUserConnectionListener() {
        isListeningUserAuthenticationState.onNext(true)
    }

    fun stopUserConnectionListener() {
        isListeningUserAuthenticationState.onNext(false)
    }

    private fun listenToUserAuthenticationState() {
        // distinctUntilChanged only sees values while listening. Stopping and restarting while
        // still authenticated therefore emits no new true and starts no sync; a new sync needs a
        // logout observed while listening. Steps run one after another. An error from either save
        // step is logged and ends only that sync, so later logins still sync, while remove and
        // clean errors are swallowed.
        Observable.combineLatest(
                userApi.observeUserAuthenticationState(),
                isListeningUserAuthenticationState,
                BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { isAuthenticated: Boolean, isListening: Boolean ->
                    return@BiFunction isAuthenticated to isListening
                })
                // Only react while listening, and only when the user becomes authenticated
                .filter { (_: Boolean, isListening: Boolean) ->
                    return@filter isListening
                }
                .map { (isAuthenticated: Boolean) ->
                    return@map isAuthenticated
                }
                .distinctUntilChanged()
                .filter { isAuthenticated -> isAuthenticated }
                .map { Unit }
                .flatMapCompletable { _ ->
                    return@flatMapCompletable saveNotSynchronizedUserAppliancesIntoProfile()
                            .doOnNext(productCreation::onNext).ignoreElements()
                            .andThen(removeUserApplianceAndKitchenwareFromProfile().onErrorComplete())
                            .andThen(saveKitchenwareAndAppliancesFromProfile()
                                    .doOnNext(productCreation::onNext).ignoreElements())
                            .andThen(cleanUserAppliances(1).onErrorComplete())
                            .doOnError { Timber.e(it, "Error when synchronizing local en remote appliances and kitchenware") }
                            .onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .doOnComplete { Timber.d("User appliance(s) and user's product(s) synchronized with success") }
                .subscribeBy(
                        onError = { Timber.e(it, "Error when synchronizing local en remote appliances and kitchenware") }
                )
                .ignoreDisposable()
    }
}
