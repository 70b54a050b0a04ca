package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance

import android.view.View
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsPageLoad
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Presenter of the appliance carousel. The appliances are given at construction (they come from
 * the navigation arguments) and never change.
 *
 * @param brands the appliances of the carousel ([ApplianceSelectionModel] items)
 * @param applianceCategoryHelpId the domain key of the category the appliances belong to
 */
class ApplianceSelectionV3AppliancePresenter(
    private val view: ApplianceSelectionV3ApplianceContract.View,
    private val eventCollector: GSEventCollector?,
    brands: List<*>,
    private val applianceCategoryHelpId: String?
) : ApplianceSelectionV3ApplianceContract.Presenter {

    private val appliances = brands.filterIsInstance<ApplianceSelectionModel>()

    /**
     * What the next screen needs for the shared-element transition of the selected appliance image.
     */
    data class ApplianceTransitionData(
        val view: View,
        val imageUrl: String,
        val imageHeight: Int
    )

    override fun start() {
        eventCollector?.collectPageLoad(ApplianceSelectionV3AnalyticsPageLoad.ProductSelection)
    }

    override fun onApplianceSelected(applianceId: String, transitionData: ApplianceTransitionData?) {
        val capacities = appliances.firstOrNull { it.id == applianceId }?.capacities.orEmpty()
        // With several capacities, the user must pick one first; when the dialog cannot be shown
        // the appliance is published without capacity.
        if (capacities.isEmpty() || !view.isActive ||
            !view.showCapacitiesDialog(capacities, applianceId, transitionData)
        ) {
            publishAppliance(applianceId, transitionData, null)
        }
    }

    override fun onCapacitySelected(
        selectedApplianceId: String,
        selectedCapacity: ApplianceSelectionCapacityModel?,
        selectedTransitionData: ApplianceTransitionData?
    ) {
        publishAppliance(selectedApplianceId, selectedTransitionData, selectedCapacity)
    }

    override fun onApplianceClicked(
        position: Int,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        itemsCount: Int,
        carouselWidth: Int
    ) {
        if (itemsCount <= 0 || !view.isActive) return
        // The cover flow wraps around, so visible positions may go past the item count: work on
        // the distance between the visible ends, modulo the item count.
        val visibleCount = ((lastVisiblePosition - firstVisiblePosition + itemsCount) % itemsCount) + 1
        if (visibleCount <= 1) return
        val centerOffset = visibleCount / 2
        val clickedOffset = (position - firstVisiblePosition + itemsCount) % itemsCount
        val shift = clickedOffset - centerOffset
        if (shift != 0) {
            view.scrollCarousel(shift * (carouselWidth / visibleCount))
        }
    }

    private fun publishAppliance(
        applianceId: String,
        transitionData: ApplianceTransitionData?,
        capacity: ApplianceSelectionCapacityModel?
    ) {
        val applianceName = appliances.firstOrNull { it.id == applianceId }?.name ?: "UNKNOWN"
        eventCollector?.collectEvent(
            ApplianceSelectionV3AnalyticsCustomEvent.ApplianceSelection(applianceId, applianceName).toCustomEvent()
        )
        if (view.isActive) {
            view.publishNavigationAction(
                ApplianceSelectionV3NavigationPacket.Action.NewData.Appliance(
                    applianceId = applianceId,
                    transitionData = transitionData,
                    capacity = capacity?.let { ApplianceCapacity(it.value, it.unit) }
                )
            )
        }
    }
}
