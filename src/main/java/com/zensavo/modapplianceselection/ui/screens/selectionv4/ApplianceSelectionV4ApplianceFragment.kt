/*
 * Hosts the appliance selection screen as a Compose view inside an MVI fragment whose view model
 * is built from the navigation arguments. Taps on an appliance become `ApplianceClicked` intents
 * for the view model. The view model answers through `handleEvent`: it either publishes a
 * navigation packet to a view model shared with the activity or opens a capacity picker. The
 * picker sends the chosen capacity back as a `CapacitySelected` intent. The UI state reaches the
 * screen only through the Compose state collection, so `render` has nothing to do.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv4.ApplianceSelectionV4ApplianceContract.Event
import com.zensavo.modapplianceselection.ui.screens.selectionv4.ApplianceSelectionV4ApplianceContract.State
import com.zensavo.modapplianceselection.ui.screens.selectionv4.ApplianceSelectionV4ApplianceContract.UserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv4.composable.ApplianceSelectionV4ApplianceScreen
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ApplianceSelectionV4ApplianceFragment : AbsMviFragment<UserIntent, State, Event>() {
    private val args: ApplianceSelectionV4ApplianceFragmentArgs by navArgs()
    /**
     * Shared at activity scope, so a packet published here can be read by other fragments of the
     * same activity.
     */
    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()
    private val getComposeThemeUseCase: GetComposeThemeUseCase by inject()
    /**
     * The argument list is converted to a `List` and passed as the view model's construction
     * parameter.
     */
    override val viewModel: ApplianceSelectionV4ApplianceViewModel by viewModel { parametersOf(args.dataList.toList()) }

    /**
     * Left empty because the Compose content below observes `uiState` directly.
     */
    override fun render(state: State) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle rather than the fragment, so the composition is
        // released when the view is destroyed, for example on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
        )
        setContent {
            // Collects only while the view lifecycle is at least STARTED.
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            ApplianceSelectionV4ApplianceScreen(
                getComposeThemeUseCase(),
                state,
                ::applianceSelected,
            )
        }
    }

    /**
     * Both event types are handled here. The Boolean returned by the dialog helper is discarded.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.NavigateToApplianceDetail -> publishNavigationAction(event.action)
            is Event.ShowCapacitiesEvent -> showCapacitiesDialog(event.capacities, event.selectedAppliance.id)
        }
    }

    private fun applianceSelected(appliance: ApplianceSelectionModel) {
        viewModel.dispatchUserIntent(UserIntent.ApplianceClicked(appliance))
    }

    /**
     * Returns true once the dialog is shown, or false when the fragment has no context. In that
     * case no dialog appears and no intent is sent. Items are shown sorted by value, and index 0,
     * the smallest value, is preselected.
     */
    private fun showCapacitiesDialog(
        capacities: List<ApplianceSelectionCapacityModel>,
        selectedApplianceId: String,
    ): Boolean {
        context?.let { context ->
            val capacityValues = capacities.map { it.value }.sorted()
            AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(context.getString(R.string.applianceselection_product_capacity_selection_title))
                .setSingleChoiceItems(
                    capacityValues.map { it.toString() }.toTypedArray(),
                    0,
                ) { dialog, selectedItem ->
                    dialog.dismiss()
                    // Maps the tapped index back to a model. For values [8, 6, 10] the list shows
                    // 6, 8, 10, so tapping index 1 gives 8 and finds the model with value 8. With
                    // duplicate values, the first match in the original order wins.
                    val selectedCapacity =
                        capacities.firstOrNull { it.value == capacityValues[selectedItem] }
                    // The third argument is always null from this dialog. Cancelling dismisses the
                    // dialog without dispatching anything.
                    viewModel.dispatchUserIntent(
                        UserIntent.CapacitySelected(
                            selectedApplianceId,
                            selectedCapacity,
                            null,
                        ),
                    )
                }
                .setNegativeButton(R.string.applianceselection_product_capacity_selection_cancel_button) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
            return true
        } ?: return false
    }

    /**
     * Wraps the action in a packet with a fixed string tag and hands it to the shared view model.
     */
    private fun publishNavigationAction(action: ApplianceSelectionV3NavigationPacket.Action) {
        applianceSelectionV3NavigationPacketViewModel.publishPacket(
            ApplianceSelectionV3NavigationPacket(
                action,
                "javaClass",
            ),
        )
    }
}
