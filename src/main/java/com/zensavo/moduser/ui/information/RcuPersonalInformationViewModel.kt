/*
 * Drives the personal information screen through a one-way pipeline. User intents and lifecycle
 * events become lists of actions, and each action becomes an observable of action results. Each
 * result is either published as a partial state, which reduce folds into the screen state, or
 * published as a one-shot event for navigation or a dialog. The form manager is shared state
 * across this path: profile loads and successful saves set its baseline, edits are validated by
 * it, saves read the edited profile from it, and the Resume check asks it whether edits are
 * pending.
 */
package com.zensavo.moduser.ui.information

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFormData
import com.zensavo.moduser.ui.information.RcuPersonalInformationAnalyticsDictionary.CustomEvent
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.FieldState.ErrorState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonInfoState.ProfileState
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonalInformationEvent
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonalInformationUserIntent
import com.zensavo.moduser.ui.information.RcuPersonalInformationContract.RcuPersonalInformationUserIntent.*
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel.RcuPersonalInformationAction
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel.RcuPersonalInformationAction.*
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel.RcuPersonalInformationActionResult
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel.RcuPersonalInformationActionResult.*
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel.RcuPersonalInformationPartialState
import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel.RcuPersonalInformationPartialState.*
import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormError
import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormManager
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender
import com.zensavo.moduser.ui.information.usecase.FetchLinkUrlUseCase

import io.reactivex.Observable

import java.time.LocalDate
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * The premium flag is copied into the initial state. All profile reads and writes go through the
 * user API, and all field validation goes through the form manager.
 */
