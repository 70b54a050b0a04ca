/*
 * Runs the mandatory-account informative screen. When the screen is created it records a page-load
 * analytics event. A sign-in intent becomes a create-account button event plus a launch of the
 * sign-in flow. A sign-in that returns RESULT_OK sets a popup-displayed counter to 1 and publishes
 * SignInScreenFinished to the view. The state holds the brand read from app configuration, and
 * reduce keeps it as it is.
 */
package com.zensavo.cookeat.mandatoryaccount

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.ui.navigation.UserNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class MandatoryAccountViewModel(
        private val appConfigurationApi: AppConfigurationApi,
        private val userNavigator: UserNavigator,
        private val eventCollector: GSEventCollector,
        private val countEventDataSource: CountEventDataSource
) : AbsMviViewModel<MandatoryAccountInformativeContract.UserIntent, MandatoryAccountViewModel.Action,
        MandatoryAccountViewModel.ActionResult, MandatoryAccountViewModel.PartialState,
        MandatoryAccountInformativeContract.State, MandatoryAccountInformativeContract.Event>() {

    /**
     * Only Create is mapped to an action here; every other lifecycle event falls back to the base
     * class mapping.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<Action> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(Action.SendPageLoad)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    /**
     * Each NavigateToSignIn intent yields two actions. The create-account button event is listed
     * before the navigation action, which carries the intent's activity and title.
     */
    override fun userIntentToActions(userIntent: MandatoryAccountInformativeContract.UserIntent): List<Action> {
        return when (userIntent) {
            is MandatoryAccountInformativeContract.UserIntent.NavigateToSignIn -> {
                 listOf(Action.SendBTIAnalytics,
                        Action.NavigateToSignInAction(userIntent.activity, userIntent.title))
            }
        }
    }


    /**
     * The brand is read from configuration only here, when the initial state is built, so later
     * configuration changes do not reach the state.
     */
    override fun createInitialState(): MandatoryAccountInformativeContract.State {
        return MandatoryAccountInformativeContract.State(
                appConfigurationApi.getBrand()
        )
    }

    /**
     * Every partial state returns a copy of the current state with the same values, so the brand
     * set at creation never changes.
     */
    override fun reduce(
            currentState: MandatoryAccountInformativeContract.State,
            partialState: PartialState
    ): MandatoryAccountInformativeContract.State {
        return currentState.copy()
    }

    /**
     * Analytics actions only forward a fixed dictionary entry to the event collector. Navigation
     * is the only action that subscribes to a result.
     */
    override fun handleAction(action: Action) {
        when (action) {
            Action.SendPageLoad -> eventCollector.collectPageLoad(
                    MandatoryAccountAnalyticsDictionary.MandatoryAccountPageLoad.MandatoryAccountOnboarding
            )
            Action.SendBTIAnalytics -> eventCollector.collectEvent(
                MandatoryAccountAnalyticsDictionary.ButtonTouchedInside.CreateAccount.toCustomEvent()
            )
            is Action.NavigateToSignInAction -> {
                // The sign-in screen is started with the request code declared in this package.
                // The result is observed on the main thread, so the counter update and
                // publishEvent run there. Errors are only logged through Timber, and the
                // subscription is not kept.
                userNavigator.startRcuSignInActivityForResultObservable(
                        action.activity, true, action.title,
                        SIGN_IN_FROM_MANDATORY_ACCOUNT_REQUEST_CODE, null
                )
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                            onError = Timber::e,
                            onSuccess = { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    // Only RESULT_OK reaches this block; any other result code
                                    // neither updates the counter nor publishes an event. The
                                    // counter is set to 1, not added to, so repeated sign-ins
                                    // leave it at 1.
                                    countEventDataSource.setCount(
                                            CountEventDataSource.CountEventType.MANDATORY_ACCOUNT_INFORMATION_POPUP_DISPLAYED,
                                            1
                                    )
                                    // The published result code is always RESULT_OK, because of
                                    // the check above.
                                    publishEvent(MandatoryAccountInformativeContract.Event.SignInScreenFinished(result.resultCode))
                                }
                            }
                        )
                        .ignoreDisposable()
            }
        }
    }

    /**
     * Action results get no handling here.
     */
    override fun handleActionResult(actionResult: ActionResult) {
    }

    sealed class Action : MviAction {
        data object SendPageLoad : Action()
        data object SendBTIAnalytics : Action()
        /**
         * This action holds a reference to the activity from the intent until the action is
         * handled.
         */
        data class NavigateToSignInAction(val activity: AppCompatActivity, val title: String) : Action()
    }

    sealed class ActionResult : MviActionResult

    sealed class PartialState : MviPartialState
}
