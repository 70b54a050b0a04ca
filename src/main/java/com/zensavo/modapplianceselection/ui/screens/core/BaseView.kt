package com.zensavo.modapplianceselection.ui.screens.core

/**
 * The view of an MVP screen of the appliance selection.
 */
interface BaseView<T> {

    /** Whether the view is attached, so the presenter may update it. */
    fun isActive(): Boolean
}
