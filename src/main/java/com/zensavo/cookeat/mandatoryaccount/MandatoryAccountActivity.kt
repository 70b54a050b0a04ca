/*
 * Hosts the mandatory-account informative screen as an MVI activity, where the view model supplies
 * state and one-off events. render rebuilds the Compose content from the brand in State. The
 * screen's sign-in action calls navigateToSignIn, which dispatches a NavigateToSignIn intent
 * carrying this activity and a localized title. When the view model later emits
 * SignInScreenFinished, the activity hands that result code to its caller and closes.
 */
package com.zensavo.cookeat.mandatoryaccount

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.cookeat.brand.Wmf
import com.zensavo.cookeat.mandatoryaccount.MandatoryAccountInformativeContract.Event
import com.zensavo.cookeat.mandatoryaccount.MandatoryAccountInformativeContract.State
import com.zensavo.cookeat.mandatoryaccount.MandatoryAccountInformativeContract.UserIntent
import com.zensavo.cookeat.mandatoryaccount.compose.MandatoryAccountInformativeScreen
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modchartev2.Utils
import com.zensavo.moduser.ui.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MandatoryAccountActivity :
    AbsMviActivity<UserIntent, State, Event>() {
    /**
     * Resolved lazily through Koin and overridden so the base class can dispatch intents and
     * observe this view model.
     */
    override val viewModel: MandatoryAccountViewModel by viewModel()
    private val uiThemeDelegate: UiThemeDelegate by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar
        uiThemeDelegate.configure(this, true, true)

        // Tablet/Smartphone loading
        requestedOrientation = if (Utils.isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun render(state: State) {
        // Called again on each new state, so the whole content tree is replaced by one built from
        // the latest brand.
        setContent {
            AppTheme {
                // The third argument is true only when the brand is Wmf.
                MandatoryAccountInformativeScreen(
                    state.brand.roundedIconResId,
                    state.brand.label,
                    state.brand is Wmf,
                    ::navigateToSignIn
                )
            }
        }
    }

    override fun handleEvent(event: Event) {
        if (event is Event.SignInScreenFinished) {
            // The sign-in result code is passed through unchanged; any other event is ignored.
            setResult(event.resultCode)
            finish()
        }
    }

    /**
     * The activity is passed in the intent so the view model can start sign-in from it, with the
     * title read from the user module's resources.
     */
    fun navigateToSignIn() {
        viewModel.dispatchUserIntent(
            UserIntent.NavigateToSignIn(
                this,
                getString(R.string.user_identification_title)
            )
        )
    }
}
