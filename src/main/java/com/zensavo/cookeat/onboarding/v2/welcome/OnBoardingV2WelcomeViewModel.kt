/*
 * Drives the onboarding welcome screen in one direction: user intents and lifecycle events become
 * actions, handleAction runs each action and publishes results, handleActionResult turns results
 * into partial states or one-off events, and reduce folds partial states into the screen state.
 * Start and authentication both check whether the user is signed in and, if so, load their
 * profile. Each retrieved result is also published on the bus as a welcome-done packet. Button
 * clicks and slide changes report analytics through the event collector. Subscriptions are held in
 * the view-model-cleared disposables, so they run until the view model is cleared.
 */
package com.zensavo.cookeat.onboarding.v2.welcome

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent.Create
import com.zensavo.architecture.mvi.model.MviLifecycleEvent.Resume
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.Welcome
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.analytics.toCustomEvent
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet.Action
import com.zensavo.cookeat.onboarding.v2.usecase.ClearUserApplianceDataUseCase
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeEvent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeState
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.LogInClicked
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.OnSlideSelected
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.StartClicked
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent.UserAuthenticated
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.ClearUserData
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeActionResult
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomePartialState
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.FetchUserData
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.GoToLogIn
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.GoToNextSlide
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.SendLogInClickAnalyticsAndRedirectToLogInPage
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.SendPageLoad
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeAction.SendStartClickAnalyticsAndFetchUserData
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeActionResult.AnalyticsCollected
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeActionResult.FetchUserInProgress
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeActionResult.GoToLoginActionResult
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomeActionResult.UserDataRetrieved
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomePartialState.Loading
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel.OnBoardingV2WelcomePartialState.UserDataFetchSuccess
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * View model for the OnBoardingV2 welcome screen
 */
