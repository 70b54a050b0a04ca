package com.zensavo.cookeat.modrecipes.ui.core

/**
 * A view of the recipe screens, driven by its presenter.
 */
interface BaseView<T> {
    /**
     * False once the view can no longer be updated (detached, destroyed).
     */
    val isActive: Boolean

    fun setPresenter(presenter: T)
}
