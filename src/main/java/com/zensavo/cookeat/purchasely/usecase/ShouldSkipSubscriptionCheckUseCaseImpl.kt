/*
 * Reads the persisted skip flag from Hawk, defaulting to false when unset.
 */
package com.zensavo.cookeat.purchasely.usecase

import com.orhanobut.hawk.Hawk

class ShouldSkipSubscriptionCheckUseCaseImpl : ShouldSkipSubscriptionCheckUseCase {

    override fun invoke(): Boolean {
        return Hawk.get(SKIP_PAYWALL_SUBSCRIPTION_KEY, false)
    }

}
