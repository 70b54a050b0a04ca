/*
 * Hosts the appliance selection flow and turns the presenter's actions into screen changes. The
 * presenter is built from this fragment's arguments and an activity-shared packet view model. It
 * emits actions that become Navigation component moves, NavigationManager routes or error dialogs.
 * listenToActions must subscribe before presenter.start, because the presenter's action stream
 * does not replay. While resumed, a destination listener hides the up arrow on the summary screen,
 * and a back callback pops past loading screens until the presenter sends Finish. Domain and
 * Family tell the category screen which kind of list it receives.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3ApplianceFragmentDirections
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.ApplianceSelectionV3ApplianceEditionFragmentDirections
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.ApplianceSelectionV3CategoryFragmentDirections
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.loading.ApplianceSelectionV3LoadingFragmentDirections
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryFragmentDirections
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

private const val ARG_USER_NICKNAME = "ARG_USER_NICKNAME"

private const val ARG_PRESELECTED_DOMAIN_KEY = "ARG_PRESELECTED_DOMAIN_ID"
private const val ARG_LAST_APPLIANCE_ID = "ARG_LAST_APPLIANCE_ID"

private const val ARG_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION =
    "ARG_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION"

private const val ARG_IS_LIST = "ARG_IS_LIST"

/**
 * Acts as the presenter's view: it renders actions and holds no selection state itself, and
 * isActive reports whether it is still added to its activity.
 */
class ApplianceSelectionV3OrchestratorFragment : Fragment(R.layout.fragment_appliance_selection_v3), ApplianceSelectionV3OrchestratorContract.View {

    /**
     * Scoped to the host activity, so the presenter and the screens of the nav graph share one
     * packet channel.
     */
    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()

    /**
     * Resolved lazily on first access, which is listenToActions in onCreate, so the arguments must
     * already be set by then; a null arguments bundle passes null for the last two parameters.
     */
    private val presenter: ApplianceSelectionV3OrchestratorContract.Presenter by inject {
        parametersOf(
            preselectedDomainKey,
            shouldShowDetailInformationDuringEdition,
            applianceSelectionV3NavigationPacketViewModel,
            arguments?.getString(EXTRA_LAST_APPLIANCE_ID),
            arguments?.getBoolean(EXTRA_IS_LIST)
        )
    }

    /**
     * Looked up from the activity's nav host on every access; it is null whenever the fragment is
     * detached, which turns every navigate call below into a no-op.
     */
    private val navController: NavController?
        get() = activity?.findNavController(R.id.navHostFragment)

