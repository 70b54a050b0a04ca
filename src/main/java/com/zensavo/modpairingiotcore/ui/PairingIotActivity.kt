/*
 * Hosts the IoT pairing flow as one activity whose steps are fragments in a Navigation graph,
 * moved along by a FlowOrchestrator held in PairingIotActivityViewModel. On a fresh start it
 * builds the orchestrator from the NavigationConfiguration intent extra, observes the view model's
 * startDestination and newDestination, and asks it for the start page. A startDestination rebuilds
 * the nav graph so its start node carries the page arguments, while a newDestination navigates by
 * action id. Pairing session values live in several Koin-scoped interfaces; onSaveInstanceState
 * copies them and the orchestrator into the state Bundle, and retrieveStateIfNecessary writes them
 * back before super.onCreate. Fragments report user actions through OnFragmentActionsListener, and
 * this class forwards them to the view model.
 */
package com.zensavo.modpairingiotcore.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.component.ContextWrapper
import com.zensavo.modcore.extension.getCompatParcelable
import com.zensavo.modcore.extension.getCompatParcelableArrayList
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.databinding.ActivityPairingIotBinding
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.extension.isTablet
import com.zensavo.modcore.extension.nonNullObserve
import com.zensavo.modpairingiotcore.navigation.FlowOrchestrator
import com.zensavo.modpairingiotcore.navigation.bean.NavigationConfiguration
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.pairingresources.model.OnboardingTip
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResources
import com.zensavo.modpairingiotcore.ui.listener.OnFragmentActionsListener
import com.zensavo.modpairingiotcore.ui.model.PageDestination
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotActivityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Saved-state keys. Each one also has a companion constant with the same name and the same string.
 * Inside the class body the companion constant is the one resolved, so both must keep equal values
 * or saved bundles would be read under a different key.
 */
const val KEY_APPLIANCE_NAME: String = "key_appliance_name"

const val KEY_FLOW_ORCHESTRATOR: String = "key_flow_orchestrator"

/**
 * Private at file level, unlike its neighbours. The class reads and writes this key through the
 * public companion constant of the same name.
 */
private const val KEY_ERROR_SUPPORT_CHAT_URL: String = "key_error_support_chat_url"

const val KEY_HOTSPOT_HAS_WIFI_SCAN_CAPABILITY: String = "key_hotspot_has_wifi_scan_capability"

const val KEY_RCU_BASE_URL: String = "key_rcu_base_url"

const val KEY_RCU_BRAND: String = "key_rcu_brand"

const val KEY_RCU_MARKET: String = "key_rcu_market"

const val KEY_RCU_LANGUAGE: String = "key_rcu_language"

const val KEY_RCU_ASSOCIATION_MODE: String = "key_rcu_association_mode"

/**
 * Saved-state keys for the two flags of globalFlowInterface, and for the application name and
 * prerequisites.
 */
const val KEY_IS_PAIRING_AUTOMATIC: String = "key_is_pairing_automatic"
const val KEY_APPLICATION_NAME: String = "key_application_name"
const val KEY_PREREQUISITES: String = "key_prerequisites"

/**
 * Keys for the pairingApplianceInterface values that are copied into and out of the state Bundle.
 */
const val KEY_PAIRING_APPLIANCE_SSIDS : String = "key_pairing_appliance_ssids"
const val KEY_PAIRING_APPLIANCE_NICKNAME : String = "key_pairing_appliance_nickname"
const val KEY_PAIRING_APPLIANCE_INFORMATION : String = "key_pairing_appliance_information"
const val KEY_PAIRING_APPLIANCE_SSID_NAME : String = "key_pairing_appliance_ssid_name"

/**
 * Key to get the String representation of Network key
 */
const val KEY_PAIRING_APPLIANCE_WIFI_PASSWORD : String = "key_pairing_appliance_wifi_password"
/**
 * Session id of the appliance pairing, saved as a plain string next to the password above.
 */
const val KEY_PAIRING_APPLIANCE_SESSION_ID : String = "key_pairing_appliance_session_id"

/**
 * Keys for the onboarding tips list, the video how-to configuration and the appliance-specific
 * Bundle, all restored with a non-null assertion.
 */
