package com.zensavo.cookeat.modrecipes.ui.core

/**
 * A presenter of the recipe screens; [start] loads what its view shows.
 */
interface BasePresenter {
    fun start()
}