    /**
     * Kept so the Finish action can disable and detach the same callback that listenToBackClicks
     * registered.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    companion object {
        private const val EXTRA_USER_NICKNAME = "ARG_USER_NICKNAME"
        private const val EXTRA_PRESELECTED_DOMAIN_ID = "ARG_PRESELECTED_DOMAIN_ID"
        private const val EXTRA_LAST_APPLIANCE_ID = "ARG_LAST_APPLIANCE_ID"
        private const val EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION = "ARG_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION"
        private const val EXTRA_IS_LIST = "ARG_IS_LIST"

        /**
         * Puts every option into the arguments bundle; the getters below read them back, and
         * missing booleans default to false.
         */
        fun newInstance(
            userNickname: String?,
            shouldShowDetailInformationDuringEdition: Boolean,
            preselectedDomainKey: String? = null,
            lastApplianceId: String? = null,
            isList: Boolean = false
        ): ApplianceSelectionV3OrchestratorFragment {
            return ApplianceSelectionV3OrchestratorFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_USER_NICKNAME, userNickname)
                    putString(EXTRA_PRESELECTED_DOMAIN_ID, preselectedDomainKey)
                    putBoolean(EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION, shouldShowDetailInformationDuringEdition)
                    putString(EXTRA_LAST_APPLIANCE_ID, lastApplianceId)
                    putBoolean(EXTRA_IS_LIST, isList)
                }
            }
        }
    }

    /**
     * This listener is called whenever the current navigation destination is changed. It aims to show / hide the "Go up"
     * arrow in the action bar, which enables the user to go back one level. The "Go up" arrow must be visible in every
     * screen except the summary one.
     */
    private val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            val isSummaryScreen = destination.id == R.id.applianceSummaryFragment
            actionBar.setDisplayHomeAsUpEnabled(isSummaryScreen.not())
            actionBar.setDisplayShowHomeEnabled(isSummaryScreen.not())
        }
    }

    private val userNickname: String?
        get() = arguments?.getString(EXTRA_USER_NICKNAME)

    /**
     * Bundle.getBoolean already returns false for an absent key, so the elvis only matters when
     * arguments itself is null.
     */
    private val isList: Boolean
        get() = arguments?.getBoolean(EXTRA_IS_LIST) ?: false

    private val preselectedDomainKey: String?
        get() = arguments?.getString(EXTRA_PRESELECTED_DOMAIN_ID)

    private val shouldShowDetailInformationDuringEdition: Boolean
        get() = arguments?.getBoolean(EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION) ?: false

    override val isActive: Boolean
        get() = isAdded

    /**
     * Subscribing to presenter actions before start matters: start emits Loading at once into a
     * non-replaying stream, and that first action would otherwise be lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenToActions()
        listenToBackClicks()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a single registration when the fragment resumes several
        // times without a stop in between.
        navController?.removeOnDestinationChangedListener(onDestinationChangedListener)
        navController?.addOnDestinationChangedListener(onDestinationChangedListener)
    }

    override fun onStop() {
        super.onStop()
        // Detached at stop so the action bar is not changed while this fragment is not visible.
        navController?.removeOnDestinationChangedListener(onDestinationChangedListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the presenter's packet subscription; the action subscription made in
        // listenToActions is not disposed here.
        presenter.stop()
    }

    private fun listenToActions() {
        // Nothing actions are dropped before the switch to the main thread, and every other action
        // is handled on the main thread.
        ignoreDisposable(presenter.getActionObservable()
            .filter { it !is ApplianceSelectionV3OrchestratorContract.Presenter.Action.Nothing }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) }
            ) {
                // Branches only pick a direction and optional shared-element extras, and a single
                // navigate call after the when performs the move. Branches that show dialogs, open
                // other routes or handle Finish leave direction null.
                var direction: NavDirections? = null
                var extras: Navigator.Extras? = null
                when (it) {
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.Error -> {
                        Timber.w(it.logMessage)
                        if (it.isFatal) {
                            // The fatal alert closes the activity, while the non-fatal one offers
                            // a retry that restarts the presenter.
                            showFatalErrorAlert()
                        } else {
                            showErrorAlert()
                        }
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToApplianceDetail -> {
                        // Leaves the nav graph through NavigationManager by a path name; the cast
                        // requires an attached AppCompatActivity host.
                        NavigationManager.getInstance().goTo(
                            activity as AppCompatActivity,
                            "ApplianceSelectionV3DetailPath",
                            NavigationParameter("EXTRA_USER_APPLIANCE_ID", it.userApplianceId),
                            NavigationParameter("EXTRA_FORCE_DELETE", it.forceDelete),
                            NavigationParameter("EXTRA_IS_LIST", it.isList)
                        )
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToContact -> {
                        NavigationManager.getInstance().goTo(
                            activity as AppCompatActivity,
                            "ApplianceSelectionV3ContactPath",
                            NavigationParameter("EXTRA_URL", it.url)
                        )
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToDomainSelection -> {
                        // Domain names are TextResources resolved here against the fragment's
                        // resources, because the category screen receives plain strings.
                        direction = getCategorySelectionDirection(
                            DataType.Domain,
                            it.domains.map { domain ->
                                CategorySelectionModel(
                                    domain.id,
                                    domain.name.toString(resources),
                                    domain.iconResourceId
                                )
                            },
                            null
                        )
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToFamilySelection -> {
                        // Family entries carry no icon, and the selected domain key is passed
                        // along with them.
                        direction = getCategorySelectionDirection(
                            DataType.Family,
                            it.familiesKeys.map { family -> CategorySelectionModel(family.id, family.name, null) },
                            it.selectedDomainKey
                        )
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToApplianceSelection -> {
                        direction = getApplianceSelectionDirection(it)
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToApplianceEdition -> {
                        // Shared element for the transition to the edition screen
                        if (it.applianceView != null) {
                            extras = FragmentNavigatorExtras(it.applianceView to "applianceFocus")
                        }
                        direction = getApplianceEditionDirection(it)
                    }
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToSummary -> {
                        direction = getSummaryDirection(it)
                    }
                    ApplianceSelectionV3OrchestratorContract.Presenter.Action.Loading -> {
                        // Navigates to the loading screen, unless it already is the current destination
                        val currentDestination = navController?.currentDestination
                        // A null current destination also counts as not loading, so in that case
                        // Loading navigates. Repeated Loading actions do not stack loading
                        // screens.
                        if (currentDestination == null || currentDestination.id != R.id.loadingFragment) {
                            direction = ApplianceSelectionV3LoadingFragmentDirections.actionGlobalLoading()
                        }
                    }
                    // Finish does not navigate; it only disables the back callback, so later back
                    // presses reach the activity's default handling.
                    ApplianceSelectionV3OrchestratorContract.Presenter.Action.Finish -> stopListeningToBackClicks()
                    is ApplianceSelectionV3OrchestratorContract.Presenter.Action.Nothing -> Unit
                }

                // Extras are used only when the edition action supplied a non-null view for the
                // shared-element transition.
                if (direction != null) {
                    val navController = navController
                    if (extras != null) {
                        navController?.navigate(direction, extras)
                    } else {
                        navController?.navigate(direction)
                    }
                }
            })
    }

    /**
     * isList picks the V4 appliance list destination, and both branches build identical
     * ApplianceSelectionModel arrays. A null context yields null, and listenToActions then skips
     * navigation.
     */
    private fun getApplianceSelectionDirection(action: ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToApplianceSelection): NavDirections? {
        return when {
            isList -> {
                context?.run {
                    ApplianceSelectionV3ApplianceFragmentDirections.actionGlobalApplianceSelectionV4(
                        action.appliances.map {
                            ApplianceSelectionModel(
                                it.id,
                                it.name,
                                it.order,
                                it.capacities.map { capacity ->
                                    ApplianceSelectionCapacityModel(
                                        capacity.value,
                                        capacity.unit
                                    )
                                },
                                it.imageUrl,
                                it.marketDescription
                            )
                        }.toTypedArray(),
                        userNickname,
                        action.selectedDomainKey
                    )
                }
            }
            else -> {
                context?.run {
                    ApplianceSelectionV3ApplianceFragmentDirections.actionGlobalApplianceSelection(
                        action.appliances.map {
                            ApplianceSelectionModel(
                                it.id,
                                it.name,
                                it.order,
                                it.capacities.map { capacity ->
                                    ApplianceSelectionCapacityModel(
                                        capacity.value,
                                        capacity.unit
                                    )
                                },
                                it.imageUrl,
                                it.marketDescription
                            )
                        }.toTypedArray(),
                        userNickname,
                        action.selectedDomainKey
                    )
                }
            }
        }
    }

    /**
     * Passes the selected summary appliances and lastApplianceId as arguments of the summary
     * destination.
     */
    private fun getSummaryDirection(action: ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToSummary) =
        ApplianceSelectionV3SummaryFragmentDirections.actionGlobalSummary(
            action.selectedAppliance.toTypedArray(),
            action.lastApplianceId
        )

    /**
     * A missing image height is passed as 0. Capacity and preselected kitchenware keys are
     * optional arguments set after construction, and null kitchenware keys stay null. A null
     * context yields no direction.
     */
    private fun getApplianceEditionDirection(action: ApplianceSelectionV3OrchestratorContract.Presenter.Action.GoToApplianceEdition): NavDirections? {
        return context?.run {
            ApplianceSelectionV3ApplianceEditionFragmentDirections.actionGlobalApplianceEditionFragment(
                action.applianceId,
                action.applianceName.toString(resources),
                getString(action.domainNameResourceId),
                action.applianceUrl,
                action.applianceImageHeight ?: 0,
                action.shouldShowDetailInformationDuringEdition,
                action.shouldShowRemoveButton
            ).setApplianceCapacity(action.applianceCapacity)
                .setPreselectedKitchenwareKeys(action.preselectedKitchenwareKeys?.toTypedArray())
        }
    }

    /**
     * Shared by domain and family selection; dataType tells the category screen which kind of
     * entries the array holds.
     */
    private fun getCategorySelectionDirection(dataType: DataType, dataList: List<CategorySelectionModel>, selectedDomainKey: String?) =
        ApplianceSelectionV3CategoryFragmentDirections.actionGlobalCategorySelection(
            dataType,
            dataList.toTypedArray(),
            userNickname,
            selectedDomainKey
        )

    /**
     * Performs a style of processing on click of the back button in Android:
     * - Check if the current destination is the "summary" screen:
     *   - If it is: nothing happens
     *   - If it isn't: we'll pop the current destination from the navigation stack, and keep popping while the
     *     current destination is the loading screen
     */
    private fun listenToBackClicks() {
        // Add a callback to be triggered when the "back" button is pressed
        val callback = object : OnBackPressedCallback(true) {
            // Works on the activity's nav controller; if that is null, the press is consumed with
            // no effect.
            override fun handleOnBackPressed() {
                navController?.run {
                    // If the current item is the summary fragment, do nothing
                    if (currentDestination?.id == R.id.applianceSummaryFragment) {
                        return
                    }

                    // Method to perform the back action in an internal way
                    fun internalPopBackStack() {
                        // popBackStack returns false when nothing is left to pop. The callback is
                        // then disabled and removed before back is re-dispatched, otherwise the
                        // activity would call this same callback again.
                        if (popBackStack().not()) {
                            stopListeningToBackClicks()

                            activity?.onBackPressed()
                        }
                    }

                    // In any other case, trigger the "back" action in an internal way
                    internalPopBackStack()

                    // While the current destination is the loading screen, repeat the back-pop action in order to go
                    // back to the previous screen.
                    while (currentDestination?.id == R.id.loadingFragment) {
                        internalPopBackStack()
                    }
                }
            }
        }
        // Stored so stopListeningToBackClicks can reach it later.
        backPressedCallback = callback
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is dropped when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Does nothing if no callback was registered; otherwise it both disables and unregisters the
     * callback.
     */
    private fun stopListeningToBackClicks() {
        backPressedCallback?.let {
            it.isEnabled = false
            it.remove()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must retry. Retry calls presenter.start, which
     * resets the in-progress selection and resubscribes before emitting the first action again.
     */
    private fun showErrorAlert() {
        activity?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setCancelable(false)
                .setTitle(R.string.applianceselection_detail_generic_error_title)
                .setMessage(R.string.applianceselection_detail_generic_error_message)
                .setPositiveButton(R.string.applianceselection_categoryselection_retry) { _, _ ->
                    presenter.start()
                }
                .show()
        }
    }

    /**
     * Uses the same texts as the retry dialog but offers no retry; confirming finishes the host
     * activity.
     */
    private fun showFatalErrorAlert() {
        activity?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setCancelable(false)
                .setTitle(R.string.applianceselection_detail_generic_error_title)
                .setMessage(R.string.applianceselection_detail_generic_error_message)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    // Closes the host activity
                    activity?.finish()
                }
                .show()
        }
    }

    /**
     * Parcelable so it can travel as a navigation argument to the category selection screen.
     */
    sealed class DataType : Parcelable {
        @Parcelize
        data object Domain : DataType()

        @Parcelize
        data object Family : DataType()
    }
}
