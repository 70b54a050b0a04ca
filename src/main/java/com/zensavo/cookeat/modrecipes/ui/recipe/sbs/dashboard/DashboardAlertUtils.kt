/*
 * Maps the sticky flag to one of the two custom alert types and tells whether a type is one of
 * them. A null type counts as not custom.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard

/**
 * Helpers around the custom (caller-given text and icon) dashboard alerts.
 */
object DashboardAlertUtils {

    @JvmStatic
    fun getCustomAlertType(isStickyAlert: Boolean): DashboardAlertWidget.AlertType =
        if (isStickyAlert) DashboardAlertWidget.AlertType.CUSTOM_STICKY_ALERT else DashboardAlertWidget.AlertType.CUSTOM_ALERT

    @JvmStatic
    fun isCustomAlert(alertType: DashboardAlertWidget.AlertType?): Boolean =
        alertType == DashboardAlertWidget.AlertType.CUSTOM_ALERT ||
            alertType == DashboardAlertWidget.AlertType.CUSTOM_STICKY_ALERT
}
