/*
 * Wraps a contact analytics event's type and parameters in a ContactGSEvent.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics

internal fun ContactAnalyticsCustomEvent.toCustomEvent() = ContactGSEvent(
    type = type,
    paramsMap = params
)
