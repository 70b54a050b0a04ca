package com.zensavo.cookeat.base

/**
 * The presenter of an MVP screen, started by its view.
 */
interface BasePresenter {
    fun start()
}