class RcuPersonalInformationViewModel(
    private val isAppPremium: Boolean,
    private val userApi: UserApi,
    private val fetchLinkUrl: FetchLinkUrlUseCase,
    private val formManager: RcuPersonalInformationFormManager,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<
        RcuPersonalInformationUserIntent,
        RcuPersonalInformationAction,
        RcuPersonalInformationActionResult,
        RcuPersonalInformationPartialState,
        RcuPersonInfoState,
        RcuPersonalInformationEvent>() {

    // Accepts an empty value or a value made of at most two digits
    private val valid2PositiveDigitOnlyOrEmpty: (String) -> Boolean =
        { value -> value.isEmpty() || value.matches(Regex("\\d{1,2}")) }

    /**
     * Authentication is checked once, here: an authenticated user starts in the loading state and
     * waits for the profile load. Otherwise the error screen shows at once, with no loading phase.
     */
    override fun createInitialState(): RcuPersonInfoState {
        val userAuthenticated = userApi.isUserAuthenticated()
        return RcuPersonInfoState(
            profileState = ProfileState(),
            envState = RcuPersonInfoState.EnvState.Empty,
            isPremium = isAppPremium,
            isLoading = userAuthenticated,
            isError = !userAuthenticated
        )
    }

    override fun userIntentToActions(userIntent: RcuPersonalInformationUserIntent)
            : List<RcuPersonalInformationAction> =
        when (userIntent) {
            // Retry reruns the full screen load (loading state, profile, links, page-load event)
            // and then records the retry tap.
            LoadingErrorRetryClicked -> getScreenInformationActions() +
                    listOf(SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.Retry))

            is BackClicked -> listOf(
                SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.Back),
                GoToPreviousScreen(userIntent.ignoreModification)
            )
            is ShowMoreClicked ->
                listOf(
                    SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.ShowMore),
                    GoToWebPage(userIntent.faqUrl, userIntent.apiKey)
                )
            is ManageDataClicked ->
                listOf(
                    SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.ManageData),
                    GoToWebPage(userIntent.accountUrl, userIntent.apiKey)
                )
            // Continue only records analytics; no navigation or save action is produced for it.
            ContinueClicked -> listOf(SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.Continue))
            // The loading state set here is cleared only by a later profile state. A failed save
            // publishes ProfileDetails, which resets isLoading. A successful save leaves the
            // screen through LeftScreen instead.
            SaveDataClicked -> listOf(SaveProfileInformation, ShowLoadingScreen)
            is UsernameValueChanged -> listOf(ValidateChangeUsernameValue(userIntent.newValue))
            is LastnameValueChanged -> listOf(ValidateChangeLastnameValue(userIntent.newValue))
            is FirstnameValueChanged -> listOf(ValidateChangeFirstnameValue(userIntent.newValue))
            is BirthdateValueChanged -> listOf(ValidateBirthdateValue(userIntent.newValue))
            is GenderValueChanged -> listOf(ValidateChangeGenderValue(userIntent.newValue))
            is HouseholdNumberValueChanged -> listOf(
                ValidateChangeHouseholdNumberValue(
                    userIntent.oldValue,
                    userIntent.newValue
                )
            )
            // These four popup and error-screen intents only record analytics and never change
            // state.
            RcuPersonalInformationUserIntent.SaveErrorPopupRetryClicked ->
                listOf(SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.PopupSaveErrorRetry))
            RcuPersonalInformationUserIntent.SaveErrorPopupDisplayed ->
                listOf(SendAnalyticsEvent(CustomEvent.PopupSaveProfileError))
            RcuPersonalInformationUserIntent.SaveErrorPopupDismissed ->
                listOf(SendAnalyticsEvent(CustomEvent.ButtonTouchedInside.PopupSaveErrorBack))
            RcuPersonalInformationUserIntent.ErrorScreenDisplayed ->
                listOf(SendAnalyticsEvent(CustomEvent.LoadingError))
        }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<RcuPersonalInformationAction> =
        when (lifecycleEvent) {
            // Every Resume reloads the URLs and records a page load again, not only the first one.
            // The profile is reloaded too unless the form holds unsaved edits, which are kept.
            MviLifecycleEvent.Resume -> if (hasModificationNotSaved()) {
                listOf(LoadRcuUrl, LoadScreenEvent)
            } else {
                getScreenInformationActions()
            }
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    /**
     * The loading state comes first in this list, and the profile result (ProfileDetails or
     * ErrorScreen) is what turns it off again.
     */
    private fun getScreenInformationActions(): List<RcuPersonalInformationAction> = listOf(
        ShowLoadingScreen,
        LoadProfileInformation,
        LoadRcuUrl,
        LoadScreenEvent
    )

    /**
     * Each action maps to an observable of results. Network-backed actions swallow their errors
     * into results so that a failure reaches handleActionResult as a normal value. Analytics
     * actions return an empty observable, so they produce no result.
     */
    override fun actionToActionResult(action: RcuPersonalInformationAction): Observable<RcuPersonalInformationActionResult> =
        when (action) {
            // The form baseline is set inside map, before the result is emitted, so it is updated
            // before the reducer sees the new profile. A call that takes more than 10 seconds
            // fails with a timeout, and like any other failure it becomes ErrorScreenShown.
            LoadProfileInformation ->
                userApi.getProfileFormData()
                    .map<RcuPersonalInformationActionResult> { profile ->
                        formManager.setInitialData(profile)
                        // Every load, including one on Resume, resets the form baseline to the
                        // fetched profile. ProfileDetails then replaces every displayed field with
                        // it.
                        AccountInformationShown(profile)
                    }
                    .timeout(10, TimeUnit.SECONDS)
                    .onErrorReturn { error ->
                        Timber.e("RCU Personal Infos # Fail to getProfileFormData from UserApi: $error")
                        // Turning the error into a result keeps the action stream alive, so a
                        // later retry still works.
                        ErrorScreenShown(error)
                    }.toObservable()
            // Both link keys are fetched in one call, and a missing API key becomes an empty
            // string.
            LoadRcuUrl -> fetchLinkUrl.invoke(
                "UCR_ACCOUNT", "UCR_FAQ"
            ).map<RcuPersonalInformationActionResult> {
                    urlList ->
                LinkUrlFetched(
                    accountUrl = urlList.getProperty("UCR_ACCOUNT"),
                    faqUrl = urlList.getProperty("UCR_FAQ"),
                    apiKey = urlList.apiKey ?: ""
                )
            }.onErrorReturn {
                // On failure every field is empty, and the reducer then keeps whatever links were
                // already in the state.
                LinkUrlFetched("", "", "")
            }
            is GoToPreviousScreen -> Observable.just(LeftScreen(action.ignoreModification))
            is GoToWebPage -> Observable.just(OpenLinkUrl(action.url, action.apiKey))
            // Synchronous result, so the loading state is published as soon as this action is
            // handled.
            ShowLoadingScreen -> Observable.just(LoadingScreenShown)
            is ValidateChangeUsernameValue -> Observable.just(
                UpdateUserNameFieldState(
                    action.newValue,
                    formManager.validateUserName(action.newValue)
                )
            )
            is ValidateChangeLastnameValue -> Observable.just(
                UpdateLastNameFieldState(
                    action.newValue,
                    formManager.validateLastName(action.newValue)
                )
            )
            is ValidateChangeFirstnameValue ->
                Observable.just(
                    UpdateFirstNameFieldState(
                        action.newValue,
                        formManager.validateFirstName(action.newValue)
                    )
                )
            is ValidateBirthdateValue ->
                Observable.just(
                    UpdateBirthdateFieldState(
                        action.newValue,
                        formManager.validateBirthDate(
                            action.newValue
                        )
                    )
                )
            is ValidateChangeGenderValue -> {
                // Gender has no validation. It is written into the form manager before the result
                // is emitted, so a later save includes it, and its result carries no error state.
                formManager.updateGender(action.newValue)
                Observable.just(
                    UpdateGenderFieldState(
                        action.newValue
                    )
                )
            }
            is ValidateChangeHouseholdNumberValue -> {
                // Filters the raw input before validation. For example, old value "12" and new
                // value "123" gives "12", because three digits fail the check. New value "7" or ""
                // is kept as is, and "-1" falls back to the old value.
                val newValue = if (valid2PositiveDigitOnlyOrEmpty(action.newValue)) {
                    action.newValue
                } else {
                    action.oldValue
                }
                Observable.just(
                    UpdateHouseholdNumberFieldState(
                        newValue,
                        formManager.validateGuestCount(
                            newValue
                        )
                    )
                )
            }
            // The page load is recorded when this method is called, not when the returned
            // observable is subscribed.
            LoadScreenEvent -> {
                eventCollector.collectPageLoad(RcuPersonalInformationAnalyticsDictionary.PageLoad)
                Observable.empty()
            }
            is SendAnalyticsEvent -> {
                // Same eager side effect as the page load; no result reaches handleActionResult.
                eventCollector.collectEvent(action.event.toGsEvent())
                Observable.empty()
            }
            SaveProfileInformation -> {
                // The edited profile is read once, so the request, the new baseline and the
                // analytics event all use this same snapshot.
                val updatedProfile: ProfileFormData = formManager.updatedProfile
                userApi.updateProfileFromForm(updatedProfile)
                    .doOnComplete {
                        // After a successful update, the saved snapshot becomes the form baseline,
                        // so those values no longer count as edits.
                        formManager.setInitialData(updatedProfile)
                        val event = CustomEvent.SaveProfile(
                            pseudo = updatedProfile.nickname ?: "",
                            name = updatedProfile.lastName ?: "",
                            firstName = updatedProfile.firstName ?: "",
                            birthday = updatedProfile.birthdate ?: "",
                            gender = updatedProfile.gender ?: "",
                            guestCount = updatedProfile.householdMembers.toString()
                        )
                        // Null profile fields are sent as empty strings in the save event, and the
                        // household count as its text form.
                        eventCollector.collectEvent(event.toGsEvent())
                    }
                    .toSingleDefault<RcuPersonalInformationActionResult>(LeftScreen(true))
                    .onErrorReturnItem(ErrorSaveDialogShown).toObservable()
            }
        }

    /**
     * Pure: each partial state produces a copy of the current state, and only the parts named in
     * its branch change.
     */
    override fun reduce(
        currentState: RcuPersonInfoState,
        partialState: RcuPersonalInformationPartialState
    ): RcuPersonInfoState = when (partialState) {
        is ProfileDetails -> {
            // Rebuilds the whole profile state from the given data, so every field is replaced.
            // Both the loading and the error flags are cleared.
            currentState.copy(
                profileState = ProfileState.fromProfileFormData(
                    partialState.profile
                ),
                isLoading = false,
                isError = false
            )
        }
        // The error and loading flags are always set as opposite values here, so neither screen
        // shows on top of the other.
        ErrorScreen -> currentState.copy(isLoading = false, isError = true)
        LoadingScreen -> currentState.copy(isLoading = true, isError = false)
        is UrlsAndApiKey -> {
            currentState.copy(
                envState = if (partialState.accountUrl.isNotEmpty()) {
                    RcuPersonInfoState.EnvState.DataFetched(
                        accountUrl = partialState.accountUrl,
                        faqUrl = partialState.faqUrl,
                        apiKey = partialState.apiKey
                    )
                } else {
                    currentState.envState
                }
            )
        }
        is UsernameUpdated -> currentState.copy(
            profileState = currentState.profileState.copy(
                usernameFieldState = RcuPersonInfoState.FieldState(partialState.newValue, errorState = partialState.error)
            )
        )
        is LastnameUpdated -> currentState.copy(
            profileState = currentState.profileState.copy(
                lastnameFieldState = RcuPersonInfoState.FieldState(partialState.newValue, errorState = partialState.error)
            )
        )
        is FirstnameUpdated ->
            currentState.copy(
                profileState = currentState.profileState.copy(
                    firstnameFieldState = RcuPersonInfoState.FieldState(partialState.newValue, errorState = partialState.error)
                )
            )
        is BirthdateUpdated -> currentState.copy(
            profileState = currentState.profileState.copy(
                birthdateFieldState = RcuPersonInfoState.BirthdateFieldState(partialState.newValue, partialState.error)
            )
        )
        is GenderUpdated -> currentState.copy(
            profileState = currentState.profileState.copy(
                gender = partialState.newValue
            )
        )
        is HouseholdNumberUpdated -> currentState.copy(
            profileState = currentState.profileState.copy(
                householdNumberFieldState = RcuPersonInfoState.FieldState(partialState.newValue, errorState = partialState.error)
            )
        )
    }

    /**
     * Results that change what is displayed become partial states. Navigation, opening a link and
     * the save-error dialog become events, which this code does not store in the state.
     */
    override fun handleActionResult(actionResult: RcuPersonalInformationActionResult) {
        when (actionResult) {
            is AccountInformationShown -> publishPartialState(
                ProfileDetails(actionResult.profile)
            )
            is LeftScreen -> publishEvent(RcuPersonalInformationEvent.GoToPreviousScreen(actionResult.ignoreModification))
            is ErrorScreenShown -> publishPartialState(ErrorScreen)
            // Ends up as isLoading = true with isError = false after reduction.
            LoadingScreenShown -> publishPartialState(LoadingScreen)
            is OpenLinkUrl -> publishEvent(RcuPersonalInformationEvent.GoToUrl(actionResult.url, actionResult.apiKey))
            is LinkUrlFetched -> publishPartialState(
                UrlsAndApiKey(actionResult.accountUrl, actionResult.faqUrl, actionResult.apiKey)
            )
            is UpdateUserNameFieldState -> publishPartialState(
                UsernameUpdated(actionResult.newValue, actionResult.error.toErrorState())
            )
            is UpdateLastNameFieldState -> publishPartialState(
                LastnameUpdated(actionResult.newValue, actionResult.error.toErrorState())
            )
            is UpdateFirstNameFieldState ->
                publishPartialState(
                    FirstnameUpdated(actionResult.newValue, actionResult.error.toErrorState())
                )
            is UpdateBirthdateFieldState ->
                publishPartialState(
                    BirthdateUpdated(actionResult.newValue, actionResult.error.toErrorState())
                )
            is UpdateGenderFieldState -> publishPartialState(
                GenderUpdated(actionResult.newValue)
            )
            is UpdateHouseholdNumberFieldState -> {
                // The value here is the digit-filtered one chosen in actionToActionResult, not
                // necessarily what the user typed.
                publishPartialState(
                    HouseholdNumberUpdated(actionResult.newValue, actionResult.error.toErrorState())
                )
            }
            // Republishing the form manager's edited profile ends the loading state from the save
            // and keeps the user's edits displayed. The dialog event is published after the state.
            ErrorSaveDialogShown -> {
                publishPartialState(
                    ProfileDetails(formManager.updatedProfile)
                )
                publishEvent(RcuPersonalInformationEvent.ShowSaveErrorDialog)
            }
        }
    }

    /**
     * Delegates to the form manager; the Resume handling uses it to decide whether to reload the
     * profile.
     */
    fun hasModificationNotSaved() = formManager.hasModificationNotSaved()

    /**
     * A null validation error maps to ErrorState.None; any other error maps to ErrorText carrying
     * its string resource id.
     */
    private fun RcuPersonalInformationFormError?.toErrorState(): ErrorState =
        this?.run { ErrorState.ErrorText(descriptionStringResId) } ?: ErrorState.None

    /**
     * Inputs to reduce. Each subtype carries only the data its reducer branch needs.
     */
    sealed class RcuPersonalInformationPartialState : MviPartialState {
        data class UrlsAndApiKey(val accountUrl: String, val faqUrl: String, val apiKey: String) :
            RcuPersonalInformationPartialState()

        /**
         * Used both for a fresh load and for redisplaying the edited profile after a failed save.
         */
        data class ProfileDetails(val profile: ProfileFormData) : RcuPersonalInformationPartialState()
        object LoadingScreen : RcuPersonalInformationPartialState()
        object ErrorScreen : RcuPersonalInformationPartialState()

        data class UsernameUpdated(val newValue: String, val error: ErrorState) :
            RcuPersonalInformationPartialState()

        data class LastnameUpdated(val newValue: String, val error: ErrorState) :
            RcuPersonalInformationPartialState()

        data class FirstnameUpdated(val newValue: String, val error: ErrorState) :
            RcuPersonalInformationPartialState()

        data class BirthdateUpdated(val newValue: LocalDate, val error: ErrorState) :
            RcuPersonalInformationPartialState()

        data class GenderUpdated(val newValue: RcuPersonalInformationGender) : RcuPersonalInformationPartialState()

        data class HouseholdNumberUpdated(val newValue: String, val error: ErrorState) :
            RcuPersonalInformationPartialState()
    }

    /**
     * Work units produced from intents and lifecycle events and turned into results by
     * actionToActionResult.
     */
    sealed class RcuPersonalInformationAction : MviAction {
        object LoadProfileInformation : RcuPersonalInformationAction()
        object LoadRcuUrl : RcuPersonalInformationAction()
        /**
         * Produces no result; its only effect is the page-load analytics call.
         */
        object LoadScreenEvent : RcuPersonalInformationAction()
        internal data class SendAnalyticsEvent(
            val event: CustomEvent
        ) : RcuPersonalInformationAction()
        data class GoToWebPage(val url: String, val apiKey: String) : RcuPersonalInformationAction()
        object ShowLoadingScreen : RcuPersonalInformationAction()
        /**
         * The default of false is used for the back button unless the intent passes its own flag.
         */
        data class GoToPreviousScreen(val ignoreModification: Boolean = false) : RcuPersonalInformationAction()
        data class ValidateChangeUsernameValue(val newValue: String) : RcuPersonalInformationAction()
        data class ValidateChangeLastnameValue(val newValue: String) : RcuPersonalInformationAction()
        data class ValidateChangeFirstnameValue(val newValue: String) : RcuPersonalInformationAction()
        data class ValidateBirthdateValue(val newValue: LocalDate) : RcuPersonalInformationAction()
        data class ValidateChangeGenderValue(val newValue: RcuPersonalInformationGender) :
            RcuPersonalInformationAction()
        /**
         * Carries the previous value so that rejected input can fall back to it.
         */
        data class ValidateChangeHouseholdNumberValue(val oldValue: String, val newValue: String) :
            RcuPersonalInformationAction()
        object SaveProfileInformation : RcuPersonalInformationAction()
    }

    /**
     * Outputs of actionToActionResult, consumed by handleActionResult.
     */
    sealed class RcuPersonalInformationActionResult : MviActionResult {
        data class AccountInformationShown(val profile: ProfileFormData) : RcuPersonalInformationActionResult()
        /**
         * A successful save emits this with true, so leaving after a save carries the flag to
         * ignore modifications.
         */
        data class LeftScreen(val ignoreModification: Boolean = false) : RcuPersonalInformationActionResult()
        /**
         * The exception is carried along, but handleActionResult only publishes ErrorScreen for
         * it.
         */
        data class ErrorScreenShown(val exception: Throwable) : RcuPersonalInformationActionResult()
        object LoadingScreenShown : RcuPersonalInformationActionResult()
        data class LinkUrlFetched(val accountUrl: String, val faqUrl: String, val apiKey: String) :
            RcuPersonalInformationActionResult()

        data class OpenLinkUrl(val url: String, val apiKey: String) : RcuPersonalInformationActionResult()
        data class UpdateUserNameFieldState(
            val newValue: String,
            val error: RcuPersonalInformationFormError?
        ) : RcuPersonalInformationActionResult()

        data class UpdateLastNameFieldState(
            val newValue: String,
            val error: RcuPersonalInformationFormError?
        ) : RcuPersonalInformationActionResult()

        data class UpdateFirstNameFieldState(
            val newValue: String,
            val error: RcuPersonalInformationFormError?
        ) : RcuPersonalInformationActionResult()

        data class UpdateBirthdateFieldState(
            val newValue: LocalDate,
            val error: RcuPersonalInformationFormError?
        ) : RcuPersonalInformationActionResult()

        data class UpdateGenderFieldState(val newValue: RcuPersonalInformationGender) :
            RcuPersonalInformationActionResult()

        data class UpdateHouseholdNumberFieldState(
            val newValue: String,
            val error: RcuPersonalInformationFormError?
        ) : RcuPersonalInformationActionResult()

        /**
         * Emitted for any failure of the profile update request.
         */
        object ErrorSaveDialogShown : RcuPersonalInformationActionResult()
    }
}
