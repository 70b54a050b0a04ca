package com.zensavo.cookeat.appliance.usecase

/**
 * Whether the user's market offers appliances of more than one product domain.
 */
interface IsMultiDomainUseCase {
    operator fun invoke(): Boolean
}
