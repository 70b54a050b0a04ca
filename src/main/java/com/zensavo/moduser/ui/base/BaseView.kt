package com.zensavo.moduser.ui.base

/**
 * The view of an MVP screen.
 */
interface BaseView<T> {

    var presenter: T

    /** Whether the view is shown, so the presenter may update it. */
    fun isActive(): Boolean
}
