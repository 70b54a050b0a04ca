/*
 * Names two appliance result kinds, each with a fixed string key.
 */
package com.zensavo.modapplianceselection.ui.extension

enum class ResultApplianceType(val value: String) {
    SELECTED_APPLIANCES("RESULT_APPLIANCE_SELECTED_APPLIANCES"),
    DELETED_APPLIANCE("RESULT_APPLIANCE_DELETED_APPLIANCE")
}