const val KEY_APPLIANCE_ONBOARDING_TIPS : String = "key_appliance_onboarding_tips"
const val KEY_VIDEO_HOW_TO_CONFIG: String = "key_video_how_to_config"
const val KEY_PAIRING_APPLIANCE_SPECIFIC_DATA : String = "key_pairing_appliance_specific_data"

/**
 * With what [GlobalOverridenImage] we have to override close/back buttons
 */
const val KEY_OVERRIDDEN_RESOURCES : String = "key_overridden_resources"


/**
 * Keys for the pairing type and the appliance, account and environment values kept by the session
 * interfaces.
 */
const val KEY_PAIRING_TYPE: String = "key_pairing_type"
const val KEY_FUNCTIONAL_ID: String = "key_functional_id"
const val KEY_THING_TYPE: String = "key_thing_type"
const val KEY_ACCOUNT_ID: String = "key_account_id"
const val KEY_API_KEY: String = "key_api_key"
const val KEY_APPLIANCE_KEY: String = "key_appliance_key"
/**
 * Same string as the companion THEME_ID that themeId reads, so callers can use this to set the
 * theme extra on the launching Intent.
 */
const val ARGUMENTS_THEME_ID: String = "theme_id"
/**
 * Same string as the companion NAVIGATION_CONFIGURATION extra that
 * navigationConfigurationComputing reads.
 */
const val ARGUMENTS_NAVIGATION_CONFIGURATION: String = "navigation_configuration"
const val KEY_DCP_URL: String = "key_dcp_url"
const val KEY_MARKET: String = "key_market"
const val KEY_BRAND: String = "key_brand"
const val KEY_LANGUAGE: String = "key_language"
/**
 * Equals the 0 default of themeId, the value under which setTheme is skipped.
 */
private const val ARGUMENTS_THEME_ID_DEFAULT_VALUE: Int = 0

/**
 * Implements OnFragmentActionsListener so that step fragments, through their view model, can reach
 * the pairing flow. viewModel is open, so a subclass can supply its own instance.
 */
open class PairingIotActivity : ScopeActivity(), OnFragmentActionsListener {

    /**
     * View Model
     */
    open val viewModel: PairingIotActivityViewModel by viewModel { parametersOf("IOT_PAIRING") }

    /**
     * Pairing Session Interfaces
     */
    private val applianceInterface by getOrCreateIotPairingScope().inject<ApplianceInterface>()
    /**
     * Like applianceInterface, each delegate resolves on first access from
     * getOrCreateIotPairingScope(). On a restore, retrieveStateIfNecessary touches them all before
     * super.onCreate, so they are resolved that early.
     */
    private val pairingApplianceInterface by getOrCreateIotPairingScope().inject<PairingApplianceInterface>()
    private val globalFlowInterface by getOrCreateIotPairingScope().inject<GlobalFlowInterface>()
    private val salesforceInterface by getOrCreateIotPairingScope().inject<SalesforceInterface>()
    private val environmentInterface by getOrCreateIotPairingScope().inject<EnvironmentInterface>()
    private val pairingResourcesInterface by getOrCreateIotPairingScope().inject<PairingResourcesInterface>()

    /**
     * Service
     */
    private val localeService by inject<GSLocaleService>()

    /**
     * View Binding
     */
    private lateinit var binding: ActivityPairingIotBinding

    // region * OVERRIDES

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restore state before activity initialization
        retrieveStateIfNecessary(savedInstanceState)

        // Runs after the restore, so any fragments that super.onCreate recreates find the session
        // interfaces and the orchestrator already filled.
        super.onCreate(savedInstanceState)

        getOrCreateIotPairingScope(scope)

