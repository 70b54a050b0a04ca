package com.zensavo.cookeat.purchasely.usecase

/**
 * The Hawk key holding the flag that ShouldSkipSubscriptionCheckUseCaseImpl reads.
 */
const val SKIP_PAYWALL_SUBSCRIPTION_KEY = "SKIP_PAYWALL_KEY"

interface ShouldSkipSubscriptionCheckUseCase {

    /**
     * Should skip the subscription check/paywall
     */
    operator fun invoke(): Boolean
}
