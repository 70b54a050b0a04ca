package com.zensavo.cookeat.base

/**
 * The view of an MVP screen, given its presenter.
 */
interface BaseView<T> {
    fun setPresenter(presenter: T)

    /** Whether the view is shown, so the presenter may update it. */
    fun isActive(): Boolean
}
