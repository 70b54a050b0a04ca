package com.zensavo.modapplianceselection.ui.screens.core

/**
 * The presenter of an MVP screen, subscribed while its view is shown.
 */
interface BasePresenter {

    fun subscribe()

    fun unsubscribe()
}
