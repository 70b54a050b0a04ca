/*
 * Passes each error straight to CollectCookeatErrorUseCase and adds nothing of its own.
 */
package com.zensavo.cookeat.error.collect

import com.zensavo.cookeat.error.collect.usecase.CollectCookeatErrorUseCase

class CookeatErrorHandlerImpl(
    private val collectCookeatError: CollectCookeatErrorUseCase
) : CookeatErrorHandler {
    override fun collect(error: CookeatError) {
        collectCookeatError(error)
    }
}
