/*
 * Hosts the second onboarding flow: the presenter decides each step and calls back through the
 * View methods, which this activity turns into navigation actions inside its own navigation graph.
 * Sign-in and paywall are separate screens whose results come back as RxJava Singles, switched to
 * the main thread and handed to the presenter's observers. The presenter gets this activity and
 * the shared appliance-selection view model when it is first used. It starts in onCreate only
 * after the theme, layout and graph are in place, and it stops in onDestroy.
 */
package com.zensavo.cookeat.onboarding.v2

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityOnboardingV2Binding
import com.zensavo.cookeat.extension.hideKeyboard
import com.zensavo.cookeat.extension.makeFullScreen
import com.zensavo.cookeat.extension.startBrandedAutoScrollingImagesAnimation
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeFragmentDirections
import com.zensavo.modapplianceselection.ui.extension.isPointInsideView
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnBoardingV2Activity : CookeatThemeActivity(), OnBoardingV2Contract.View {

    private lateinit var binding: ActivityOnboardingV2Binding

    /**
     * Koin resolves the presenter lazily, so the view model and this view are only read when
     * onCreate calls presenter.start().
     */
    private val presenter: OnBoardingV2Contract.Presenter by inject {
        parametersOf(this, applianceSelectionV3NavigationPacketViewModel)
    }

    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by viewModel()

    private val brandService: GSBrandService by inject()

    private val userNavigator: UserNavigator by inject()

    private val showSubscriptionPaywallUseCase: ShowSubscriptionPaywallUseCase by inject()

    /**
     * Lazy, so the lookup by R.id.graph runs on the first navigation, which must come after
     * setContentView.
     */
    private val navController: NavController by lazy { findNavController(R.id.graph) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the views pick it up; tablets get the
        // dialog variant of the brand theme.
        if (applicationContext.isTablet) {
            setTheme(brandService.themeForDialog)
        } else {
            setTheme(brandService.theme)
        }
        makeFullScreen()
        binding = ActivityOnboardingV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph has to be installed before presenter.start(), because the presenter may
        // navigate straight away.
        updateNavigationGraphStartDestination()
        startBrandedAutoScrollingImagesAnimation(EXTRA_SCREENSHOT_PREVIOUS_SCREEN)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    // Touching outside a focused text field drops its focus and hides the keyboard
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so focus is cleared once at the start of a gesture, not on
        // every move.
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusedView ->
                if (focusedView is EditText && !focusedView.isPointInsideView(
                        event.rawX,
                        event.rawY
                    )
                ) {
                    focusedView.clearFocus()
                    focusedView.hideKeyboard()
                }
            }
        }
        // The event is always passed on, so the touched view still gets its tap after focus is
        // cleared.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Global actions work from any destination in the graph; the nickname may be null and is
     * passed through unchanged.
     */
    override fun goToApplianceSelection(userNickname: String?) {
        val actionGlobalApplianceSelectionFragment =
            OnBoardingV2WelcomeFragmentDirections.actionGlobalApplianceSelectionFragment(
                userNickname
            )
        navController.navigate(actionGlobalApplianceSelectionFragment)
    }

    override fun goToFeatures() {
        val actionGlobalFeaturesFragment =
            OnBoardingV2WelcomeFragmentDirections.actionGlobalFeaturesFragment()
        navController.navigate(actionGlobalFeaturesFragment)
    }

    override fun goToProfileEdition() {
        val actionGlobalProfileEditionFragment =
            OnBoardingV2WelcomeFragmentDirections.actionGlobalProfileEditionFragment()
        navController.navigate(actionGlobalProfileEditionFragment)
    }

    /**
     * 1988 is passed as the result code, so the launching screen receives it as resultCode, not
     * requestCode.
     */
    override fun skipPaywall() {
        setResult(REQUEST_CODE_ONBOARDING)
        finish()
    }

    /**
     * The trailing lambda shows the no-network dialog; the result is delivered on the main thread
     * so the presenter's observer can update the UI.
     */
    override fun goToSignIn(singleObserver: SingleObserver<GoToActivityResult>) {
        userNavigator.startRcuSignInActivityForResultObservable(
            this,
            true,
            getString(R.string.common_authentication),
            1
        ) { showErrorNoNetworkAvailable(this) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(singleObserver)
    }

    override fun goToPaywallActivity(singleObserver: SingleObserver<GoToActivityResult>) {
        showSubscriptionPaywallUseCase(this, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(singleObserver)
    }

    override fun showLoading() {
        val actionGlobalLoadingFragment =
            OnBoardingV2WelcomeFragmentDirections.actionGlobalLoadingFragment()
        navController.navigate(actionGlobalLoadingFragment)
    }

    private fun showErrorNoNetworkAvailable(context: Context) {
        val dialog = ErrorDialogFragment.newInstance(
            context.getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_title),
            context.getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_message),
            context.getString(com.zensavo.moduser.ui.R.string.user_network_no_connection_alert_button)
        )
        // The tag identifies this dialog in the support fragment manager.
        dialog.show(supportFragmentManager, "OnBoardingV2Activity")
    }

    /**
     * Inflates the onboarding graph in code and forces the welcome screen as its start, replacing
     * the host's graph; the cast throws if R.id.graph is not a NavHostFragment.
     */
    private fun updateNavigationGraphStartDestination() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.graph) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_onboarding_v2)

        graph.setStartDestination(R.id.welcomeFragment)
        navHostFragment.navController.graph = graph
    }

    companion object {
        /**
         * Key passed to the branded image animation when it starts.
         */
        const val EXTRA_SCREENSHOT_PREVIOUS_SCREEN = "EXTRA_SCREENSHOT_PREVIOUS_SCREEN"
    }
}