        // Theme and orientation
        val themeId = themeId
        // A missing extra yields 0, which keeps the manifest theme. The theme is set before
        // setContentView so the inflated layout picks it up.
        if (themeId != 0) {
            setTheme(themeId)
        }
        // Tablets are locked to landscape and phones to portrait, whatever the device rotation.
        requestedOrientation =
            if (applicationContext.isTablet()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Activity initialization
        binding = ActivityPairingIotBinding.inflate(layoutInflater)
        // binding must be set here, because the NavHostFragment with R.id.fragment that the
        // navigation code looks up lives in this layout.
        setContentView(binding.root)

        // Set status bar color
        window.statusBarColor =
            CharteUtils.getColor(this, com.zensavo.modchartev2.R.attr.gs_background_color_main)
        // The host window shows no action bar; each step draws its own close and back buttons.
        supportActionBar?.hide()

        // Computed on both paths. When no orchestrator was restored, this also creates one from
        // the configuration.
        val navigationConfiguration = navigationConfigurationComputing()

        // Fresh start: observers come first, so the start page that loadStartPageConfiguration
        // produces is applied through startDestination.
        if (savedInstanceState == null) {
            // Listen view model live data
            initViewModelLiveDataListeners(navigationConfiguration)

            // Get first page configuration
            viewModel.loadStartPageConfiguration()
        } else {
            // Restored start: the orchestrator rebuilt from the Bundle gives the start page, which
            // goes straight into the rebuilt graph.
            viewModel.flowOrchestrator?.start()?.let { pageConfiguration ->
                PageDestination(pageConfiguration)
                    .apply { viewModel.startDestination.value = this }
                    .also { workaroundBundleToStartDestination(it, navigationConfiguration) }
            }
            // Then navigates to the page the orchestrator holds as current, so the user comes back
            // to the step they had left.
            viewModel.flowOrchestrator?.current()?.let { pageConfiguration ->
                PageDestination(pageConfiguration)
                    .apply { viewModel.newDestination.value = this }
                    .also { goToFragment(it) }
            }

            // Listen view model live data
            initViewModelLiveDataListeners(navigationConfiguration)
        }
    }

    /**
     * startDestination rewrites the whole nav graph, while newDestination only navigates within
     * the graph already set. A null navigationConfiguration makes the start handler return at
     * once.
     */
    private fun initViewModelLiveDataListeners(navigationConfiguration: NavigationConfiguration?) {
        viewModel.newDestination.nonNullObserve(this) {
            goToFragment(it)
        }
        viewModel.startDestination.nonNullObserve(this) {
            workaroundBundleToStartDestination(it, navigationConfiguration)
        }
    }

