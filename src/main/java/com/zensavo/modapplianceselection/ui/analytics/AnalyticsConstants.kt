/*
 * Groups the analytics string constants in one object: a section label, a destination identifier,
 * element-type labels for several appliance screens, and a button-touch key with its action
 * parameter name.
 */
package com.zensavo.modapplianceselection.ui.analytics

object AnalyticsConstants {
    /**
     * These are const vals, so each value is inlined into calling code at compile time; after a
     * change, that code must be recompiled.
     */
    const val SECTION_LABEL = "ACCOUNT"

    const val EVENT_DESTINATION_SEBANA = "DATATRACKING_SEBANALYTICS"

    const val ELEMENT_TYPE_APPLIANCE_SELECTION = "Account_My_Appliance"
    const val BUTTON_TOUCHED_INSIDE = "BUTTON_TOUCHED_INSIDE"
    const val BUTTON_TOUCHED_INSIDE_PARAM_ACTION = "action"

    const val ELEMENT_TYPE_APPLIANCE_LIST = "Account_Appliance_List"
    const val ELEMENT_TYPE_APPLIANCE_FAMILY_LIST = "Account_Appliance_Family_List"
    const val ELEMENT_TYPE_APPLIANCE_ACCESSORIES_LIST = "Account_Appliance_Accessories_List"

    const val ELEMENT_TYPE_APPLIANCE_DETAIL = "Appliance_Details"
}
