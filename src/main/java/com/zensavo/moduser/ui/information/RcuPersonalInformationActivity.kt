/*
 * Hosts a Compose form for viewing and editing personal information, in which every user action is
 * turned into an intent dispatched to an injected view model. The view model's state flow is
 * collected and handed to the screen composable. Events coming back through handleEvent either
 * finish the activity, open a browser, or set one of two observable flags that the composition
 * reads to show a dialog. A premium flag, read from the launching intent's data URI, is passed to
 * the view model when it is created. System back never finishes directly: it is routed through the
 * view model and returns as a GoToPreviousScreen event.
 */
package com.zensavo.moduser.ui.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modchartev2.compose.uikit.dialog.GSAlertDialog
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.composables.RcuPersonalInformationScreen
import com.zensavo.moduser.ui.information.model.RcuPersonalInformationGender
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.time.LocalDate
import timber.log.Timber

/**
 * Activity bound to the personal-information contract's intent, state and event types; rendering
 * happens in Compose, so only handleEvent does real work.
 */
internal class RcuPersonalInformationActivity :
    AbsMviActivity<RcuPersonalInformationContract.RcuPersonalInformationUserIntent, RcuPersonalInformationContract.RcuPersonInfoState, RcuPersonalInformationContract.RcuPersonalInformationEvent>() {

    /**
     * Supplies an optional brand theme; it is applied only when the service reports it is
     * configured.
     */
    private val brandService: GSBrandService by inject()
    /**
     * Invoked inside setContent to get the theme passed to AppTheme.
     */
    private val getComposeTheme: GetComposeThemeUseCase by inject()

    /**
     * Kept outside the composition so the non-composable handleEvent can set it; the Compose
     * content reads it and recomposes when it changes.
     */
    private val saveErrorDialogState = mutableStateOf(false)
    /**
     * Set by handleEvent when leaving with unsaved edits; cleared by every button of the
     * ignore-changes dialog.
     */
    private val saveIgnoredDialog = mutableStateOf(false)

    /**
     * Created lazily, so isAppPremium runs on first access, when the activity's intent is
     * available.
     */
    override val viewModel: RcuPersonalInformationViewModel by viewModel {
        parametersOf(
            isAppPremium()
        )
    }

    /**
     * The order matters: the brand theme is set before setContent, and the back callback is
     * registered before any UI exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (brandService.isConfigured) {
            setTheme(brandService.getTheme())
        }
        // Registered with this activity as lifecycle owner, so it stays active only while the
        // activity is started. It replaces the default finish with a BackClicked intent.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.BackClicked())
        }

        setContent {
            // Collection stops while the lifecycle is below STARTED, so no state updates arrive
            // while the activity is in the background.
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            // Wraps the same activity-level state objects, so writes from handleEvent and from the
            // dialogs' callbacks affect the same value.
            val showSaveErrorDialog = remember { saveErrorDialogState }
            val showSaveIgnoredDialog = remember { saveIgnoredDialog }

            AppTheme(composeTheme = getComposeTheme()) {
                val systemUiController = rememberSystemUiController()
                val isDarkTheme = isSystemInDarkTheme()
                val statusBarColor = AppTheme.colors.accentMain
                // Runs after every successful recomposition, which keeps the status bar in line
                // with the theme's accent colour and the current dark-mode setting.
                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = statusBarColor,
                        darkIcons = !isDarkTheme
                    )
                }
                // The error dialog stays in the composition while the flag is true, and only its
                // two buttons clear it.
                if (showSaveErrorDialog.value) {
                    // Keyed on Unit, so the displayed intent is sent once each time the dialog
                    // enters the composition. It is not sent again on recompositions while the
                    // dialog stays visible.
                    LaunchedEffect(Unit) {
                        viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.SaveErrorPopupDisplayed)
                    }
                    // The negative button is labelled retry. It hides the dialog, re-dispatches
                    // SaveDataClicked, then reports the retry. The positive "back" button only
                    // hides the dialog and does not finish.
                    GSAlertDialog(
                        title = stringResource(id = R.string.user_personal_info_saving_error_title),
                        text = stringResource(id = R.string.user_personal_info_saving_error_description),
                        negativeButtonText = stringResource(id = R.string.user_personal_info_retry),
                        positiveButtonText = stringResource(id = R.string.user_personal_info_back),
                        onDismissButtonClick = {
                            showSaveErrorDialog.value = false
                            onSaveClick()
                            viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.SaveErrorPopupRetryClicked)
                        },
                        onConfirmButtonClick = {
                            showSaveErrorDialog.value = false
                            viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.SaveErrorPopupDismissed)
                        }
                    )
                }
                // Its "ignore" button is the only path from this dialog that leaves the screen. It
                // dispatches ContinueClicked before calling finish, so the view model hears about
                // it before the activity closes.
                if (showSaveIgnoredDialog.value) {
                    GSAlertDialog(
                        title = stringResource(id = R.string.user_personal_info_ignore_changes_title),
                        text = stringResource(id = R.string.user_personal_info_ignore_changes_description),
                        negativeButtonText = stringResource(id = R.string.user_personal_info_ignore_return),
                        positiveButtonText = stringResource(id = R.string.user_personal_info_ignore_ignore),
                        onDismissButtonClick = {
                            showSaveIgnoredDialog.value = false
                        },
                        onConfirmButtonClick = {
                            viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.ContinueClicked)
                            showSaveIgnoredDialog.value = false
                            finish()
                        },
                        onDismissRequest = {
                            showSaveIgnoredDialog.value = false
                        },
                    )
                }
                // Each FormActionLambda callback maps one-to-one onto a user intent. The save
                // callback shares onSaveClick with the retry button of the error dialog.
                RcuPersonalInformationScreen(
                    modifier = Modifier,
                    viewModel = viewModel,
                    state = state.value,
                    onButtonRetryClick = { viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.LoadingErrorRetryClicked) },
                    formActionLambda = FormActionLambda(
                        onBackPressed = {
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.BackClicked(),
                            )
                        },
                        onSave = { onSaveClick() },
                        onShowMore = { faqUrl: String, apiKey: String ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.ShowMoreClicked(
                                    faqUrl,
                                    apiKey
                                )
                            )
                        },
                        onManageData = { accountUrl: String, apiKey: String ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.ManageDataClicked(
                                    accountUrl,
                                    apiKey
                                )
                            )
                        },
                        onUsernameChange = { newValue: String ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.UsernameValueChanged(
                                    newValue
                                )
                            )
                        },
                        onFirstnameChange = { newValue: String ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.FirstnameValueChanged(
                                    newValue
                                )
                            )
                        },
                        onLastnameChange = { newValue: String ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.LastnameValueChanged(
                                    newValue
                                )
                            )
                        },
                        onBirthdateChange = { newValue: LocalDate ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.BirthdateValueChanged(newValue)
                            )
                        },
                        onGenderChange = { newValue: RcuPersonalInformationGender ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.GenderValueChanged(newValue)
                            )
                        },
                        onHouseholdNumberChange = { oldValue: String, newValue: String ->
                            viewModel.dispatchUserIntent(
                                RcuPersonalInformationContract.RcuPersonalInformationUserIntent.HouseholdNumberValueChanged(
                                    oldValue,
                                    newValue
                                )
                            )
                        }
                    ),
                )
            }
        }
    }

    /**
     * GoToPreviousScreen either finishes at once when the edits are to be ignored, asks before
     * discarding unsaved edits, or finishes straight away.
     */
    override fun handleEvent(event: RcuPersonalInformationContract.RcuPersonalInformationEvent) {
        // This when has no else branch, so it covers each event type declared in the contract.
        when (event) {
            is RcuPersonalInformationContract.RcuPersonalInformationEvent.GoToPreviousScreen -> {
                // A true flag skips the unsaved-changes check entirely, even when the view model
                // still holds unsaved edits.
                if (event.ignoreModification) {
                    // Finishes directly, since the dispatcher would hand back to this activity's
                    // own back callback.
                    finish()
                } else if (viewModel.hasModificationNotSaved()) {
                    // Shows the ignore-changes dialog instead of finishing. The activity then
                    // closes only if the user picks "ignore" there.
                    saveIgnoredDialog.value = true
                } else {
                    // Nothing is pending, so the activity closes without asking.
                    finish()
                }
            }
            // The dialog appears on the next recomposition, which then sends
            // SaveErrorPopupDisplayed.
            RcuPersonalInformationContract.RcuPersonalInformationEvent.ShowSaveErrorDialog -> {
                saveErrorDialogState.value = true
            }
            is RcuPersonalInformationContract.RcuPersonalInformationEvent.GoToUrl -> {
                // The event's URL and key go to the browser intent unchanged.
                openWebPage(event.url, event.apiKey)
            }
        }
    }

    /**
     * Intentionally empty; Compose observes uiState directly.
     */
    override fun render(state: RcuPersonalInformationContract.RcuPersonInfoState) {
        // The UI state is rendered by the Compose content
    }

    /**
     * Returns false when the intent has no data URI, and when the parameter is absent, because
     * false is passed as the helper's default.
     */
    private fun isAppPremium(): Boolean {
        return intent.data?.let { uri ->
            UriQueryParameterHelper.getBoolQueryParameter(uri, "EXTRA_IS_APP_PREMIUM", false)
        } ?: false
    }

    /**
     * Internal rather than private, so code in the same module can trigger a save the same way the
     * screen does.
     */
    internal fun onSaveClick() {
        viewModel.dispatchUserIntent(RcuPersonalInformationContract.RcuPersonalInformationUserIntent.SaveDataClicked)
    }

    /**
     * Passes the key inside a Bundle under the extra the browser reads for request headers, with
     * "ApiKey" as the header name.
     */
    private fun openWebPage(url: String, apiKey: String) {
        // Uri.parse does not validate, so a malformed URL only shows up when no activity resolves
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val extras = Bundle()
        extras.putString("ApiKey", apiKey)
        // Headers sent along with the request by the browser
        intent.putExtra("com.android.browser.headers", extras)
        // resolveActivity returns null when no installed activity handles ACTION_VIEW for this
        // URI. Checking first avoids an ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            // On failure the error is only logged, and the user gets no visible feedback.
            Timber.e("RCU Personal Infos # Can't open a WebPage with url $url: No Intent available to handle action")
        }
    }
}
