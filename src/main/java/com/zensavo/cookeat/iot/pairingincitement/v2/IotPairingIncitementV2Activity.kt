/*
 * Hosts the pairing-incitement screen as an MVI activity whose Compose UI reads the view model's
 * state and whose one-off events drive navigation. The view model is built with the appliance_id
 * query parameter from the launching intent's data URI. The screen is composed only once the
 * selected appliance state is Loaded, and its buttons call connect, next and skip, which become
 * user intents. handleEvent turns events into finishing, starting pairing through iotHelper (whose
 * callback dispatches GoToNext), or starting sign-in, whose successful result dispatches
 * GoToPairing again. The back button is intercepted, so leaving the screen depends on a Finish
 * event.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2

import android.app.Activity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.iot.CktIotHelper
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2Event
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State.SelectedApplianceState
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2UserIntent
import com.zensavo.cookeat.iot.pairingincitement.v2.composable.IotPairingIncitementListener
import com.zensavo.cookeat.iot.pairingincitement.v2.composable.IotPairingIncitementScreen
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.moduser.ui.navigation.UserNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Request code passed to the sign-in starter in handleEvent for GoToLogin.
 */
private const val SIGN_IN_REQUEST_CODE = 1

class IotPairingIncitementV2Activity :
    AbsMviActivity<IotPairingIncitementV2UserIntent, IotPairingIncitementV2State, IotPairingIncitementV2Event>(),
    IotPairingIncitementListener {

    private val uiThemeDelegate: UiThemeDelegate by inject()
    private val iotHelper: CktIotHelper by inject()
    private val userNavigator: UserNavigator by inject()

    /**
     * Passes the appliance_id query value, or null when the URI or the parameter is missing, as
     * the view model's constructor parameter.
     */
    override val viewModel by viewModel<IotPairingIncitementV2ViewModel> {
        parametersOf(
            UriQueryParameterHelper.getStringQueryParameter(intent.data, "appliance_id", null),
        )
    }
    /**
     * Left empty because the state is collected inside setContent in onCreate instead.
     */
    override fun render(state: IotPairingIncitementV2State) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiThemeDelegate.configure(this, true, true)
        // Back navigation is disabled on this screen
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so it consumes every back press while
                // registered and the system never finishes the activity through back.
                override fun handleOnBackPressed() {}
            },
        )
        setContent {
            // collectAsStateWithLifecycle recomposes on each new uiState while the activity is at
            // least started.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            val selectedApplianceState = uiState.selectedApplianceState

            // Any state other than Loaded composes nothing, so the window stays blank until the
            // appliances arrive.
            if (selectedApplianceState is SelectedApplianceState.Loaded) {
                AppTheme {
                    IotPairingIncitementScreen(
                        appliance = selectedApplianceState.selectedApplianceWrapper,
                        allAppliance = selectedApplianceState.selectedApplianceWrapperList,
                        listener = this@IotPairingIncitementV2Activity,
                        isUserAuthenticated = uiState.isUserAuthenticated,
                        brandName = uiState.brandName,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    override fun handleEvent(event: IotPairingIncitementV2Event) {
        when (event) {
            is IotPairingIncitementV2Event.Finish -> finish()
            is IotPairingIncitementV2Event.GoToPairing -> {
                // The category name falls back to an empty string when the event carries no
                // resource id. The last argument dispatches GoToNext with the same list and
                // current appliance, so the flow advances only when iotHelper invokes that
                // callback.
                iotHelper.startPairing(
                    this,
                    event.selectedApplianceWrapper.appliance,
                    event.applianceCategoryNameResId?.let { getString(it) } ?: "",
                    {
                        viewModel.dispatchUserIntent(
                            IotPairingIncitementV2UserIntent.GoToNext(
                                selectedAppliance = event.selectedApplianceWrapperList,
                                currentAppliance = event.selectedApplianceWrapper,
                            ),
                        )
                    },
                )
            }
            is IotPairingIncitementV2Event.GoToLogin -> {
                // After sign-in returns, filter keeps only RESULT_OK, so a cancelled or failed
                // result completes without dispatching anything. On success it dispatches
                // GoToPairing for the same appliance, retrying the pairing path now that the user
                // is signed in. The subscription is not kept by the activity.
                userNavigator
                    .startRcuSignInActivityForResultObservable(
                        this,
                        true,
                        getString(R.string.common_authentication),
                        SIGN_IN_REQUEST_CODE,
                        null,
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it.resultCode == Activity.RESULT_OK }
                    .subscribeBy(
                        onSuccess = {
                            viewModel.dispatchUserIntent(
                                IotPairingIncitementV2UserIntent.GoToPairing(
                                    currentAppliance = event.selectedApplianceWrapper,
                                    allAppliances = event.selectedApplianceWrapperList,
                                ),
                            )
                        },
                        onError = Timber::e,
                    )
                    .ignoreDisposable()
            }
        }
    }

    /**
     * Connect button: dispatches GoToPairing, which the view model may answer with GoToPairing or
     * GoToLogin events handled above.
     */
    override fun connect(
        appliances: List<SelectedApplianceWrapper>,
        appliance: SelectedApplianceWrapper,
    ) {
        viewModel.dispatchUserIntent(
            IotPairingIncitementV2UserIntent.GoToPairing(
                currentAppliance = appliance,
                allAppliances = appliances,
            ),
        )
    }

    /**
     * Dispatches GoToNext with the full list and the appliance currently shown.
     */
    override fun next(
        appliances: List<SelectedApplianceWrapper>,
        appliance: SelectedApplianceWrapper,
    ) {
        viewModel.dispatchUserIntent(
            IotPairingIncitementV2UserIntent.GoToNext(
                selectedAppliance = appliances,
                currentAppliance = appliance,
            ),
        )
    }

    /**
     * Dispatches SkipClick with the full list and the appliance currently shown.
     */
    override fun skip(
        appliances: List<SelectedApplianceWrapper>,
        appliance: SelectedApplianceWrapper,
    ) {
        viewModel.dispatchUserIntent(
            IotPairingIncitementV2UserIntent.SkipClick(
                selectedAppliance = appliances,
                currentAppliance = appliance,
            ),
        )
    }
}
