package com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Class representing different PageLoad events.
 *
 * @param sectionLabel See [GSPageLoadEvent.sectionLabel].
 * @param elementType See [GSPageLoadEvent.elementType].
 */
sealed class ApplianceSelectionV3AnalyticsPageLoad private constructor(
  sectionLabel: String,
  elementType: String
) : GSPageLoadEvent(sectionLabel, elementType) {

  /**
   * Class to represent a PageLoad on domain selection screen.
   */
  object DomainSelection : ApplianceSelectionV3AnalyticsPageLoad("APPLIANCE", "Appliance_Domain_Selection")

  /**
   * Class to represent a PageLoad on family selection screen.
   */
  object FamilySelection : ApplianceSelectionV3AnalyticsPageLoad("APPLIANCE", "Appliance_Family_Selection")

  /**
   * Class to represent a PageLoad on product selection screen.
   */
  object ProductSelection : ApplianceSelectionV3AnalyticsPageLoad("APPLIANCE", "Appliance_Product_Selection")

  /**
   * Class to represent a PageLoad on rename product screen.
   */
  object RenameProduct : ApplianceSelectionV3AnalyticsPageLoad("APPLIANCE", "Appliance_Rename_Product")
}
