package com.zensavo.cookeat.kitchenware.usecase

import io.reactivex.Maybe

/**
 * Emits the page selling the kitchenware [kitchenwareKey], or completes empty when there is none.
 */
interface GetKitchenwareBuyUrlUseCase {
    operator fun invoke(kitchenwareKey: String, applianceId: String): Maybe<String>
}