    /**
     * Does nothing when savedInstanceState is null. Strings fall back to "" when their key is
     * missing. Each !! entry expects onSaveInstanceState to have stored a non-null value and
     * throws if the key is absent or null.
     */
    private fun retrieveStateIfNecessary(savedInstanceState: Bundle?) {
        savedInstanceState
            .takeIf { it != null }
            ?.apply {
                // Interfaces
                applianceInterface.apply {
                    applianceName = getString(KEY_APPLIANCE_NAME, "")
                    applianceKey = getString(KEY_APPLIANCE_KEY, "")
                    thingType = getString(KEY_THING_TYPE, "")
                    functionalId = getString(KEY_FUNCTIONAL_ID, "")
                }
                pairingApplianceInterface.apply {
                    applianceNickname = getString(KEY_PAIRING_APPLIANCE_NICKNAME, "")
                    // Read back as CommunicationSSID items, the type that putParcelableArrayList
                    // wrote.
                    ssids = getCompatParcelableArrayList(
                        KEY_PAIRING_APPLIANCE_SSIDS,
                        CommunicationSSID::class.java
                    )!!
                    ssidName = getString(KEY_PAIRING_APPLIANCE_SSID_NAME, "")
                    wifiPassword = getString(KEY_PAIRING_APPLIANCE_WIFI_PASSWORD, "")
                    applianceInformation = getCompatParcelable(
                        KEY_PAIRING_APPLIANCE_INFORMATION,
                        CommunicationApplianceInformation::class.java
                    )!!
                    sessionId = getString(KEY_PAIRING_APPLIANCE_SESSION_ID, "")
                    // The appliance-specific values come back as the same nested Bundle that
                    // putBundle stored.
                    specificData = getBundle(KEY_PAIRING_APPLIANCE_SPECIFIC_DATA)!!
                }
                salesforceInterface.apply {
                    accountId = getString(KEY_ACCOUNT_ID, "")
                    rcuBaseUrl = getString(KEY_RCU_BASE_URL, "")
                    rcuBrand = getString(KEY_RCU_BRAND, "")
                    rcuMarket = getString(KEY_RCU_MARKET, "")
                    rcuLanguage = getString(KEY_RCU_LANGUAGE, "")
                }
                environmentInterface.apply {
                    apiKey = getString(KEY_API_KEY, "")
                    market = getString(KEY_MARKET, "")
                    language = getString(KEY_LANGUAGE, "")
                    brand = getString(KEY_BRAND, "")
                    applicationName = getString(KEY_APPLICATION_NAME, "")
                    dcpUrl = getString(KEY_DCP_URL, "")
                    errorSupportChatUrl = getString(KEY_ERROR_SUPPORT_CHAT_URL, "")
                }
                pairingResourcesInterface.apply {
                    overriddenResources = getCompatParcelable(
                        KEY_OVERRIDDEN_RESOURCES,
                        OverriddenResources::class.java
                    )!!
                    onboardingTips = getCompatParcelableArrayList(
                        KEY_APPLIANCE_ONBOARDING_TIPS,
                        OnboardingTip::class.java
                    )!!
                }
                globalFlowInterface.apply {
                    // getBoolean returns false for a missing key, so both flags default to off.
                    canProvideWifiList =
                        getBoolean(KEY_HOTSPOT_HAS_WIFI_SCAN_CAPABILITY)
                    isPairingModeEnabledByDefault =
                        getBoolean(KEY_IS_PAIRING_AUTOMATIC)
                    rcuAssociationMode = getCompatParcelable(
                        KEY_RCU_ASSOCIATION_MODE,
                        PairingRcuAssociationMode::class.java
                    )!!
                    pairingType =
                        getCompatParcelable(KEY_PAIRING_TYPE, PairingType::class.java)!!
                    videoHowToConfiguration =
                        getCompatParcelable(KEY_VIDEO_HOW_TO_CONFIG, VideoHowToConfiguration::class.java)!!
                    // Stored as an array because Bundle has no list-of-CharSequence setter; toList
                    // turns it back into a list.
                    prerequisites = getCharSequenceArray(KEY_PREREQUISITES)!!.toList()
                }
                // No !! here. A null result lets navigationConfigurationComputing build a fresh
                // orchestrator from the intent instead.
                viewModel.flowOrchestrator = getCompatParcelable(KEY_FLOW_ORCHESTRATOR, FlowOrchestrator::class.java)
            }
    }

