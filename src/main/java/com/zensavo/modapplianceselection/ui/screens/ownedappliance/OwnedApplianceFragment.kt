/*
 * Shows the user's owned appliances and the appliance domains they can still add, acting as the
 * View half of an owned-appliance presenter contract. The injected presenter receives this
 * fragment, decides what to render, and calls back into `showAppliances`, the discover-tile
 * methods, the finish-button state and the `goTo…` navigation methods. Taps on list rows and the
 * discover tile are only forwarded to the presenter. Between `onResume` and `onPause` the
 * presenter is subscribed and the fragment listens for appliance and kitchenware changes.
 * Finishing hands a list of selected appliance IDs back to the hosting activity as its result.
 */
package com.zensavo.modapplianceselection.ui.screens.ownedappliance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.FragmentOwnedApplianceBinding
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.ResultApplianceType
import com.zensavo.modapplianceselection.ui.extension.finishForResultWithList
import com.zensavo.modapplianceselection.ui.extension.setToolbarTitle
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.AvailableAppliancesAdapter
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.AvailableAppliancesAdapter.AppliancesDomainAdapterData
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.AvailableAppliancesAdapter.OnApplianceGroupClickListener
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.SelectedAppliancesAdapter
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.SelectedAppliancesAdapter.OnApplianceClickListener
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.SelectedAppliancesAdapter.SelectedAppliancesAdapterData
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.listener.OnDiscoverTileClickListener
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OwnedApplianceFragment : GSTrackablePageLoadFragment(), OwnedApplianceContract.View, UserAppliancesChangeListener, UserKitchenwareChangeListener {

    /**
     * Koin passes this fragment as a parameter, so the presenter holds a reference back to the
     * view; it is resolved lazily on first access.
     */
    private val presenter: OwnedApplianceContract.Presenter by inject { parametersOf(this) }
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val environmentUiDataSource: UiEnvironment by inject()
    private val navigationManager: NavigationManager by inject()

    private val args: OwnedApplianceFragmentArgs by navArgs()
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`; every access goes through safe calls,
     * so presenter or listener callbacks that arrive while no view exists change nothing.
     */
    private var binding: FragmentOwnedApplianceBinding? = null
    /**
     * Copied from the navigation arguments in `onCreate`, then passed to the presenter on row
     * clicks and to every nav-graph destination opened from here.
     */
    private var isFirstSelection: Boolean = false

    private val onDiscoverTileClickListener = object : OnDiscoverTileClickListener {
        override fun onDiscoverTileClick() {
            presenter.selectDefaultAppliances()
        }
    }

    private val onItemClickListener = object : OnApplianceGroupClickListener {
        override fun onApplianceGroupClick(item: AppliancesDomainAdapterData) {
            presenter.onApplianceGroupClick(item)
        }
    }

    private val onSelectedApplianceClickListener = object : OnApplianceClickListener {
        override fun onApplianceClick(applianceId: String, userApplianceId: String, applianceName: String?, nickname: String?, productId: String?) {
            presenter.onApplianceClick(isFirstSelection, applianceId, userApplianceId, applianceName, nickname, productId)
        }
    }

    /**
     * Both adapters belong to the fragment rather than the view binding, so the same instances are
     * reattached when the view is recreated.
     */
    private val appliancesAdapter = AvailableAppliancesAdapter(onItemClickListener)
    private val selectedAppliancesAdapter = SelectedAppliancesAdapter(onSelectedApplianceClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstSelection = args.isFirstSelection
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOwnedApplianceBinding.inflate(inflater, container, false)

        // The options menu is enabled only when inflation produced a root; without it
        // `onOptionsItemSelected` would not receive the toolbar home item.
        return binding?.root?.let {
            setHasOptionsMenu(true)
            it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.appliancesRecyclerView?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = appliancesAdapter
        }
        // No adapter is set on the selected list here; `showAppliances` attaches it, so this list
        // stays empty until the presenter first delivers data.
        binding?.appliancesSelectedRecyclerView?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
        }
        // The button passes an empty list; the presenter decides which IDs actually reach
        // `finish`.
        binding?.finishButton?.setOnClickListener { presenter.finish(emptyList()) }
    }

    override fun onResume() {
        super.onResume()
        // The presenter subscribes before the change listeners are registered, and `onPause` tears
        // them down in the reverse order.
        presenter.subscribe()
        applianceSelectionApi.registerUserAppliancesChangeListener(this)
        applianceSelectionApi.registerUserKitchenwareChangeListener(this)
        setTitle()
    }

    private fun setTitle() {
        setToolbarTitle(R.string.applianceselection_product_view_title)
    }

    override fun onPause() {
        super.onPause()
        applianceSelectionApi.unregisterUserAppliancesChangeListener(this)
        applianceSelectionApi.unregisterUserKitchenwareChangeListener(this)
        presenter.unsubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home item triggers a back press, and the item is still passed to the
            // superclass, whose result is returned.
            android.R.id.home -> activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lets the presenter check whether the fragment is still attached before it updates the view.
     */
    override fun isActive() = isAdded

    /**
     * Both adapters are reassigned on each call, and visibility follows the data: for example, an
     * empty `selectedAppliances` with three domain items hides the "my appliances" title and the
     * selected section but shows the add container. The finish-button state is then read from the
     * presenter, and the loader is dismissed, which also reveals the main content.
     */
    override fun showAppliances(selectedAppliances: List<SelectedAppliancesAdapterData>, domainsItems: List<AppliancesDomainAdapterData>) {
        binding?.appliancesRecyclerView?.adapter = appliancesAdapter
        binding?.appliancesSelectedRecyclerView?.adapter = selectedAppliancesAdapter
        binding?.myAppliancesTitle?.run {
            visibility = if (selectedAppliances.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        binding?.appliancesSelectedRootView?.run {
            visibility = if (selectedAppliances.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        selectedAppliancesAdapter.setData(selectedAppliances)
        appliancesAdapter.setData(domainsItems)
        binding?.addAppliancesContainer?.run {
            visibility = if (domainsItems.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        manageButtonFinishState(presenter.getFinishState())

        dismissLoadingDialog()
    }

    override fun showNoAppliance() {
        return
    }

    override fun showSeparator(show: Boolean) {
        binding?.selectedProductsDivider?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The tile's click is routed to the presenter's default-appliance selection. The "my
     * appliances" title is hidden here, but a later `showAppliances` call with selections makes it
     * visible again.
     */
    override fun showDiscoverTile() {
        binding?.discoverModeView?.setOnClickListener {
            onDiscoverTileClickListener.onDiscoverTileClick()
        }
        binding?.discoverModeView?.visibility = View.VISIBLE
        binding?.myAppliancesTitle?.visibility = View.GONE
        showSeparator(true)
    }

    override fun dismissDiscoverTile() {
        binding?.discoverModeView?.visibility = View.GONE
        showSeparator(false)
    }

    /**
     * The IDs are spread into varargs and tagged as selected appliances in the activity result.
     */
    override fun finish(selectedApplianceIds: List<String>) {
        activity?.finishForResultWithList(*selectedApplianceIds.toTypedArray(), resultApplianceType = ResultApplianceType.SELECTED_APPLIANCES)
    }

    /**
     * The contract entry point always opens the catalogue with the standalone flag set to true.
     */
    override fun goToKitchenwareCatalogue(userApplianceId: String, applianceId: String) {
        goToKitchenwareCatalogue(userApplianceId, applianceId, true)
    }

    /**
     * Adding or removing user appliances triggers a full reload through the presenter.
     */
    override fun onUserAppliancesAdded(userApplianceIds: List<String>) {
        presenter.loadAppliances()
    }

    override fun onUserAppliancesRemoved(applianceIds: List<String>) {
        presenter.loadAppliances()
    }

    /**
     * Kitchenware changes only rebind the selected rows with the adapter's current data; the
     * presenter does not reload.
     */
    override fun onUserKitchenwareAdded(userKitchenwareList: List<UserKitchenware>) {
        selectedAppliancesAdapter.notifyDataSetChanged()
    }

    override fun onUserKitchenwareRemoved(kitchenwareKeys: List<String>) {
        selectedAppliancesAdapter.notifyDataSetChanged()
    }

    /**
     * ENABLE and DISABLE both keep the button shown and differ only in whether it can be tapped;
     * INVISIBLE uses GONE, so the button takes no layout space.
     */
    override fun manageButtonFinishState(state: OwnedApplianceContract.FinishState) {
        binding?.finishButton?.let {
            when (state) {
                OwnedApplianceContract.FinishState.ENABLE -> {
                    it.visibility = View.VISIBLE
                    it.isEnabled = true
                }
                OwnedApplianceContract.FinishState.DISABLE -> {
                    it.visibility = View.VISIBLE
                    it.isEnabled = false
                }
                OwnedApplianceContract.FinishState.INVISIBLE -> it.visibility = View.GONE
            }
        }
    }

    override fun showLoadingDialog() {
        binding?.loader?.visibility = View.VISIBLE
    }

    /**
     * Besides hiding the loader, this makes the main content container visible.
     */
    override fun dismissLoadingDialog() {
        binding?.loader?.visibility = View.GONE
        binding?.mainContentContainer?.visibility = View.VISIBLE
    }

    /**
     * The page-load event uses a fixed category and page name, and the collector comes from the
     * injected UI environment.
     */
    override fun createPageLoadEvent(): GSPageLoadEvent = GSPageLoadEvent("ACCOUNT", "Account_Appliance_List")

    override fun getEventCollector(): GSEventCollector? = environmentUiDataSource.eventCollector

    /**
     * `isFirstSelection` fills two argument slots, followed by an empty array and a fixed `true`.
     * No NavOptions are passed, so this fragment stays on the back stack.
     */
    private fun goToKitchenwareCatalogue(userApplianceId: String, applianceId: String, standalone: Boolean) {
        findNavController().navigate(
            OwnedApplianceFragmentDirections.actionOwnedApplianceFragmentToKitchenwareCatalogueFragment(
                userApplianceId,
                applianceId,
                isFirstSelection,
                standalone,
                isFirstSelection,
                arrayOf(),
                true
            )
        )
    }

    /**
     * Only the domain ID and `isFirstSelection` are forwarded, and the last two arguments are
     * null. The back-stack behaviour comes from `getNavOptions`.
     */
    override fun goToFamilySelection(domainItem: AppliancesDomainAdapterData, mustCloseCurrentFragment: Boolean) {
        findNavController().navigate(
            OwnedApplianceFragmentDirections.actionOwnedApplianceFragmentToFamilySelectionFragment(
                domainItem.domainId,
                isFirstSelection,
                null,
                null
            ),
            getNavOptions(mustCloseCurrentFragment)
        )
    }

    override fun goToApplianceSelection(domainItem: AppliancesDomainAdapterData, mustCloseCurrentFragment: Boolean) {
        findNavController().navigate(
            OwnedApplianceFragmentDirections.actionOwnedApplianceFragmentToApplianceSelectionFragment(
                domainItem.domainId,
                null,
                isFirstSelection,
                null,
                null),
            getNavOptions(mustCloseCurrentFragment)
        )
    }

    /**
     * Instead of the nav graph, this goes through `NavigationManager` with a path string and keyed
     * extras. The cast throws if the activity is null or is not an `AppCompatActivity`.
     */
    override fun goToApplianceSelectionV3(domainItem: AppliancesDomainAdapterData) {
        navigationManager.goTo(activity as AppCompatActivity, "ApplianceSelectionV3Path",
            NavigationParameter("EXTRA_WITH_DATABASE_SAVE", true),
            NavigationParameter("EXTRA_DOMAIN_KEY", domainItem.domainId),
            NavigationParameter("EXTRA_IS_LIST", true),
            NavigationParameter("EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", true))
    }

    override fun goToDetail(applianceId: String, userApplianceId: String, productId: String?, mustCloseCurrentFragment: Boolean) {
        findNavController().navigate(
            OwnedApplianceFragmentDirections.actionOwnedApplianceFragmentToApplianceDetailFragment(
                applianceId,
                userApplianceId,
                isFirstSelection
            ).setProductId(productId),
            getNavOptions(mustCloseCurrentFragment)
        )
    }

    /**
     * Opens the V3 detail path with only the user appliance ID as an extra.
     */
    override fun goToDetailV3(applianceId: String, userApplianceId: String, productId: String?, mustCloseCurrentFragment: Boolean) {
        navigationManager.goTo(activity as AppCompatActivity, "ApplianceSelectionV3DetailPath",
            NavigationParameter("EXTRA_USER_APPLIANCE_ID", userApplianceId))
    }

    /**
     * For example, `true` builds options that pop back to and including `ownedApplianceFragment`,
     * so this screen leaves the back stack once the destination opens. `false` returns null, so
     * the navigation defaults apply.
     */
    private fun getNavOptions(mustCloseCurrentFragment: Boolean = false): NavOptions? {
        return if (mustCloseCurrentFragment) {
            NavOptions.Builder().setPopUpTo(R.id.ownedApplianceFragment, true).build()
        } else null
    }
}
