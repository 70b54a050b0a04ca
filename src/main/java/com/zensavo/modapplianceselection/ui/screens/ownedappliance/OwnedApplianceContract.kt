/*
 * Declares the contract between the owned-appliance screen's view and its presenter. The presenter
 * loads and preselects appliances, handles clicks on single appliances and on appliance groups,
 * and reports the finish state. The view renders the lists, dialogs and tiles and carries out
 * navigation. Every view method has an empty default body, so an implementation overrides only the
 * calls it needs. The presenter's getFinishState result has the same type that
 * manageButtonFinishState takes.
 */
package com.zensavo.modapplianceselection.ui.screens.ownedappliance

import com.zensavo.modapplianceselection.ui.screens.core.BasePresenter
import com.zensavo.modapplianceselection.ui.screens.core.BaseView
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.AvailableAppliancesAdapter
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.SelectedAppliancesAdapter

interface OwnedApplianceContract {

  /**
   * Three states, so the finish button can be hidden entirely instead of only disabled.
   */
  enum class FinishState {
    ENABLE,
    DISABLE,
    INVISIBLE
  }

  interface View : BaseView<Presenter> {
    fun showLoadingDialog() {}

    fun dismissLoadingDialog() {}

    fun showDiscoverTile() {}

    fun dismissDiscoverTile() {}

    /**
     * Both lists arrive in one call, so selected and available appliances are shown together.
     */
    fun showAppliances(
      selectedAppliances: List<SelectedAppliancesAdapter.SelectedAppliancesAdapterData>,
      domainsItems: List<AvailableAppliancesAdapter.AppliancesDomainAdapterData>
    ) {}

    fun showNoAppliance() {}

    fun showSeparator(show: Boolean) {}

    fun manageButtonFinishState(state: FinishState) {}

    fun finish(selectedApplianceIds: List<String>) {}

    /**
     * Unlike goToDetail, this call accepts a null user appliance id as well as a null product id.
     */
    fun finishWithOneAppliance(
      applianceId: String,
      userApplianceId: String?,
      productId: String?
    ) {}

    /**
     * mustCloseCurrentFragment defaults to false, so the current screen stays unless a caller
     * passes true.
     */
    fun goToFamilySelection(
      domainItem: AvailableAppliancesAdapter.AppliancesDomainAdapterData,
      mustCloseCurrentFragment: Boolean = false
    ) {}

    fun goToApplianceSelection(
      domainItem: AvailableAppliancesAdapter.AppliancesDomainAdapterData,
      mustCloseCurrentFragment: Boolean = false
    ) {}

    fun goToApplianceSelectionV3(
      domainItem: AvailableAppliancesAdapter.AppliancesDomainAdapterData
    ) {}

    fun goToDetail(
      applianceId: String,
      userApplianceId: String,
      productId: String?,
      mustCloseCurrentFragment: Boolean
    ) {}

    fun goToDetailV3(
      applianceId: String,
      userApplianceId: String,
      productId: String?,
      mustCloseCurrentFragment: Boolean
    ) {}

    fun goToKitchenwareCatalogue(userApplianceId: String, applianceId: String) {}
  }

  interface Presenter : BasePresenter {
    fun loadAppliances()

    fun selectDefaultAppliances()

    fun getFinishState(): FinishState

    /**
     * The names and the product id may be null, as in the View navigation calls.
     */
    fun onApplianceClick(
      isFirstSelection: Boolean,
      applianceId: String,
      userApplianceId: String,
      applianceName: String?,
      nickname: String?,
      productId: String?
    )

    fun onApplianceGroupClick(item: AvailableAppliancesAdapter.AppliancesDomainAdapterData)

    fun finish(selectedApplianceIds: List<String>)
  }
}