    /**
     * Writes every value that retrieveStateIfNecessary reads, under the same keys, together with
     * the orchestrator, so a recreated activity resumes the same session and step.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // Interfaces
            putString(KEY_APPLIANCE_NAME, applianceInterface.applianceName)
            putString(KEY_APPLIANCE_KEY, applianceInterface.applianceKey)
            putString(KEY_THING_TYPE, applianceInterface.thingType)
            putString(KEY_FUNCTIONAL_ID, applianceInterface.functionalId)
            putString(KEY_PAIRING_APPLIANCE_NICKNAME, pairingApplianceInterface.applianceNickname)
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            putParcelableArrayList(
                KEY_PAIRING_APPLIANCE_SSIDS,
                ArrayList(pairingApplianceInterface.ssids)
            )
            putString(KEY_PAIRING_APPLIANCE_SSID_NAME, pairingApplianceInterface.ssidName)
            putString(
                KEY_PAIRING_APPLIANCE_WIFI_PASSWORD,
                pairingApplianceInterface.wifiPassword
            )
            putParcelable(
                KEY_PAIRING_APPLIANCE_INFORMATION,
                pairingApplianceInterface.applianceInformation
            )
            putString(KEY_PAIRING_APPLIANCE_SESSION_ID, pairingApplianceInterface.sessionId)
            putBundle(
                KEY_PAIRING_APPLIANCE_SPECIFIC_DATA,
                pairingApplianceInterface.specificData
            )
            putString(KEY_ACCOUNT_ID, salesforceInterface.accountId)
            putString(KEY_RCU_BASE_URL, salesforceInterface.rcuBaseUrl)
            putString(KEY_RCU_BRAND, salesforceInterface.rcuBrand)
            putString(KEY_RCU_MARKET, salesforceInterface.rcuMarket)
            putString(KEY_RCU_LANGUAGE, salesforceInterface.rcuLanguage)
            putString(KEY_API_KEY, environmentInterface.apiKey)
            putString(KEY_MARKET, environmentInterface.market)
            putString(KEY_LANGUAGE, environmentInterface.language)
            putString(KEY_BRAND, environmentInterface.brand)
            putString(KEY_APPLICATION_NAME, environmentInterface.applicationName)
            putString(KEY_DCP_URL, environmentInterface.dcpUrl)
            putString(KEY_ERROR_SUPPORT_CHAT_URL, environmentInterface.errorSupportChatUrl)
            putParcelable(
                KEY_OVERRIDDEN_RESOURCES,
                pairingResourcesInterface.overriddenResources
            )
            putParcelableArrayList(
                KEY_APPLIANCE_ONBOARDING_TIPS,
                ArrayList(pairingResourcesInterface.onboardingTips)
            )
            putBoolean(
                KEY_HOTSPOT_HAS_WIFI_SCAN_CAPABILITY,
                globalFlowInterface.canProvideWifiList
            )
            putBoolean(
                KEY_IS_PAIRING_AUTOMATIC,
                globalFlowInterface.isPairingModeEnabledByDefault
            )
            putParcelable(
                KEY_RCU_ASSOCIATION_MODE,
                globalFlowInterface.rcuAssociationMode
            )
            putParcelable(KEY_PAIRING_TYPE, globalFlowInterface.pairingType)
            putParcelable(
                KEY_VIDEO_HOW_TO_CONFIG,
                globalFlowInterface.videoHowToConfiguration
            )
            // Converted to an array for putCharSequenceArray and rebuilt with toList on restore.
            putCharSequenceArray(
                KEY_PREREQUISITES,
                globalFlowInterface.prerequisites.toTypedArray()
            )
            // Saving the orchestrator lets the restore path call start() and current() without
            // reloading the configuration.
            putParcelable(KEY_FLOW_ORCHESTRATOR, viewModel.flowOrchestrator)
        }
        super.onSaveInstanceState(outState)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the locale service's language and region, so every resource
        // this activity resolves uses that locale.
        super.attachBaseContext(ContextWrapper.wrap(newBase, localeService.lang, localeService.region))
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only the start of a gesture is checked, so moves and releases never change focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus.apply {
                // A touch outside the focused EditText clears its focus and hides the keyboard.
                // rawX and rawY are screen coordinates, matching getLocationOnScreen in
                // isPointInsideView. A null or non-EditText focus is left alone.
                if (this is EditText && !isPointInsideView(event.rawX, event.rawY, this)) {
                    clearFocus()
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                        ?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
        // The event is always dispatched normally afterwards, so the tap that closes the keyboard
        // still reaches its target view.
        return super.dispatchTouchEvent(event)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back goes through the same onBack path as a fragment's back action.
        onBack()
    }

    // endregion

    // region * COMPUTING

    private fun isPointInsideView(x: Float, y: Float, view: View): Boolean {
        // Compares in screen coordinates with strict bounds. For a view at (100, 200) sized 50 by
        // 30, the point (120, 210) is inside, while (100, 210) on the left edge counts as outside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewX = location[0]
        val viewY = location[1]

        // point is inside view bounds
        return ((x > viewX && x < (viewX + view.width)) &&
                (y > viewY && y < (viewY + view.height)))
    }

    // endregion

    // region * USER ACTIONS

    fun exitPairing() {
        // The activity is passed so the view model can act on it when it leaves the flow.
        viewModel.exitPairing(this)
    }

    override fun onPairingStepFinish() {
        // Like exitPairing, this passes the activity itself, so the view model can start or finish
        // screens when a step completes.
        viewModel.onPairingStepFinish(this)
    }

    override fun onBack() {
        viewModel.onBack()
    }

    override fun onError(errorKey: String) {
        viewModel.onError(errorKey)
    }

    override fun onErrorFinish() {
        // An error screen's finish maps to the view model's onErrorNext, which picks the step that
        // follows the error.
        viewModel.onErrorNext()
    }

    override fun onErrorExitPairing() {
        // Leaving from an error screen follows the same path as a regular exit.
        exitPairing()
    }

    override fun onHelpLinkClick(fromError: Boolean) {
        viewModel.onHelpLinkClick(this, fromError)
    }

    override fun getErrorsCountInARow(errorKey: String): Int {
        // A null count from the view model is reported as 0.
        return viewModel.getErrorsCountInARow(errorKey) ?: 0
    }

    // endregion

    // region * NAVIGATION

    private fun navigationConfigurationComputing(): NavigationConfiguration? {
        // Returns null when the intent has no NavigationConfiguration.
        // workaroundBundleToStartDestination then does nothing.
        return intent
            .getParcelableExtra<NavigationConfiguration?>(NAVIGATION_CONFIGURATION)
            ?.also {
                // Skipped when an orchestrator was restored from the saved state, so the restored
                // flow position is kept.
                if (viewModel.flowOrchestrator == null) {
                    // With no startPageKey, no orchestrator is created and flowOrchestrator stays
                    // null.
                    it.startPageKey?.let { startPageKey ->
                        viewModel.flowOrchestrator = FlowOrchestrator(startPageKey, it.pages)
                    }
                }
            }
    }

    /**
     * Performs the navigation to an other fragment with the given page destination
     *
     * @param destination fragment destination
     */
    private fun goToFragment(destination: PageDestination) {
        // A destination without a page configuration causes no navigation.
        destination.pageConfiguration?.apply {
            val navController = navController
            navController.navigate(navigationActionId, arguments.apply {
                // Adds the step index and count to the page arguments before navigating. Missing
                // values become ARGUMENTS_INT_UNKNOWN_VALUE, and isBehindCurrentStep marks a
                // return to an earlier step.
                putStepInfo(viewModel.currentIndex ?: ARGUMENTS_INT_UNKNOWN_VALUE, viewModel.stepsCount ?: ARGUMENTS_INT_UNKNOWN_VALUE, destination.isBehindCurrentStep)
            })
        }
    }

