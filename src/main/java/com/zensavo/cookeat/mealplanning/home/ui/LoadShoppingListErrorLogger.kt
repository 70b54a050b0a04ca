/*
 * Adapts a Timber forest into a one-argument function that logs each throwable it receives at
 * error level.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import timber.log.Timber

private class LoadShoppingListErrorLogger(receiver_: Timber.Forest) : Function1<Throwable, Unit> {
    private val receiver: Timber.Forest
    override operator fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }

    init {
        receiver = receiver_
    }
}
