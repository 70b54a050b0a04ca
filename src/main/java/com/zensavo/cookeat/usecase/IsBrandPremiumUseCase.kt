package com.zensavo.cookeat.usecase

/**
 * Whether the market's brand is a premium brand (its content needs a subscription).
 */
interface IsBrandPremiumUseCase {
    operator fun invoke(): Boolean
}