    private val navController: NavController
        get() {
            // Looked up on each access from the R.id.fragment host in the activity layout.
            return findNavController(R.id.fragment)
        }

    /**
     * Workaround to pass the start page arguments to the start destination
     */
    private fun workaroundBundleToStartDestination(
        startingPage: PageDestination,
        navigationConfiguration: NavigationConfiguration?
    ) {
        if (navigationConfiguration == null) return

        // The R.id.fragment view must hold a NavHostFragment, or this cast throws.
        val navFragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val navGraph =
            navFragment.navController.navInflater.inflate(navigationConfiguration.navigationGraphResourceId)
        val additionalNavGraphRes =
            navigationConfiguration.additionalNavigationGraphResourceId

        // 0 means the configuration has no additional graph. Otherwise its nodes are merged into
        // the main graph.
        if (additionalNavGraphRes != 0) {
            navGraph.addAll(navFragment.navController.navInflater.inflate(additionalNavGraphRes))
        }

        val startingPageConfiguration = startingPage.pageConfiguration ?: return
        val navigationActionId = startingPageConfiguration.navigationActionId
        // The start page is named by an action id, and the action's destination becomes the
        // graph's start node.
        val action = navGraph.getAction(navigationActionId)
        if (action != null) {
            navGraph.setStartDestination(action.destinationId)
        } else if (additionalNavGraphRes != 0) {
            // When the main graph lacks the action, the additional graph is inflated again to
            // fetch it. The action is then put on the main graph so later navigate calls by that
            // id still resolve.
            val additionalAction =
                navFragment.navController.navInflater.inflate(additionalNavGraphRes)
                    .getAction(navigationActionId)
            if (additionalAction != null) {
                navGraph.putAction(navigationActionId, additionalAction)
                navGraph.setStartDestination(additionalAction.destinationId)
            }
        }

        // May be null if neither graph had the action. In that case no arguments are attached, but
        // the graph is still set.
        val startNode = navGraph.findNode(navGraph.startDestinationId)

        val arguments = startingPageConfiguration.arguments.apply {
            // The start page is always step 1 and never behind the current step. For example, with
            // 5 steps the first fragment receives step_number 1 and steps_count 5.
            putStepInfo(1, viewModel.stepsCount ?: ARGUMENTS_INT_UNKNOWN_VALUE, false)
        }
        val bundleKeys: Set<String> = arguments.keySet()

        // Each Bundle entry becomes a default value on the start node's arguments, so the fragment
        // that the graph creates for its start destination receives them as its arguments.
        bundleKeys.forEach {
            startNode?.addArgument(it, NavArgument.Builder().apply {
                setDefaultValue(arguments.get(it))
            }.build())
        }

        // Setting the graph makes the NavController show the start destination with those default
        // arguments.
        navFragment.navController.graph = navGraph
    }

