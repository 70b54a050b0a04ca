/*
 * Shows a list of appliances, lets the user pick one (and optionally its capacity), and hands the
 * choice to a presenter that calls back into this view to show data, toggle loading and finish.
 * The presenter is built from the navigation arguments plus this fragment, and it is subscribed on
 * resume and unsubscribed on pause. The select button starts disabled, is enabled when the adapter
 * reports a selection, and is disabled again while loading. On finish, the result either goes back
 * to the calling activity or navigation moves to the owned appliance screen, depending on the
 * redirection and on whether this is a first selection.
 */
package com.zensavo.modapplianceselection.ui.screens.applianceselection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.FragmentAppliancesSelectionBinding
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.ResultApplianceType
import com.zensavo.modapplianceselection.ui.extension.finishForResultWithList
import com.zensavo.modapplianceselection.ui.extension.finishForResultWithOneAppliance
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.setToolbarTitle
import com.zensavo.modapplianceselection.ui.screens.applianceselection.adapter.ApplianceSelectionAdapter
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface.ProductChangePostRedirection
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import io.reactivex.Single
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ApplianceSelectionFragment : GSTrackablePageLoadFragment(),
    ApplianceSelectionContract.View, ApplianceSelectionAdapter.ApplianceSelectionAdapterListener {

    // View binding
    private var binding: FragmentAppliancesSelectionBinding? = null

    // Whether this is the first appliance selection
    private var isFirstSelection = false

    // Fragment arguments
    private val args: ApplianceSelectionFragmentArgs by navArgs()

    /**
     * Koin builds the presenter lazily on first access, passing the four argument ids wrapped in
     * presenter data and this fragment as its view, so the fragment's arguments must already be
     * set by then.
     */
    private val presenter: ApplianceSelectionContract.Presenter by inject(parameters = {
        parametersOf(
            ApplianceSelectionPresenter.ApplianceSelectionPresenterData(
                args.applianceDomainId,
                args.applianceFamilyId,
                args.userApplianceId,
                args.productId
            ),
            this
        )
    })

    // UI environment data source
    private val environmentUiDataSource: UiEnvironment by inject()

    // Domain service to display the domain name
    private val domainService: GSDomainService by inject()

    /**
     * The adapter belongs to the fragment rather than the binding, so the same instance is
     * attached again whenever the view is recreated.
     */
    private val appliancesAdapter: ApplianceSelectionAdapter =
        ApplianceSelectionAdapter(this)

    /**
     * The toolbar title is a format string filled with the localized name of the domain that
     * matches the domain id argument; the lint suppression covers that nested format argument.
     */
    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied into a field because finish reads it to choose between returning a result and
        // navigating further.
        isFirstSelection = args.isFirstSelection

        // Set the title
        setToolbarTitle(
            getString(
                R.string.applianceselection_appliance_selection_view_title,
                getString(
                    domainService.getDomainByKey(args.applianceDomainId).nameResourceId
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentAppliancesSelectionBinding.inflate(inflater, container, false)

        // Call onCreateOptionMenu
        setHasOptionsMenu(true)

        // Clicks are throttled and send whatever the adapter currently holds as selected; the
        // button stays disabled until onItemSelected enables it.
        binding?.selectApplianceButton?.let {
            it.setOnClickListenerWithThrottle {
                presenter.addUserAppliance(appliancesAdapter.selectedAppliance)
            }
            // Desactiver le button
            it.isEnabled = false
        }

        binding?.appliancesRecyclerView?.apply Appliance_RecyclerView@{
            // Recyclerview performances improvement
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(activity)

            adapter = appliancesAdapter
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Pairing subscribe here with unsubscribe in onPause limits presenter work and view
        // callbacks to the time the screen is in the foreground.
        presenter.subscribe()
    }

    override fun onPause() {
        super.onPause()
        presenter.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view; every later binding access is
        // null-safe, so presenter callbacks that arrive afterwards have no effect.
        binding = null
    }

    override fun showLoadingDialog() {
        // Besides showing the loader this disables the button, and dismissLoadingDialog does not
        // enable it again; only the next onItemSelected does.
        binding?.loader.let {
            it?.visibility = View.VISIBLE
        }
        // Controle du button
        binding?.selectApplianceButton?.isEnabled = false
    }

    override fun dismissLoadingDialog() {
        binding?.loader?.let {
            it.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home (up) action is treated as a back press, and the call still falls through to
            // the superclass result.
            android.R.id.home -> activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * QUIT returns one appliance together with the original user appliance and product ids;
     * OWNED_APPLIANCE returns a one-element list on a first selection and navigates otherwise;
     * every other value does nothing.
     */
    override fun finish(
        postRedirection: ProductChangePostRedirection,
        selectedApplianceId: String
    ) {
        // Girer le retour l'utilisateur
        when (postRedirection) {
            ProductChangePostRedirection.QUIT -> activity?.let { fragmentActivity ->
                fragmentActivity.finishForResultWithOneAppliance(
                    selectedApplianceId,
                    args.userApplianceId,
                    args.productId,
                    ResultApplianceType.SELECTED_APPLIANCES
                )
            }
            ProductChangePostRedirection.OWNED_APPLIANCE -> {
                if (isFirstSelection) {
                    activity?.let { fragmentActivity ->
                        fragmentActivity.finishForResultWithList(
                            arrayOf<String>(selectedApplianceId),
                            ResultApplianceType.SELECTED_APPLIANCES)
                    }

                } else {
                    // This branch runs only when isFirstSelection is false, so the argument passed
                    // is always false.
                    findNavController().navigate(
                        ApplianceSelectionFragmentDirections.actionApplianceSelectionFragmentToOwnedApplianceFragment(
                            isFirstSelection
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    override fun showAppliances(
        availableAppliances: List<ApplianceSelectionAdapter.ApplianceSelectionAdapterData>,
        userAppliances: List<ApplianceSelectionAdapter.ApplianceSelectionAdapterData>
    ) {
        // Set appliances
        appliancesAdapter.setData(availableAppliances)

        // Select appliance from user appliances
        if (userAppliances.isNotEmpty()) {
            // Only the first user appliance is preselected; any others in the list are ignored.
            appliancesAdapter.setSelectedAppliance(userAppliances[0])
        }
    }

    override fun showNoAppliance() {
    }

    /**
     * Lets the presenter check that the fragment is still attached before calling back into it.
     */
    override fun isActive(): Boolean = isAdded

    override fun createPageLoadEvent(): GSPageLoadEvent =
        GSPageLoadEvent("ACCOUNT", "Account_My_Appliance")

    override fun getEventCollector(): GSEventCollector? =
        environmentUiDataSource.eventCollector

    override fun onItemSelected(selectedAppliance: ApplianceSelectionAdapter.ApplianceSelectionAdapterData) {
        // Activer le button
        binding?.selectApplianceButton.let {
            it?.isEnabled = true
        }
    }

    /**
     * Foctions qui affiche une liste d'option pour chosir la capacité
     *
     * @param capacitiesValues
     * @param appliancePosition
     * @param selectedCapacity
     */
    override fun showCapacityDialog(
        capacitiesValues: List<String>,
        appliancePosition: Int,
        selectedCapacity: ApplianceCapacity?
    ) {
        // The current quantity is matched as text against the offered values: quantity 7 with
        // values ["5", "7", "9"] gives index 1, while a null capacity or a quantity not in the
        // list gives -1, so no item starts checked.
        val selectedCapacityIndex = selectedCapacity?.let {
            capacitiesValues.indexOf(selectedCapacity.quantity.toString())
        } ?: -1

        // With no context attached, no dialog is shown.
        context?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(
                    it.getString(R.string.applianceselection_product_capacity_selection_title)
                )
                .setSingleChoiceItems(
                    capacitiesValues.toTypedArray(),
                    selectedCapacityIndex
                ) { dialog, which ->
                    appliancesAdapter.setCapacity(
                        appliancePosition,
                        capacitiesValues[which]
                    )
                    // Choosing a capacity also marks that row as selected, which in turn drives
                    // the button's enabled state through the adapter listener.
                    appliancesAdapter.setSelectedPosition(appliancePosition)

                    dialog.dismiss()
                }
                .setNegativeButton(R.string.applianceselection_product_capacity_selection_cancel_button) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
                .show()
        }
    }

    override fun notifyProductDeletion(
        userApplianceId: String,
        productId: String?
    ): Single<ProductChangePostRedirection> {
        // When the environment has no edition service, the result defaults to OWNED_APPLIANCE;
        // requireActivity throws if the fragment is detached when this is called.
        return environmentUiDataSource.editionService?.onProductDeleting(
            requireActivity(),
            userApplianceId,
            productId
        )
            ?: Single.just(ProductChangePostRedirection.OWNED_APPLIANCE)
    }
}