class OnBoardingV2WelcomeViewModel(
  private val userApi: UserApi,
  private val appConfigurationApi: AppConfigurationApi,
  private val autoBus: IAutoBus<BusPacket>,
  private val eventCollector: GSEventCollector,
  private val clearUserApplianceData: ClearUserApplianceDataUseCase
) :
  AbsMviViewModel<OnBoardingV2WelcomeUserIntent, OnBoardingV2WelcomeAction,
    OnBoardingV2WelcomeActionResult, OnBoardingV2WelcomePartialState,
    OnBoardingV2WelcomeState, OnBoardingV2WelcomeEvent>() {

  /**
   * The log-in part is shown only to users who are not authenticated. The reducer keeps the same
   * rule after a fetch.
   */
  override fun createInitialState() = OnBoardingV2WelcomeState(
    isLoading = false,
    isLogInPartVisible = !userApi.isUserAuthenticated(),
    selectedSlide = Slide.WELCOME,
    brandImage = appConfigurationApi.brand.imageResId)

  /**
   * Each intent maps to a list of actions. For StartClicked and LogInClicked the analytics action
   * comes first and the working action second. A slide selection lists the slide change before the
   * page-load event for that slide.
   */
  override fun userIntentToActions(userIntent: OnBoardingV2WelcomeUserIntent) = when (userIntent) {
    StartClicked -> listOf(SendStartClickAnalyticsAndFetchUserData, FetchUserData)
    LogInClicked -> listOf(SendLogInClickAnalyticsAndRedirectToLogInPage, GoToLogIn)
    // After authentication no click analytics are sent. Only the user data is fetched again, and
    // the reducer then hides the log-in part for a signed-in user.
    UserAuthenticated -> FetchUserData.toList()
    is OnSlideSelected -> listOf(GoToNextSlide(userIntent.slide), SendPageLoad(userIntent.slide))
  }

  /**
   * Create clears stored appliance data. Resume reports the welcome page load on every resume,
   * whichever slide is currently selected. Other lifecycle events produce no actions.
   */
  override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent) =
    when (lifecycleEvent) {
      Create -> ClearUserData.toList()
      Resume -> SendPageLoad(Slide.WELCOME).toList()
      else -> emptyList()
    }

  /**
   * Asynchronous actions subscribe here and forward every emitted result. Errors are only logged
   * with Timber, so a failing stream stops without publishing any result.
   */
  override fun handleAction(action: OnBoardingV2WelcomeAction) {
    when (action) {
      FetchUserData -> addToViewModelClearedDisposables(fetchUserData()
          .subscribeBy(onNext = { publishActionResult(it) }, onError = { Timber.e(it) }))
      // This only records the log-in click event. The redirect comes from the GoToLogIn action
      // listed after it for the same intent.
      SendLogInClickAnalyticsAndRedirectToLogInPage -> addToViewModelClearedDisposables(sendLogInClickAnalytics()
          .subscribeBy(onNext = { publishActionResult(it) }, onError = { Timber.e(it) }))
      // This only records the start click event. The user data is loaded by the FetchUserData
      // action listed after it for the same intent.
      SendStartClickAnalyticsAndFetchUserData -> addToViewModelClearedDisposables(sendStartClickAnalytics()
          .subscribeBy(onNext = { publishActionResult(it) }, onError = { Timber.e(it) }))
      // Navigation is published at once as a result and becomes a one-off event rather than state.
      GoToLogIn -> publishActionResult(GoToLoginActionResult)
      is GoToNextSlide -> publishActionResult(OnBoardingV2WelcomeActionResult.GoToNextSlide(action.slide))
      is SendPageLoad -> addToViewModelClearedDisposables(sendPageLoadEvent(action.slide)
          .subscribeBy(onNext = { publishActionResult(it) }, onError = { Timber.e(it) }))
      // Completion publishes no result; only failures are logged.
      ClearUserData -> addToViewModelClearedDisposables(clearUserApplianceData()
          .subscribeBy(onError = { Timber.e(it) }))
    }
  }

  /**
   * Analytics results stop here. Every other result becomes either a partial state for the reducer
   * or, for log-in, a one-off event.
   */
  override fun handleActionResult(actionResult: OnBoardingV2WelcomeActionResult) {
    when (actionResult) {
      AnalyticsCollected -> // Do nothing
        Unit
      is UserDataRetrieved -> publishPartialState(
          OnBoardingV2WelcomePartialState.UserDataFetchSuccess(actionResult.isUserAuthenticated))
      // This result is only emitted on the signed-in path, before the profile request.
      FetchUserInProgress -> publishPartialState(OnBoardingV2WelcomePartialState.Loading)
      GoToLoginActionResult -> publishEvent(OnBoardingV2WelcomeEvent.GoToLogIn)
      is OnBoardingV2WelcomeActionResult.GoToNextSlide -> publishPartialState(OnBoardingV2WelcomePartialState.GoToNextSlide(actionResult.slide))
    }
  }

  /**
   * Each partial state changes only its own fields on a copy of the current state. Loading sets
   * isLoading, and the fetch result clears it. For example, a signed-in fetch gives
   * isLoading=false and isLogInPartVisible=false, while a signed-out one gives isLoading=false and
   * isLogInPartVisible=true.
   */
  override fun reduce(
    currentState: OnBoardingV2WelcomeState,
    partialState: OnBoardingV2WelcomePartialState
  ): OnBoardingV2WelcomeState = when (partialState) {
    Loading -> currentState.copy(isLoading = true)
    is UserDataFetchSuccess -> currentState.copy(isLogInPartVisible = !partialState.isUserAuthenticated, isLoading = false)
    is OnBoardingV2WelcomePartialState.GoToNextSlide -> currentState.copy(selectedSlide = partialState.slide)
  }

  /**
   * Single.just receives a value that is already computed, so authentication is read once when
   * this method is called, not on subscription. A signed-in user then gets the profile stream and
   * anyone else a fixed result. Each UserDataRetrieved is pushed to the bus in doOnNext before the
   * subscriber publishes it. FetchUserInProgress passes through unchanged.
   */
  private fun fetchUserData(): Observable<OnBoardingV2WelcomeActionResult> =
    Single.just(userApi.isUserAuthenticated())
        .flatMapObservable { if (it) fetchAuthenticatedUserData() else unknownUserData() }
        .doOnNext { userAction ->
          when (userAction) {
            is UserDataRetrieved -> publishUserDataIntoAutoBus(userAction)
            else -> Unit
          }
        }

  /**
   * A signed-out user has no product and no nickname, so this emits one UserDataRetrieved(false,
   * false, null) and never a loading result.
   */
  private fun unknownUserData(): Observable<OnBoardingV2WelcomeActionResult> =
    Observable.just(UserDataRetrieved(false, false, null))

  /**
   * FetchUserInProgress is emitted first, then a result built from the profile. A failed profile
   * request is logged and replaced by a signed-in result with no product and no nickname. The
   * welcome packet is therefore still sent after a failed request.
   */
  private fun fetchAuthenticatedUserData(): Observable<OnBoardingV2WelcomeActionResult> =
    userApi.getProfile()
        .toObservable()
        .map { it.profileToActionResult() }
        .onErrorReturn { ex ->
          Timber.e(ex)
          UserDataRetrieved(true, false, null)
        }
        .startWith(FetchUserInProgress)

  /**
   * doesUserHaveProduct is true only when the household exists and lists at least one product. A
   * null household or a null product list both count as no product.
   */
  private fun Profile.profileToActionResult(): OnBoardingV2WelcomeActionResult =
    UserDataRetrieved(
      isUserAuthenticated = true,
      doesUserHaveProduct = household?.products.orEmpty().isNotEmpty(),
      userNickname = nickname
    )

  /**
   * The packet carries only product ownership and nickname; the authentication flag is not
   * included.
   */
  private fun publishUserDataIntoAutoBus(userDataRetrieved: OnBoardingV2WelcomeActionResult.UserDataRetrieved) {
    autoBus.publish(OnBoardingV2Packet
        (Action.WelcomeDone(userDataRetrieved.doesUserHaveProduct, userDataRetrieved.userNickname),
            "javaClass"))
  }

  /**
   * The event is collected right away when this method is called, before anything subscribes. The
   * returned stream only signals AnalyticsCollected, which handleActionResult ignores.
   */
  private fun sendLogInClickAnalytics(): Observable<OnBoardingV2WelcomeActionResult> {
    eventCollector.collectEvent(Welcome.LogIn.toCustomEvent())
    return Observable.just(AnalyticsCollected)
  }

  /**
   * This follows the same order as the log-in click, for the Start button.
   */
  private fun sendStartClickAnalytics(): Observable<OnBoardingV2WelcomeActionResult> {
    eventCollector.collectEvent(Welcome.Start.toCustomEvent())
    return Observable.just(AnalyticsCollected)
  }

  /**
   * The when is an expression, so it must cover every slide, and a new slide needs a branch here.
   * As with the click events, the page load is collected when the method is called, not on
   * subscription.
   */
  private fun sendPageLoadEvent(slide: Slide): Observable<OnBoardingV2WelcomeActionResult> {
    val pageLoad = when (slide) {
      Slide.WELCOME -> OnBoardingV2AnalyticsPageLoad.Welcome.Product
      Slide.SlideOneImage.NEWS -> OnBoardingV2AnalyticsPageLoad.Welcome.Inspiration
      Slide.SlideOneImage.EXPERIENCE -> OnBoardingV2AnalyticsPageLoad.Welcome.Experience
      Slide.SlideOneImage.COOKING -> OnBoardingV2AnalyticsPageLoad.Welcome.Cooking
    }
    eventCollector.collectPageLoad(pageLoad)
    return Observable.just(AnalyticsCollected)
  }

  /**
   * Names ending in AndFetchUserData or AndRedirectToLogInPage perform only the analytics part.
   * The fetch or redirect is a separate action in the same intent's list.
   */
  sealed class OnBoardingV2WelcomeAction : MviAction {
    data object FetchUserData : OnBoardingV2WelcomeAction()
    data object SendLogInClickAnalyticsAndRedirectToLogInPage : OnBoardingV2WelcomeAction()
    data object SendStartClickAnalyticsAndFetchUserData : OnBoardingV2WelcomeAction()
    data object GoToLogIn : OnBoardingV2WelcomeAction()
    data class SendPageLoad(val slide: Slide) : OnBoardingV2WelcomeAction()
    data class GoToNextSlide(val slide: Slide) : OnBoardingV2WelcomeAction()
    data object ClearUserData : OnBoardingV2WelcomeAction()
  }

  /**
   * The product and nickname fields of UserDataRetrieved go only into the bus packet. The reducer
   * reads just the authentication flag.
   */
  sealed class OnBoardingV2WelcomeActionResult : MviActionResult {
    data class UserDataRetrieved(val isUserAuthenticated: Boolean,
                                 val doesUserHaveProduct: Boolean,
                                 val userNickname: String?)
      : OnBoardingV2WelcomeActionResult()

    data object FetchUserInProgress : OnBoardingV2WelcomeActionResult()
    data object AnalyticsCollected : OnBoardingV2WelcomeActionResult()
    data object GoToLoginActionResult : OnBoardingV2WelcomeActionResult()
    data class GoToNextSlide(val slide: Slide) : OnBoardingV2WelcomeActionResult()
  }

  sealed class OnBoardingV2WelcomePartialState : MviPartialState {
    data object Loading : OnBoardingV2WelcomePartialState()
    /**
     * isUserAuthenticated is inverted into isLogInPartVisible by the reducer.
     */
    class UserDataFetchSuccess(val isUserAuthenticated: Boolean) : OnBoardingV2WelcomePartialState()
    /**
     * This type has the same name as the slide types among the actions and results, so code
     * outside this hierarchy qualifies it with its parent class.
     */
    data class GoToNextSlide(val slide: Slide) : OnBoardingV2WelcomePartialState()
  }

}