    /**
     * Writes the values that PairingIotFragment reads back as stepNumber, stepsCount and
     * isNewStep.
     */
    private fun Bundle.putStepInfo(stepNumber: Int, stepsCount: Int, isStepBehindCurrent: Boolean) {
        putInt(BUNDLE_STEP_NUMBER, stepNumber)
        putInt(BUNDLE_STEPS_COUNT, stepsCount)
        putBoolean(BUNDLE_STEPS_BEHIND, isStepBehindCurrent)
    }

    // endregion

    private val themeId: Int
        get() = intent.getIntExtra(THEME_ID, 0)

    // region * COMPANION

    companion object {
        // Intent extra names: an Int theme resource and the NavigationConfiguration Parcelable.
        private const val THEME_ID = "theme_id"
        private const val NAVIGATION_CONFIGURATION = "navigation_configuration"

        private const val KEY_APPLIANCE_NAME = "key_appliance_name"
        private const val KEY_APPLIANCE_KEY = "key_appliance_key"
        private const val KEY_THING_TYPE = "key_thing_type"
        private const val KEY_FUNCTIONAL_ID = "key_functional_id"
        private const val KEY_ACCOUNT_ID = "key_account_id"
        private const val KEY_PAIRING_APPLIANCE_NICKNAME = "key_pairing_appliance_nickname"
        private const val KEY_PAIRING_APPLIANCE_SSIDS = "key_pairing_appliance_ssids"
        private const val KEY_PAIRING_APPLIANCE_SSID_NAME = "key_pairing_appliance_ssid_name"
        private const val KEY_PAIRING_APPLIANCE_WIFI_PASSWORD = "key_pairing_appliance_wifi_password"
        private const val KEY_PAIRING_APPLIANCE_INFORMATION = "key_pairing_appliance_information"
        private const val KEY_PAIRING_APPLIANCE_SESSION_ID = "key_pairing_appliance_session_id"
        private const val KEY_PAIRING_APPLIANCE_SPECIFIC_DATA = "key_pairing_appliance_specific_data"
        const val KEY_RCU_BASE_URL = "key_rcu_base_url"
        const val KEY_RCU_BRAND = "key_rcu_brand"
        const val KEY_RCU_MARKET = "key_rcu_market"
        const val KEY_RCU_LANGUAGE = "key_rcu_language"
        const val KEY_API_KEY = "key_api_key"
        const val KEY_MARKET = "key_market"
        const val KEY_LANGUAGE = "key_language"
        const val KEY_BRAND = "key_brand"
        const val KEY_APPLICATION_NAME = "key_application_name"
        const val KEY_DCP_URL = "key_dcp_url"
        const val KEY_ERROR_SUPPORT_CHAT_URL = "key_error_support_chat_url"
        private const val KEY_IS_PAIRING_AUTOMATIC = "key_is_pairing_automatic"
        private const val KEY_HOTSPOT_HAS_WIFI_SCAN_CAPABILITY = "key_hotspot_has_wifi_scan_capability"
        private const val KEY_RCU_ASSOCIATION_MODE = "key_rcu_association_mode"
        private const val KEY_PREREQUISITES = "key_prerequisites"
        private const val KEY_PAIRING_TYPE = "key_pairing_type"
        private const val KEY_VIDEO_HOW_TO_CONFIG = "key_video_how_to_config"
        private const val KEY_FLOW_ORCHESTRATOR = "key_flow_orchestrator"
        private const val KEY_OVERRIDDEN_RESOURCES = "key_overridden_resources"
        private const val KEY_APPLIANCE_ONBOARDING_TIPS = "key_appliance_onboarding_tips"

        // PairingIotFragment reads these same literal strings, so a rename must be made in both
        // places.
        const val BUNDLE_STEP_NUMBER = "step_number"
        const val BUNDLE_STEPS_COUNT = "steps_count"
        const val BUNDLE_STEPS_BEHIND = "steps_behind"
    }


    // endregion


}
