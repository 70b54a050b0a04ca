/*
 * Runs the startup step that decides whether the app can continue with an appliance the user
 * already chose or must ask the user to pick one. start registers a callback and moves the state
 * to LOADING. It refetches the appliance catalogue only when the stored due time has passed, runs
 * the appliance cleanup use case, and then checks the user's first saved appliance against the
 * catalogue. Each state change is pushed to the registered callbacks, which are dropped once
 * SUCCESS, ERROR or USER_SELECTION_NEEDED is reached. clearCacheDuration forces the next start to
 * refetch, and clearAllData removes the current domain's products from an authenticated user's
 * profile.
 */
package com.zensavo.cookeat.splashscreen

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appliance.usecase.CleanUserAppliancesUseCase
import com.zensavo.cookeat.error.collect.CookeatError
import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.utils.ApplianceSelectionPrefHelper
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Date

class ApplianceSelectionInitHelper(private val prefHelper: ApplianceSelectionPrefHelper,
                                   private val applianceSelectionApi: ApplianceSelectionApi,
                                   private val userApi: UserApi,
                                   private val productRepository: ProductRepository,
                                   private val errorHandler: CookeatErrorHandler) : KoinComponent {

  private val appConfigurationApi: AppConfigurationApi by inject()
  private val cleanUserAppliancesUseCase: CleanUserAppliancesUseCase by inject()

  private val sharedPref: ApplianceCacheSharedPref by inject()

  private val stateListeners: MutableList<ApplianceSelectionCallback> = mutableListOf()
  private var currentState = ApplianceSelectionState.NOT_INIT

  private val compositeDisposable = CompositeDisposable()

  /**
   * Listeners are notified in the order they registered. After SUCCESS, ERROR or
   * USER_SELECTION_NEEDED the list is emptied, so a later start must register its callback again.
   */
  private fun setCurrentState(state: ApplianceSelectionState) {
    currentState = state
    stateListeners.forEach { it.onStateChange(currentState) }

    if (state == ApplianceSelectionState.SUCCESS || state == ApplianceSelectionState.ERROR
        || state == ApplianceSelectionState.USER_SELECTION_NEEDED) {
      stateListeners.clear()
    }
  }

  fun start(applianceSelectionCallback: ApplianceSelectionCallback) {
    if (!stateListeners.contains(applianceSelectionCallback)) {
      stateListeners.add(applianceSelectionCallback)
    }

    // A call made while LOADING only adds the callback, ignoring duplicates, and reports LOADING
    // to it at once, so overlapping callers share one run. From any other state, finished ones
    // included, the whole sequence runs again.
    if (currentState != ApplianceSelectionState.LOADING) {
      setCurrentState(ApplianceSelectionState.LOADING)
      manageCacheDuration()
      // The fetched list itself is discarded here. Only its success matters, because it clears
      // needToFetch and pushes the due time forward.
      val fetchAppliances = if (sharedPref.needToFetch)
        applianceSelectionApi.getAppliances().doOnSuccess { applianceFetchSuccess() }.ignoreElement()
      else
        Completable.complete()

      // The cleanup's errors are swallowed, so a failed cleanup never blocks the selection check.
      // A failed catalogue fetch or a failed check skips the later steps and ends in ERROR.
      val startAppliancesUseCase = fetchAppliances
          .andThen(cleanUserAppliancesUseCase(true).onErrorComplete())
          .andThen(autoSelectApplianceOrAskSelection())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())

      startAppliancesUseCase
          .subscribeBy(
              onError = {
                Timber.e(it)
                setCurrentState(ApplianceSelectionState.ERROR)
                errorHandler.collect(CookeatError.StartUpErrorElement.SelectApplianceError(it))
              },
              onComplete = {
                setCurrentState(ApplianceSelectionState.SUCCESS)
              }
          )
          .ignoreDisposable()
    } else {
      applianceSelectionCallback.onStateChange(currentState)
    }
  }

  /**
   * Failing to load the user's appliances counts as an empty list, which leads to
   * USER_SELECTION_NEEDED. A failure of the catalogue call is not caught, so it fails the returned
   * Completable.
   */
  private fun autoSelectApplianceOrAskSelection(): Completable = applianceSelectionApi.getUserAppliances()
      .doOnError(Timber::e)
      .onErrorReturnItem(emptyList())
      .zipWith(applianceSelectionApi.getAppliances())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSuccess {
        val (userAppliances, availableAppliances) = it
        val firstUserAppliance = userAppliances.firstOrNull()
        // Only the first saved appliance is checked. For example, if its applianceId matches no
        // catalogue id, firstLaunchSelectionDone becomes false and the user is asked to choose.
        if (firstUserAppliance == null || !firstUserAppliance.matchAvailableAppliances(availableAppliances)) {
          Timber.tag("autoSelectApplianceOrAskSelection").e("firstUserAppliance : $firstUserAppliance")
          Timber.tag("autoSelectApplianceOrAskSelection").e("appliances : $availableAppliances")
          prefHelper.firstLaunchSelectionDone = false
          setCurrentState(ApplianceSelectionState.USER_SELECTION_NEEDED)
        } else {
          prefHelper.firstLaunchSelectionDone = true
          setCurrentState(ApplianceSelectionState.SUCCESS)
        }
      }.ignoreElement()

  private fun UserAppliance.matchAvailableAppliances(appliances: List<Appliance>) = appliances.any { it.id == this.applianceId }

  private fun manageCacheDuration() {
    // A due time of 0, as written by clearCacheDuration, is always in the past, so the next start
    // fetches.
    if (sharedPref.fetchDueDateTimeMilliss <= System.currentTimeMillis()) {
      sharedPref.needToFetch = true
    }
  }

  private fun applianceFetchSuccess() {
    sharedPref.needToFetch = false
    // The due time is now plus 24 hours. A fetch at 09:00 means starts skip refetching until 09:00
    // the next day.
    val interval = DateTime(Date()).plusHours(CACHE_POLICY_HOURS_DURATION)
    sharedPref.fetchDueDateTimeMilliss = interval.millis
  }

  fun clearCacheDuration() {
    sharedPref.fetchDueDateTimeMilliss = 0L
    sharedPref.needToFetch = true
  }

  /**
   * Fire and forget: the outcome is only logged, and the subscription is kept in
   * compositeDisposable.
   */
  fun clearAllData() {
    clearAppliancesFromProfile()
        .observeOn(Schedulers.io())
        .subscribeBy(
            onError = {
              Timber.e("Clear appliances on profile failed : $it")
            },
            onComplete = {
              Timber.d("Clear appliances on profile succeed")
            })
        .addTo(compositeDisposable)
  }

  /**
   * Removes from the user profile the products belonging to the current domain
   *
   * @return [Completable]
   */
  private fun clearAppliancesFromProfile(): Completable {
    // If user is authenticated
    return Single.fromCallable { userApi.isUserAuthenticated() }
        .flatMapCompletable { isAuthenticated ->
          if (isAuthenticated) {
            // The cache is invalidated before reading so the profile is fresh, and again after the
            // deletions. Only each product's first domain is compared, and products with no
            // functional id are skipped. The deletions run through flatMapCompletable, so any
            // single failure fails the whole Completable.
            userApi
                .invalidateCache()
                .andThen(userApi.getProfile())
                .flatMapCompletable { userProfile ->
                  // Get all user products
                  val currentProducts = userProfile.household?.products.orEmpty()

                  // Filter on domain and extract a list of all functional ids
                  currentProducts
                      .filter { product ->
                        product.domains?.firstOrNull() == appConfigurationApi.currentDomainKey
                      }.mapNotNull { it.identifier?.functionalId }
                      .toObservable()
                      .flatMapCompletable(productRepository::deleteProduct)
                      .andThen(userApi.invalidateCache())
                }
          } else {
            // A user who is not authenticated has no profile to change, so nothing is removed.
            Completable.complete()
          }
        }
  }

  /**
   * NOT_INIT exists only before the first start. LOADING blocks a second run from starting, and
   * the other three states end the listeners' subscription.
   */
  enum class ApplianceSelectionState {
    NOT_INIT,
    LOADING,
    SUCCESS,
    USER_SELECTION_NEEDED,
    ERROR
  }

  companion object {

    private const val CACHE_POLICY_HOURS_DURATION = 24
  }
}
