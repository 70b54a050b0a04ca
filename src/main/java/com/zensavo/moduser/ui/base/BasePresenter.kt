package com.zensavo.moduser.ui.base

/**
 * The presenter of an MVP screen, started and stopped with its [view].
 */
interface BasePresenter<V> {

    var view: V

    fun start()

    fun stop()
}
